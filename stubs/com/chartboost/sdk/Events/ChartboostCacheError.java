// Stand-in for Chartboost's cache error (outside code that can't be had here).
package com.chartboost.sdk.Events;

public class ChartboostCacheError {
    public final String code;

    public ChartboostCacheError(String code) {
        this.code = code;
    }
}
