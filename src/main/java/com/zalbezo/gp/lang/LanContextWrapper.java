/*
 * Builds a context whose resources use the language saved under the "lang" preference, falling
 * back to English. wrap picks the locale and passes it to getLanContext, which creates a
 * configuration context. The getters read the app's current locale back as strings. restartAPP
 * hands a delay to a service and then kills the current process.
 */
package com.zalbezo.gp.lang;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.zalbezo.gp.lang.service.killSelfService;
import com.zalbezo.gp.utils.SpUtils;

import java.util.Locale;

public class LanContextWrapper extends ContextWrapper {
    public LanContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        String languageCode = SpUtils.INSTANCE.getSpValue(context, "lang", "def");
        Locale locale = Locale.ENGLISH;
        // Only "def", "en-US" and "es-MX" are recognised, and any other stored code keeps the
        // English default. Both Spanish cases map to es-ES.
        switch (languageCode) {
            // "def" follows the system language
            case "def":
                String language = Locale.getDefault().getLanguage();
                // Matching is by substring on the system language code. For example, "es" gives
                // es-ES, while "fr" falls back to English.
                if (language.contains("en")) {
                    locale = Locale.ENGLISH;
                    break;
                } else if (language.contains("es")) {
                    locale = new Locale("es", "ES");
                    break;
                } else {
                    locale = Locale.ENGLISH;
                    break;
                }
            case "en-US":
                locale = Locale.ENGLISH;
                break;
            case "es-MX":
                locale = new Locale("es", "ES");
                break;
        }
        context = getLanContext(context, locale);
        return new ContextWrapper(context);
    }

    private static Context getLanContext(Context context, Locale targetLocale) {
        Resources res = context.getApplicationContext().getResources();
        Configuration configuration = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale);
            LocaleList localeList = new LocaleList(targetLocale);
            // On API 24 and later the process-wide default locale list is replaced as well, not
            // only this context's configuration.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(targetLocale);
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Returns the primary locale's language code, not its country. On API 24 and later it reads
     * the first entry of the locale list.
     */
    public static String getCountry(Context c) {
        Resources resources = c.getApplicationContext().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return resources.getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return resources.getConfiguration().locale.getLanguage();
        }
    }

    public static String getLanguage(Context c) {
        Resources resources = c.getApplicationContext().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Builds the lowercase country, a dash, then the language. For example, Spanish in
            // Spain gives "es-es", and a locale with no country gives "-en". Below API 24 only the
            // language is returned.
            return resources.getConfiguration().getLocales().get(0).getCountry().toLowerCase() + "-" + resources.getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return resources.getConfiguration().locale.getLanguage();
        }
    }

    public static void restartAPP(Context context, long delayed) {
        Intent intent = new Intent(context, killSelfService.class);
        intent.putExtra("PackageName", context.getPackageName());
        intent.putExtra("Delayed", delayed);
        context.startService(intent);
        // The service start is requested before the process kills itself, with the package name
        // and delay passed as extras for the service to read.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
