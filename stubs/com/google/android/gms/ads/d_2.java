// Stand-in for the Google Mobile Ads (AdMob) SDK: serves no ad.
package com.google.android.gms.ads;

public enum d_2 {
    a
}
