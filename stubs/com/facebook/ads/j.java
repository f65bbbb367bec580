// Stand-in for the Facebook Audience Network SDK: serves no ad. It is never loaded.
package com.facebook.ads;

import android.content.Context;

public class j implements a_2 {
    public j(Context context, String placementId) {}
    public void a(m listener) {}
    public void a() {}
    public void b() {}
    public boolean c() { return false; }
    public void d() {}
}
