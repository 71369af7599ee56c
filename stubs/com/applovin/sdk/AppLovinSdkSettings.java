// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private String userIdentifier;

    /** The stand-in has no verbose log to turn on. */
    public void setVerboseLogging(boolean verboseLogging) {
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }
}
