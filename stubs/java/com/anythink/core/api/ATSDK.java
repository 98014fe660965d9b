// Stand-in for the ad mediation SDK's entry point (ad networks are not rebuilt here). It keeps
// what the app set: the app id and key, the channel and each placement's filtered networks.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ATSDK {
    public static String appId;
    public static String appKey;
    public static String channel;
    public static final Map<String, List<String>> filteredNetworks = new HashMap<>();
    /** A failure that the next load of any placement reports, as a network would. */
    public static AdError nextLoadError;

    public static void init(Context context, String appId, String appKey, ATSDKInitListener listener) {
        boolean valid = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (valid) {
            ATSDK.appId = appId;
            ATSDK.appKey = appKey;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (valid) {
                    listener.onSuccess();
                } else {
                    listener.onFail("appId or appKey is empty");
                }
            });
        }
    }

    public static boolean isInit() {
        return appId != null;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        filteredNetworks.put(placementId, new ArrayList<>(networkFirmIds));
    }

    public static void failNextLoad(AdError error) {
        nextLoadError = error;
    }
}
