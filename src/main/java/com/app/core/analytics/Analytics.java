package com.app.core.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records each event, with its one parameter, in the Android log under the tag "Analytics".
 */
public class Analytics {
    public static final String TAG = "Analytics";

    public static void logEvent(String event, String key, String value) {
        Log.i(TAG, event + " " + key + "=" + value);
    }

    public static void logEvent(Context context, String event, String key, String value) {
        logEvent(event, key, value);
    }
}
