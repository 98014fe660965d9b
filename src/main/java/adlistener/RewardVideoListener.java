package adlistener;

import com.anythink.core.api.ATAdInfo;

/**
 * Stands alone rather than extending AdEventListener, though its onError has the same parameter
 * shape.
 */
public interface RewardVideoListener {
    void onAdStart(ATAdInfo atAdInfo);
    void onAdEnd(ATAdInfo atAdInfo);
    void onError(int errorCode, String errorMsg, String aderror);
    void onAdRewarded(ATAdInfo atAdInfo);
    void onProgress(int progress);
    void onShowFailed(ATAdInfo atAdInfo, String errorCode, String errorAds);
    void onSuccess();
}
