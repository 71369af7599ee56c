// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static Builder builder(String sdkKey, Context context) {
        // The SDK key and context are dropped here; the real builder keeps the key.
        return new Builder();
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public static class Builder {
        private String mediationProvider;

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(mediationProvider);
        }
    }
}
