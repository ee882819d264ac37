// Stand-in for Chartboost's banner sizes (outside code that can't be had here).
package com.chartboost.sdk.a;

public enum a_2 {
    STANDARD
}
