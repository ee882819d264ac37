// Stand-in for Chartboost's banner sizes (outside code that can't be had here).
package com.chartboost.sdk.Banner;

public enum BannerSize {
    STANDARD
}
