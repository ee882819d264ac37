// Stand-in for the AdColony SDK (outside code that can't be had here): blank ads, filled on the main looper.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Set by tests: every request then goes unfilled. */
    public static boolean fail;

    private static Context context;

    /** Configures the SDK for the app and its zones. */
    public static void h(Context app, f_2 options, String appId, String... zoneIds) {
        context = app;
    }

    /** Requests a banner for a zone. */
    public static void l(String zoneId, e_2 listener, c_2 size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.l(new n());
            else listener.k(new d_2(context));
        });
    }

    /** Requests an interstitial for a zone. */
    public static void n(String zoneId, k listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.j(new n());
            else listener.i(new j(listener));
        });
    }
}
