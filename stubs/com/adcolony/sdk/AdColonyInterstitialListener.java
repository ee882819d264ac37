// Stand-in for AdColony's interstitial listener (outside code that can't be had here).
package com.adcolony.sdk;

public interface AdColonyInterstitialListener {
    /** The ad closed. */
    void onClosed(AdColonyInterstitial ad);

    /** An ad filled. */
    void onRequestFilled(AdColonyInterstitial ad);

    /** The request went unfilled. */
    void onRequestNotFilled(AdColonyZone zone);
}
