// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final String placement;

    public MaxAd(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public String getFormat() {
        return "REWARDED";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getCreativeId() {
        return null;
    }

    public String getDspId() {
        return null;
    }

    public String getDspName() {
        return null;
    }

    /**
     * Always null here, unlike the real SDK, which names the network that served the ad.
     */
    public String getNetworkName() {
        return null;
    }

    public String getNetworkPlacement() {
        return null;
    }

    public Object getNativeAd() {
        return null;
    }

    public String getRevenuePrecision() {
        return null;
    }
}
