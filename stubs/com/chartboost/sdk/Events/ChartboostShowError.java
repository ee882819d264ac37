// Stand-in for Chartboost's banner show error (outside code that can't be had here).
package com.chartboost.sdk.Events;

public class ChartboostShowError {
}
