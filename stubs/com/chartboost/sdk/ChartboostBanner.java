// Stand-in for Chartboost's banner view (outside code that can't be had here): a blank view, hidden until shown.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Banner.BannerSize;
import com.chartboost.sdk.Events.ChartboostCacheError;
import com.chartboost.sdk.Events.ChartboostCacheEvent;

public class ChartboostBanner extends View {
    private ChartboostBannerListener listener;

    public ChartboostBanner(Context context, String location, BannerSize size, ChartboostBannerListener listener) {
        super(context);
        this.listener = listener;
        setVisibility(INVISIBLE);
    }

    /** The stand-in never refreshes. */
    public void setAutomaticallyRefreshesContent(boolean refresh) {
    }

    public void setListener(ChartboostBannerListener listener) {
        this.listener = listener;
    }

    /** Caches a banner. */
    public void cache() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdCached(new ChartboostCacheEvent(), Chartboost.fail ? new ChartboostCacheError("NO_AD_FOUND") : null));
    }

    /** Detaches the banner. */
    public void detachBanner() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    /** Shows the cached banner. */
    public void show() {
        setVisibility(VISIBLE);
    }
}
