// Stand-in for AdColony's banner size (outside code that can't be had here).
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize();
}
