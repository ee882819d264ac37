// Stand-in for an AdColony interstitial (outside code that can't be had here).
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /** Whether the ad is used up: it shows once. */
    public boolean isExpired() {
        return shown;
    }

    /** Shows the ad: it opens, then closes. */
    public boolean show() {
        if (shown) return false;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onClosed(this));
        return true;
    }
}
