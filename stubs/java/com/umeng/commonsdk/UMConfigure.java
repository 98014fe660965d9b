// Stand-in for Umeng's UMConfigure (analytics; not rebuilt here). The served
// com.umeng.umsdk:common fails bytecode verification under Robolectric ("Expecting a stackmap
// frame" in UMConfigure.preInit), so it cannot run on this host. getOaid answers on the main
// looper with the device's own id (Settings.Secure.ANDROID_ID), or none where the device has none.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;
    public static boolean isInit;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        isInit = true;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(id));
        }
    }
}
