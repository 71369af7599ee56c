/*
 * Robolectric tests that open NirvanaPlayerActivity, whose onCreate starts AppLovinManager, and
 * then call the manager's show methods. Outcomes are read from the listener's record in heard,
 * from toasts, and from the AppLovinSdk log lines that the MaxRewardedAd stub writes for each
 * shown ad. Loads and ad events arrive as main-looper posts, so each test idles the looper before
 * asserting.
 */
package com.zalbezo.applovinsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.pellalix.unity.NirvanaPlayerActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives AppLovinManager as the game screen joins it, against the ad-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinManagerTest {
    /**
     * Each listener call is appended in order, so assertions compare whole sequences.
     */
    private final List<String> heard = new ArrayList<>();
    private final OnAdRewardListener listener = new OnAdRewardListener() {
        @Override
        public void onFinish() {
            heard.add("finish");
        }

        @Override
        public void onFail(String message) {
            heard.add("fail " + message);
        }
    };
    /**
     * Every stub callback and retry timer is posted here; the tests advance it by hand, including
     * for timed waits.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void newProcess() throws Exception {
        // Each test starts as a new app process would, without the previous test's manager.
        Field instance = AppLovinManager.class.getDeclaredField("instance");
        // setAccessible lets the test write the field whatever its declared access.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private NirvanaPlayerActivity openGame() {
        return Robolectric.buildActivity(NirvanaPlayerActivity.class).setup().get();
    }

    private List<String> shownAds() {
        List<String> shown = new ArrayList<>();
        // The stub's showAd writes one line with this tag for each ad actually shown, so this list
        // counts shows.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLovinSdk")) {
            shown.add(item.msg);
        }
        return shown;
    }

    @Test
    public void loadedAdIsShownWithCustomDataAndFinishes() {
        NirvanaPlayerActivity game = openGame();
        // The load started while openGame ran has completed by now, so an ad is ready and its
        // events follow after idle.
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener);
        main.idle();
        assertEquals(List.of("finish"), heard);
        assertEquals(List.of("showAd placement=chest customData={\"game_id\":\"" + game.getString(R.string.zalbezo_id)
                + "\",\"server_id\":\"s1\",\"role_id\":\"r1\",\"os_type\":\"1\",\"place_name\":\"chest\"} user=u1"),
                shownAds());

        // This is the form without a listener; a second ad being shown proves the manager loaded
        // again after the first was hidden.
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u2", "spin");
        main.idle();
        assertTrue(shownAds().get(1).startsWith("showAd placement=spin "));
    }

    @Test
    public void showWithNoAdReadyToastsAdNotAndTellsNothing() {
        NirvanaPlayerActivity game = openGame();
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener);
        // This call comes before the looper runs, while the first ad is used up and no reload can
        // have finished, so it only toasts ad_not.
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener);
        assertEquals(game.getString(R.string.ad_not), ShadowToast.getTextOfLatestToast());
        main.idle();
        // Only the first show reached the ad service, and the refused call told the listener
        // nothing.
        assertEquals(1, shownAds().size());
        assertEquals(List.of("finish"), heard);
    }

    @Test
    public void showFromThreadWithoutLooperReturnsAndToastsAdNot() throws InterruptedException {
        NirvanaPlayerActivity game = openGame();
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener);
        // Neither thread has a Looper; each call must still return and toast ad_not.
        Thread plain = new Thread(() -> AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest"));
        Thread withListener = new Thread(
                () -> AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener));
        for (Thread caller : List.of(plain, withListener)) {
            // Daemon threads cannot keep the test JVM alive if one hangs.
            caller.setDaemon(true);
            caller.start();
            caller.join(5000);
            assertFalse(caller.isAlive());
        }
        main.idle();
        // Counted after idling because the background calls' toasts reach the main looper as
        // posts; the main-thread call showed an ad and toasted nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(game.getString(R.string.ad_not), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadTellsListenerAndRetriesAfterBackoff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stub fails every load with "No network connection".
        shadowOf(cm).setActiveNetworkInfo(null);
        NirvanaPlayerActivity game = openGame();
        AppLovinManager.getInstance().showRewardVideo(game, "s1", "r1", "u1", "chest", listener);
        // The toast is already there before idle: with no loaded ad, the show is refused at once.
        assertEquals(game.getString(R.string.ad_not), ShadowToast.getTextOfLatestToast());
        main.idle();
        // The failing load's listener gets MaxError's message unchanged.
        assertEquals(List.of("fail No network connection"), heard);
        // The game screen's first load failed too: its retry comes after 2 s, this one's after 4 s.
        main.idleFor(Duration.ofSeconds(2));
        assertEquals(2, heard.size());
        main.idleFor(Duration.ofSeconds(2));
        assertEquals(3, heard.size());
        // From 4 s to 8 s nothing fails again, so the retries set by the last two failures wait
        // longer than this window.
        main.idleFor(Duration.ofSeconds(4));
        assertEquals(3, heard.size());
    }

    @Test
    public void mediationDebuggerReachesSdk() {
        NirvanaPlayerActivity game = openGame();
        // The stub SDK's toast shows that the manager configured provider max and that
        // initialization finished during openGame.
        AppLovinManager.getInstance().showMediationDebugger(game);
        assertEquals("Mediation debugger: provider max, initialized true", ShadowToast.getTextOfLatestToast());
    }
}
