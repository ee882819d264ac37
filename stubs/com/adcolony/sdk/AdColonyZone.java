// Stand-in for an AdColony zone (outside code that can't be had here).
package com.adcolony.sdk;

public class AdColonyZone {
}
