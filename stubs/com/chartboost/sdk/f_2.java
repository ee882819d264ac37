// Stand-in for Chartboost's interstitial delegate (outside code that can't be had here).
package com.chartboost.sdk;

public interface f_2 {
    /** An interstitial cached. */
    void h(String location);

    /** An interstitial failed to cache. */
    void i(String location, com.chartboost.sdk.i.a_2.b_2 error);

    /** An interstitial closed. */
    void o(String location);
}
