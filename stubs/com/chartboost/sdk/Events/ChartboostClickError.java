// Stand-in for Chartboost's banner click error (outside code that can't be had here).
package com.chartboost.sdk.Events;

public class ChartboostClickError {
}
