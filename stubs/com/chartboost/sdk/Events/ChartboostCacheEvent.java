// Stand-in for Chartboost's banner cache event (outside code that can't be had here).
package com.chartboost.sdk.Events;

public class ChartboostCacheEvent {
}
