// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only what the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration configuration;
    private boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    /** One SDK per application. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AppLovinSdk(app);
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, final SdkInitializationListener listener) {
        this.configuration = configuration;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always succeeds with no network call, unlike the real SDK.
            initialized = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void showMediationDebugger() {
        String provider = configuration == null ? null : configuration.getMediationProvider();
        // Only a toast naming the provider and init state; the real SDK opens its mediation
        // debugger screen.
        Toast.makeText(context, "Mediation debugger: provider " + provider + ", initialized " + initialized,
                Toast.LENGTH_LONG).show();
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
