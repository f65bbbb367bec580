// Stand-in for the Google Mobile Ads (AdMob) SDK: serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public static void a(Context context, String applicationId) {}
}
