// Stand-in for AppLovin's settings (outside code that can't be had here): its blank ads have no info button.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setAdInfoButtonEnabled(boolean enabled) {
    }
}
