// Stand-in for the Google Mobile Ads (AdMob) SDK: serves no ad. It is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public h(Context context) {}
    public void a(String adUnitId) {}
    public void a(c_2 request) {}
    public void a(a_2 listener) {}
    public boolean a() { return false; }
    public void b() {}
}
