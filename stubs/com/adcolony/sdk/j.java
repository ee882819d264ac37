// Stand-in for an AdColony interstitial (outside code that can't be had here).
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class j {
    private final k listener;
    private boolean shown;

    j(k listener) {
        this.listener = listener;
    }

    /** Whether the ad is used up: it shows once. */
    public boolean t() {
        return shown;
    }

    /** Shows the ad: it opens, then closes. */
    public boolean w() {
        if (shown) return false;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.d(this));
        return true;
    }
}
