// Stand-in for AdColony's app options (outside code that can't be had here): its blank ads need none.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public void setPrivacyFrameworkRequired(String key, boolean value) {
    }

    public void setPrivacyConsentString(String key, String value) {
    }

    public void m(boolean value) {
    }

    public void s(boolean value) {
    }
}
