/*
 * Game screen on top of the Unity player. Android calls attachBaseContext before onCreate, so
 * every resource lookup goes through the context that LanContextWrapper.wrap returns. onCreate
 * then hands this activity to the AppLovinManager singleton.
 */
package com.pellalix.unity;

import android.content.Context;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.zalbezo.applovinsdk.AppLovinManager;
import com.zalbezo.gp.lang.LanContextWrapper;

/**
 * The game screen: shows the saved language and brings up the ads.
 */
public class NirvanaPlayerActivity extends UnityPlayerActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLovinManager.getInstance().init(this);
    }
}
