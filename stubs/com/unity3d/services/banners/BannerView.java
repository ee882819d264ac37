// Stand-in for Unity Ads' banner view (outside code that can't be had here): a blank view.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    /**
     * Placement and size are ignored here, whereas the real Unity Ads banner requests an ad for
     * that placement at that size.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.fail) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            else listener.onBannerLoaded(this);
        });
    }
}
