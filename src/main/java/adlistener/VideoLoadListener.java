/*
 * Reports reward-video loading: the loaded ad, or a failure message.
 */
package adlistener;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

public interface VideoLoadListener {
    void onVideoLoaded(ATRewardVideoAd videoAd);
    void onLoadFailed(String errorMsg);
}
