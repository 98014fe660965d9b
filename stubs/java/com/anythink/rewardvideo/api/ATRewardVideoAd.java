// Stand-in for the mediation SDK's reward video ad (ad networks are not rebuilt here): the
// reward comes when the video has played to its end.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.FullScreenAd;

public class ATRewardVideoAd extends FullScreenAd {
    public ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    @Override
    public void onStart(ATAdInfo info) {
        listener.onRewardedVideoAdPlayStart(info);
    }

    @Override
    public void onClick(ATAdInfo info) {
        listener.onRewardedVideoAdPlayClicked(info);
    }

    @Override
    public void onEnd(ATAdInfo info) {
        listener.onReward(info);
    }

    @Override
    public void onClose(ATAdInfo info) {
        listener.onRewardedVideoAdClosed(info);
    }
}
