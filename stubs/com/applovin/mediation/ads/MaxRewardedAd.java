// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Activity activity;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new object per call, unlike the MAX SDK, which returns one shared instance per ad unit
        // ID.
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Loads over the network: fails when the device has none. */
    public void loadAd() {
        main.post(() -> {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1009, "No network connection"));
            } else {
                ready = true;
                listener.onAdLoaded(new MaxAd(adUnitId, null));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a ready ad once: it is used up at once, and its events follow. */
    public void showAd(String placement, String customData, Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i("AppLovinSdk", "showAd placement=" + placement + " customData=" + customData
                + " user=" + AppLovinSdk.getInstance(activity).getSettings().getUserIdentifier());
        final MaxAd ad = new MaxAd(adUnitId, placement);
        main.post(() -> {
            listener.onAdDisplayed(ad);
            // Every reward here has an empty label and amount 0, while real rewards come from the
            // ad network.
            listener.onUserRewarded(ad, new MaxReward("", 0));
            listener.onAdHidden(ad);
        });
    }
}
