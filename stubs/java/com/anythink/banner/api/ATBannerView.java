// Stand-in for the mediation SDK's banner view (ad networks are not rebuilt here): once filled on
// the main looper it shows the ad as a plain view inside itself.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdNetwork;

public class ATBannerView extends FrameLayout implements AdNetwork.Play {
    public String placementId;
    public ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.load(placementId, new AdNetwork.Fill() {
            @Override
            public void onFilled(ATAdInfo info) {
                removeAllViews();
                addView(AdNetwork.adView(getContext(), info, ATBannerView.this, true));
                listener.onBannerLoaded();
                listener.onBannerShow(info);
            }

            @Override
            public void onFailed(AdError error) {
                listener.onBannerFailed(error);
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    public void onStart(ATAdInfo info) {
    }

    @Override
    public void onClick(ATAdInfo info) {
        listener.onBannerClicked(info);
    }

    @Override
    public void onEnd(ATAdInfo info) {
    }

    @Override
    public void onClose(ATAdInfo info) {
        removeAllViews();
        listener.onBannerClose(info);
    }
}
