// Stand-in for Chartboost's errors (outside code that can't be had here).
package com.chartboost.sdk.i;

public class a_2 {
    public enum b_2 {
        NO_AD_FOUND
    }
}
