// Stand-in for the Unity engine's player screen, which this machine lacks: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * No Unity engine view, unlike the real activity.
 */
public class UnityPlayerActivity extends Activity {
}
