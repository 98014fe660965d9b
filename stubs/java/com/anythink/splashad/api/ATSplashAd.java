// Stand-in for the mediation SDK's splash ad (ad networks are not rebuilt here): it shows in the
// container it is given. A fill that comes later than the fetch timeout reports a timeout.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdNetwork;

public class ATSplashAd implements AdNetwork.Play {
    public final String placementId;
    public final ATSplashAdListener listener;
    public final int fetchAdTimeout;
    public ATAdInfo info;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void loadAd() {
        long start = SystemClock.uptimeMillis();
        AdNetwork.load(placementId, new AdNetwork.Fill() {
            @Override
            public void onFilled(ATAdInfo filled) {
                // The timeout is checked only when the fill arrives, so a load that never answers
                // never times out here; the SDK reports the timeout from its own timer.
                if (SystemClock.uptimeMillis() - start > fetchAdTimeout) {
                    listener.onAdLoadTimeout();
                } else {
                    info = filled;
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return info != null;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo shown = info;
        info = null;
        if (shown != null && container != null) {
            AdNetwork.playIn(container, shown, this, null, AdNetwork.SPLASH_MILLIS);
        }
    }

    @Override
    public void onStart(ATAdInfo shown) {
        listener.onAdShow(shown);
    }

    @Override
    public void onClick(ATAdInfo shown) {
        listener.onAdClick(shown);
    }

    @Override
    public void onEnd(ATAdInfo shown) {
    }

    @Override
    public void onClose(ATAdInfo shown) {
        listener.onAdDismiss(shown);
    }
}
