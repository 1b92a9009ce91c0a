/*
 * Keeps two keys read from the application's manifest meta-data, and offers that meta-data lookup
 * to ChannelUtils too. Until init runs, and whenever the bundle or a key is missing, the getters
 * return empty strings.
 */
package com.lanrania.lib_base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The third-party keys, read once from the manifest's meta-data BUGLY_KEY and UM_KEY.
 */
public class AppConstantUtils {

    private static String buglyKey = "";
    private static String umKey = "";

    public static void init(Context context) {
        Bundle metaData = readMetaData(context);
        if (metaData != null) {
            buglyKey = metaData.getString("BUGLY_KEY", "");
            umKey = metaData.getString("UM_KEY", "");
        }
    }

    /** The application's meta-data from the manifest, or null. */
    public static Bundle readMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all, so callers must
            // check for null even on success.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    public static String getBuglyKey() {
        return buglyKey;
    }

    public static String getUmKey() {
        return umKey;
    }
}
