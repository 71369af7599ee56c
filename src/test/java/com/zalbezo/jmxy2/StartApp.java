/*
 * A runnable walkthrough rather than a check: it drives the launch path in order, prints each step
 * and asserts nothing. The permission screen opens with its dialog, OK is pressed, and the intent
 * it started is used to build the game screen. Two reward ads are then requested back to back. The
 * output lists the dialog text, the next activity, the toast of the refused second request, the
 * listener's calls and the stub's log of shown ads.
 */
package com.zalbezo.jmxy2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.pellalix.channelsdk.PermissionActivity;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.zalbezo.applovinsdk.AppLovinManager;
import com.zalbezo.applovinsdk.OnAdRewardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android and the game's scripts would: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        System.out.println("Launched " + launcher.getClass().getName());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Pressed " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Asked to open " + next.getComponent().getClassName()
                + "; permission screen finishing: " + launcher.isFinishing());

        // Building from next hands the game screen the same intent the permission screen sent.
        Activity game = Robolectric.buildActivity(NirvanaPlayerActivity.class, next).setup().get();
        // This drains what onCreate left on the main looper, so the first request below finds an
        // ad ready.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Game screen open: " + game.getClass().getName());

        OnAdRewardListener listener = new OnAdRewardListener() {
            @Override
            public void onFinish() {
                System.out.println("Listener heard onFinish");
            }

            @Override
            public void onFail(String message) {
                System.out.println("Listener heard onFail: " + message);
            }
        };
        System.out.println("showRewardVideo, ad loaded");
        AppLovinManager.getInstance().showRewardVideo(game, "server1", "role1", "user1", "daily_reward", listener);
        System.out.println("showRewardVideo again at once");
        // Sent before the looper runs, so no new ad has loaded yet and this request is refused
        // with a toast.
        AppLovinManager.getInstance().showRewardVideo(game, "server1", "role1", "user1", "daily_reward", listener);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // Only now do the first ad's displayed, rewarded and hidden events reach the listener.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLovinSdk")) {
            System.out.println("Ad service: " + item.msg);
        }
    }
}
