package com.lanrania.lib_base.channel;

import android.content.Context;
import android.os.Bundle;

import com.lanrania.lib_base.utils.AppConstantUtils;

/**
 * The app's channels, read once from the manifest's meta-data: APP_CHANNEL (a name, for
 * analytics and crash reports) and NET_CHANNEL (a number, for the config service).
 */
public class ChannelUtils {

    private static String appChannel = "";
    private static int netChannel = 0;

    public static void init(Context context) {
        Bundle metaData = AppConstantUtils.readMetaData(context);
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
