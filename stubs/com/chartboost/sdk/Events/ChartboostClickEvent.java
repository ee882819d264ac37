// Stand-in for Chartboost's banner click event (outside code that can't be had here).
package com.chartboost.sdk.Events;

public class ChartboostClickEvent {
}
