// Stand-in for IronSource's integration check (outside code that can't be had here).
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    /** Checks the integration: the stand-in has nothing to check. */
    public static void validateIntegration(Activity activity) {
    }
}
