// Stand-in for the mediation SDK's interstitial ad (ad networks are not rebuilt here).
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.FullScreenAd;

public class ATInterstitial extends FullScreenAd {
    public ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    @Override
    public void onStart(ATAdInfo info) {
        listener.onInterstitialAdShow(info);
    }

    @Override
    public void onClick(ATAdInfo info) {
        listener.onInterstitialAdClicked(info);
    }

    /**
     * This interstitial never reports the video's end, while the SDK's interstitial listener has a
     * callback for it.
     */
    @Override
    public void onEnd(ATAdInfo info) {
    }

    @Override
    public void onClose(ATAdInfo info) {
        listener.onInterstitialAdClose(info);
    }
}
