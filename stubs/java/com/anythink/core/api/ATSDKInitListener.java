// Stand-in for the ad mediation SDK's init callback (ad networks are not rebuilt here).
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String errorMsg);
}
