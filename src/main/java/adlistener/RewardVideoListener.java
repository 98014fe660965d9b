/*
 * Reward-video callbacks for start, reward check, errors, clicks, progress, display with scene and
 * activity tag, and success.
 */
package adlistener;

import com.anythink.core.api.ATAdInfo;

public interface RewardVideoListener {
    void onAdStart(ATAdInfo atAdInfo);
    void onRewardVerify(ATAdInfo atAdInfo);
    void onError(int errorCode, String errorMsg, String aderror);
    void onAdClicked(ATAdInfo atAdInfo);
    void onProgress(int progress);
    void onAdShow(ATAdInfo atAdInfo, String scene, String activityTag);
    void onSuccess();
}
