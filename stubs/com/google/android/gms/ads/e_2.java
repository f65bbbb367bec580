// Stand-in for the Google Mobile Ads (AdMob) SDK: serves no ad. A load sends nothing back.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    public e_2(Context context) {
        super(context);
    }
    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(d_2 adSize) {}
    public void setAdListener(a_2 listener) {}
    public void a(c_2 request) {}
    public void a() {}
    public void b() {}
    public void c() {}
}
