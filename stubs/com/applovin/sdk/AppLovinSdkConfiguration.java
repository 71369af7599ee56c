// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.sdk;

/**
 * Empty, unlike the real SDK configuration.
 */
public class AppLovinSdkConfiguration {
}
