// Stand-in for the Facebook Audience Network SDK: serves no ad.
package com.facebook.ads;

public interface a_2 {
}
