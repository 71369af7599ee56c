/*
 * A started service that waits the Delayed extra's milliseconds on the main looper, opens the
 * launch activity of the PackageName extra in a new task, and then stops itself; onStartCommand is
 * its only entry, and binding is refused.
 */
package com.zalbezo.gp.lang.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Relaunches the app after the delay that LanContextWrapper.restartAPP asks for, then stops.
 */
public class killSelfService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String packageName = intent.getStringExtra("PackageName");
        long delayed = intent.getLongExtra("Delayed", 0);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                // A Service has no task of its own to join, so NEW_TASK is required.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
                stopSelf();
            }
        }, delayed);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
