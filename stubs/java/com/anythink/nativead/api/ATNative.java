// Stand-in for the mediation SDK's native ad (ad networks are not rebuilt here): it fills on the
// main looper and shows as a plain view in the container it is given.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdNetwork;

public class ATNative {
    public final Context context;
    public final String placementId;
    public final ATNativeNetworkListener listener;
    public ATAdInfo info;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdNetwork.load(placementId, new AdNetwork.Fill() {
            @Override
            public void onFilled(ATAdInfo filled) {
                info = filled;
                listener.onNativeAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    public void show(ViewGroup container, ATNativeEventListener events) {
        ATAdInfo shown = info;
        if (shown == null) {
            return;
        }
        container.addView(AdNetwork.adView(container.getContext(), shown, new AdNetwork.Play() {
            @Override
            public void onStart(ATAdInfo ad) {
            }

            @Override
            public void onClick(ATAdInfo ad) {
                events.onAdClicked(ad);
            }

            @Override
            public void onEnd(ATAdInfo ad) {
            }

            @Override
            public void onClose(ATAdInfo ad) {
                container.removeAllViews();
                events.onAdCloseButtonClick(ad);
            }
        }, true));
        // The impression is reported at once, before the view is laid out or seen; the SDK reports
        // it only once the ad is on screen.
        events.onAdImpressed(shown);
    }

    public void destroy() {
        info = null;
    }
}
