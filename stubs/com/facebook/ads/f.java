// Stand-in for the Facebook Audience Network SDK: serves no ad.
package com.facebook.ads;

public enum f {
    c
}
