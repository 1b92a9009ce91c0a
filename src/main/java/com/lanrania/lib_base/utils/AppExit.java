package com.lanrania.lib_base.utils;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Press back twice to leave: a second press within two seconds finishes the activity, a first
 * one runs the given block (usually a "press again" toast).
 */
public class AppExit {

    private static final long EXIT_INTERVAL = 2000;

    private static long lastPressTime = 0;

    public static void onBackPressed(Activity activity, Runnable firstPress) {
        long now = SystemClock.elapsedRealtime();
        if (lastPressTime != 0 && now - lastPressTime < EXIT_INTERVAL) {
            // Cleared on exit, so a press soon after the app is reopened counts as a first one.
            lastPressTime = 0;
            activity.finish();
        } else {
            lastPressTime = now;
            firstPress.run();
        }
    }
}
