// Stand-in for Chartboost's banner listener (outside code that can't be had here).
package com.chartboost.sdk;

import com.chartboost.sdk.Events.ChartboostCacheError;
import com.chartboost.sdk.Events.ChartboostCacheEvent;
import com.chartboost.sdk.Events.ChartboostClickError;
import com.chartboost.sdk.Events.ChartboostClickEvent;
import com.chartboost.sdk.Events.ChartboostShowError;
import com.chartboost.sdk.Events.ChartboostShowEvent;

public interface ChartboostBannerListener {
    /** The banner was shown. */
    void onAdShown(ChartboostShowEvent event, ChartboostShowError error);

    /** The banner cached, or failed to when error is set. */
    void onAdCached(ChartboostCacheEvent event, ChartboostCacheError error);

    /** The banner was clicked. */
    void onAdClicked(ChartboostClickEvent event, ChartboostClickError result);
}
