/*
 * Robolectric tests of LanContextWrapper through the game screen. Each test stores a code under
 * key lang in the default SharedPreferences and then opens NirvanaPlayerActivity, so that its
 * attachBaseContext applies the code. It then checks resolved strings and the results of
 * getCountry and getLanguage. The last test follows restartAPP into killSelfService and times the
 * relaunch on the main looper.
 */
package com.zalbezo.gp.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pellalix.channelsdk.PermissionActivity;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.zalbezo.applovinsdk.R;
import com.zalbezo.gp.lang.service.killSelfService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanContextWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private NirvanaPlayerActivity openGameWith(String lang) {
        // commit writes before it returns, so the value is stored before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", lang).commit();
        return Robolectric.buildActivity(NirvanaPlayerActivity.class).setup().get();
    }

    @Test
    public void savedSpanishAppliesToGameScreen() {
        // es-MX yields Spanish strings, yet getCountry gives es and getLanguage es-es, not es-mx,
        // so the saved region does not reach these results.
        NirvanaPlayerActivity game = openGameWith("es-MX");
        assertEquals("El anuncio aún no está listo, inténtalo más tarde.", game.getString(R.string.ad_not));
        assertEquals("es", LanContextWrapper.getCountry(game));
        assertEquals("es-es", LanContextWrapper.getLanguage(game));
    }

    @Test
    public void defFollowsEnglishSystem() {
        // def follows the system locale, which is English under Robolectric by default, so the
        // strings are English and the country is en.
        NirvanaPlayerActivity game = openGameWith("def");
        assertEquals("The ad is not ready yet, please try again later.", game.getString(R.string.ad_not));
        assertEquals("en", LanContextWrapper.getCountry(game));
    }

    @Test
    @Config(qualifiers = "es")
    public void defFollowsSpanishSystem() {
        assertEquals("es-es", LanContextWrapper.getLanguage(openGameWith("def")));
    }

    @Test
    public void restartRelaunchesAppAfterDelay() {
        LanContextWrapper.restartAPP(app, 3000);
        Intent started = shadowOf(app).getNextStartedService();
        // The relaunch goes through killSelfService rather than a direct activity start.
        assertEquals(killSelfService.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getPackageName(), started.getStringExtra("PackageName"));
        assertEquals(3000, started.getLongExtra("Delayed", 0));

        // Robolectric does not run a started service by itself, so the test builds one from the
        // captured intent.
        Robolectric.buildService(killSelfService.class, started).create().startCommand(0, 1);
        // At 2999 ms nothing has launched; one more millisecond reaches the 3000 ms post, which
        // opens the package's launch activity, here PermissionActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), launch.getComponent().getClassName());
    }
}
