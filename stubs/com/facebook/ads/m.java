// Stand-in for the Facebook Audience Network SDK: serves no ad.
package com.facebook.ads;

public interface m extends d {
    void a(a_2 ad);
    void b(a_2 ad);
}
