// Stand-in for the ad networks behind the mediation SDK (ad networks are not rebuilt here).
// A load of a placement fills on the main looper from the first network of the waterfall that
// the placement does not filter; an empty placement, a load before init or a failure set by
// ATSDK.failNextLoad fails with an AdError. The shown ad is a plain view: a click on it reports a
// click; a splash closes itself after SPLASH_MILLIS and a full-screen ad after PLAY_MILLIS, on
// the main looper's clock.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.kwad.sdk.api.proxy.BaseProxyActivity;
import com.qq.e.ads.ADActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdNetwork {
    public static final long SPLASH_MILLIS = 5000;
    public static final long PLAY_MILLIS = 15000;
    /** The waterfall: Pangle (CSJ), Kuaishou, GDT, each with the price it bids. */
    public static final int[] NETWORKS = {15, 28, 8};
    public static final double[] ECPM = {30.0, 25.0, 18.5};
    public static final Map<Integer, Session> sessions = new HashMap<>();
    public static int shows;

    public interface Fill {
        void onFilled(ATAdInfo info);

        void onFailed(AdError error);
    }

    public interface Play {
        void onStart(ATAdInfo info);

        void onClick(ATAdInfo info);

        void onEnd(ATAdInfo info);

        void onClose(ATAdInfo info);
    }

    public static final class Session {
        public final ATAdInfo info;
        public final Play play;

        Session(ATAdInfo info, Play play) {
            this.info = info;
            this.play = play;
        }
    }

    public static void load(String placementId, Fill fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = ATSDK.nextLoadError;
            ATSDK.nextLoadError = null;
            if (error == null && !ATSDK.isInit()) {
                error = new AdError("2002", "SDK is not initialised", "", "");
            } else if (error == null && TextUtils.isEmpty(placementId)) {
                error = new AdError("3001", "placement id is empty", "", "");
            }
            if (error == null) {
                List<String> filtered = ATSDK.filteredNetworks.get(placementId);
                for (int i = 0; i < NETWORKS.length; i++) {
                    if (filtered == null || !filtered.contains(String.valueOf(NETWORKS[i]))) {
                        shows++;
                        fill.onFilled(new ATAdInfo(placementId, placementId + "-" + shows, "source-" + NETWORKS[i],
                                NETWORKS[i] + "-" + placementId, NETWORKS[i], ECPM[i], 0));
                        return;
                    }
                }
                error = new AdError("4001", "no fill: every network is filtered", "", "");
            }
            fill.onFailed(error);
        });
    }

    /** The ad: a plain view that reports a click; a closable one has a close control. */
    public static View adView(Context context, ATAdInfo info, Play play, boolean closable) {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(0xFFFFC107);
        TextView label = new TextView(context);
        label.setText("AD " + info.networkFirmId);
        label.setTextColor(Color.BLACK);
        view.addView(label);
        view.setOnClickListener(v -> play.onClick(info));
        if (closable) {
            TextView close = new TextView(context);
            close.setText(" X ");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setOnClickListener(v -> play.onClose(info));
            view.addView(close);
        }
        return view;
    }

    /** Plays an ad in the container for millis; done runs when it closes, before onClose. */
    public static void playIn(ViewGroup container, ATAdInfo info, Play play, Runnable done, long millis) {
        View view = adView(container.getContext(), info, play, false);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        // the impression is reported once the ad has been laid out, after the show call returns
        handler.post(() -> play.onStart(info));
        handler.postDelayed(() -> {
            container.removeView(view);
            play.onEnd(info);
            if (done != null) {
                done.run();
            }
            play.onClose(info);
        }, millis);
    }

    /** Opens the filling network's own ad screen, which plays the ad. */
    public static void playInScreen(Activity activity, ATAdInfo info, Play play) {
        Class<?> screen = info.networkFirmId == 8 ? ADActivity.class
                : info.networkFirmId == 28 ? BaseProxyActivity.class : GenerateProxyActivity.class;
        shows++;
        sessions.put(shows, new Session(info, play));
        activity.startActivity(new Intent(activity, screen).putExtra("session", shows));
    }
}
