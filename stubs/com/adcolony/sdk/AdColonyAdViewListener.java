// Stand-in for AdColony's banner listener (outside code that can't be had here).
package com.adcolony.sdk;

public interface AdColonyAdViewListener {
    /** A banner filled. */
    void onRequestFilled(AdColonyAdView ad);

    /** The request went unfilled. */
    void onRequestNotFilled(AdColonyZone zone);
}
