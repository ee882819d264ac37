// Stand-in for an AppLovin interstitial (outside code that can't be had here).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored in this stub, unlike AppLovin, which shows ads in it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.fail) {
                listener.onAdLoadFailed(adUnitId, 204);
            } else {
                ready = true;
                listener.onAdLoaded(new MaxAd(adUnitId));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the ad: it opens, then closes, or with failDisplay fails to display. */
    public void showAd() {
        if (!ready) return;
        ready = false;
        MaxAd ad = new MaxAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.failDisplay) {
                listener.onAdDisplayFailed(ad, -23);
                return;
            }
            // Hidden comes at once here, while AppLovin waits for the user to close the ad.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
