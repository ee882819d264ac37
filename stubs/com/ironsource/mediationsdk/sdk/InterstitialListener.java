// Stand-in for IronSource's interstitial listener (outside code that can't be had here).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    /** The load failed. */
    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdClicked();

    /** An interstitial is ready. */
    void onInterstitialAdReady();

    /** The interstitial closed. */
    void onInterstitialAdClosed();

    /** The show failed. */
    void onInterstitialAdShowFailed(IronSourceError error);

    /** The interstitial opened. */
    void onInterstitialAdOpened();

    /** The show succeeded. */
    void onInterstitialAdShowSucceeded();
}
