// Stand-in for Chartboost's interstitial delegate (outside code that can't be had here).
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public interface ChartboostDelegate {
    /** An interstitial cached. */
    void didCacheInterstitial(String location);

    /** An interstitial failed to cache. */
    void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

    /** An interstitial closed. */
    void didCloseInterstitial(String location);
}
