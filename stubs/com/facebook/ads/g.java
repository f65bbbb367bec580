// Stand-in for the Facebook Audience Network SDK: serves no ad. A load sends nothing back.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class g extends View implements a_2 {
    public g(Context context, String placementId, f adSize) {
        super(context);
    }
    public void setAdListener(d listener) {}
    public void a() {}
    public void b() {}
}
