package com.lanrania.lib_base.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's channels, read once from the manifest's meta-data: APP_CHANNEL (a name, for
 * analytics and crash reports) and NET_CHANNEL (a number, for the config service).
 */
public class ChannelUtils {

    private static String appChannel = "";
    private static int netChannel = 0;

    public static void init(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (metaData != null) {
            appChannel = metaData.getString("APP_CHANNEL", "");
            netChannel = metaData.getInt("NET_CHANNEL", 0);
        }
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static int getNetChannel() {
        return netChannel;
    }
}
