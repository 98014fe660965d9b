// Stand-in for the mediation SDK's full-screen ad (ad networks are not rebuilt here): it loads
// for a placement and plays once, in the filling network's own screen.
package com.anythink.core.api;

import android.app.Activity;

public abstract class FullScreenAd implements AdNetwork.Play {
    public final String placementId;
    public ATAdInfo info;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        AdNetwork.load(placementId, new AdNetwork.Fill() {
            @Override
            public void onFilled(ATAdInfo filled) {
                info = filled;
                onLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                onLoadFailed(error);
            }
        });
    }

    public boolean isAdReady() {
        return info != null;
    }

    public void show(Activity activity) {
        ATAdInfo shown = info;
        info = null;
        if (shown != null && activity != null) {
            AdNetwork.playInScreen(activity, shown, this);
        }
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);
}
