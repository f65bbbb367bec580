// Stand-in for the Facebook Audience Network SDK: serves no ad.
package com.facebook.ads;

public interface d {
    void a(a_2 ad, c adError);
    void c(a_2 ad);
    void d(a_2 ad);
    void e(a_2 ad);
}
