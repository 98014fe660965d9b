package com.cyrotor.link.core.widgets;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.State;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.kwad.sdk.api.proxy.BaseProxyActivity;
import com.qq.e.ads.ADActivity;

import adlistener.AdShowListener;
import adlistener.VideoLoadListener;

import adoverlay.AdManager;
import adoverlay.AdSignalLauncher;
import adoverlay.AlertOverlay;

import app.resources.DrawableIds;
import app.resources.LayoutIds;

import util.ActivityUtils;
import util.Logger;

/**
 * Screen that loads and plays a rewarded video. It watches lifecycle events of every activity to
 * remember the screen the ad opens. It always reports and releases the pending request in finish.
 */
public class SignalActivity extends Activity implements Application.ActivityLifecycleCallbacks, VideoLoadListener, AdShowListener {

    public TextView closeButton;
    public LoadView loadView;
    public String sceneName;
    public String postId;
    /**
     * Source id "8" is what gets reported unless it is changed.
     */
    public String adSourceId = "8";
    public boolean videoShowing;
    public boolean rewarded = false;
    public boolean clicked = false;
    public boolean hasError = false;
    public double ecpm = 0;
    public Activity adActivity;
    public String tips;
    public int delaySecond, gravity;
    public int adSourceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_signal);
        loadView = findViewById(DrawableIds.load_view);
        closeButton = findViewById(DrawableIds.close_button);
        closeButton.setText("关闭");
        AdSignalLauncher.getInstance().setReady(true);
        // Unregistered in finish, so the callbacks stop as soon as finishing starts, and again in
        // onDestroy for a screen that the system destroys without finish.
        getApplication().registerActivityLifecycleCallbacks(this);
        videoShowing = false;
        readIntentExtras(getIntent());
    }

    @Override
    public void onError(int code, String prompt, String scene) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent restarts the whole load-and-play flow with the new extras.
        readIntentExtras(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy and AdManager release, while adActivity still refers to the
        // ad screen.
        AlertOverlay.getInstance().cancelDismiss(adActivity);
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        AdManager.getInstance().release();
    }

    @Override
    public void finish() {
        super.finish();
        getApplication().unregisterActivityLifecycleCallbacks(this);
        AdSignalLauncher.getInstance().setReady(false);
        // For premium users or rewarded sessions, ecpm and source type are sent as text. For
        // example, 12.5 becomes "12.5", and 0 becomes "0.0".
        if (AstraApp.getInstance().isPremiumUser() || rewarded) {
            State state = new State();
            state.setPostid(postId);
            state.setAd_source(adSourceId);
            state.setIs_click(AstraApp.getInstance().isPremiumUser() || clicked ? "1" : "0");
            state.setEcpm(ecpm + "");
            state.setAd_source_type(adSourceType + "");
            AdSignalLauncher.getInstance().obtainPending().report(state);
        } else {
            AdSignalLauncher.getInstance().obtainPending().report(null);
        }
        AdSignalLauncher.getInstance().obtainPending().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event goes to onBackPressed. Repeats from a held key fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof BaseProxyActivity) {
            // Every branch stores the activity, so adActivity is always the most recently created
            // activity in the app.
            adActivity = activity;
        } else if (activity instanceof ADActivity) {
            adActivity = activity;
        } else if (activity instanceof GenerateProxyActivity) {
            adActivity = activity;
        } else {
            adActivity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onVideoLoaded(ATRewardVideoAd ad) {
        Logger.info("AdTopManager", "onVideoSuccess-->isShowing:" + videoShowing);
        // Stops a second load callback from starting another playback.
        if (videoShowing) {
            return;
        }
        videoShowing = true;
        AdSignalLauncher.getInstance().onSuccess();
        // The post id must be set on AdManager before the video is shown.
        AdManager.getInstance().setPostId(postId);
        AdManager.getInstance().showRewardVideo(this, this);
    }

    @Override
    public void onLoadFailed(String msg) {
        showError(msg);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onAdClosed(ATAdInfo t) {
        //非类型1的广告源关闭时也视为已完成
        if (t.getAdSourceAdType() != 1) {
            // Closing can only set rewarded, never clear it. onAdImpression or onRewardVerify may
            // already have set it.
            rewarded = true;
            ecpm = t.getEcpm();
        }
        AlertOverlay.getInstance().cancelDismiss(adActivity);
        finish();
    }

    @Override
    public void onRewardVerify(ATAdInfo t) {
        //已经获得奖励
        rewarded = true;
        Logger.info("AdTopManager", "onRewardVerify-->ecpm:" + ecpm);
        // Keeps the ecpm recorded at impression and only fills it in when it is still zero.
        if (ecpm == 0) {
            ecpm = t.getEcpm();
        }
        AdSignalLauncher.getInstance().onRewardVerify(t);
    }

    @Override
    public void onAdImpression(ATAdInfo t) {
        Logger.info("AdTopManager", "onShow-->adCode:" + postId + ",scene:" + sceneName);
        // The impression overwrites ecpm and source type, and finish reports these values.
        ecpm = t.getEcpm();
        adSourceType = t.getAdSourceAdType();
        //开始展示
        rewarded = true;
        // The overlay appears over the ad screen only when tips were passed. gravity and
        // delaySecond come from the intent and default to 0.
        if (!TextUtils.isEmpty(tips)) {
            AlertOverlay.getInstance().show(adActivity, gravity, delaySecond, tips);
        }
        AdSignalLauncher.getInstance().onAdShow(t, sceneName, ActivityUtils.getActivityTag(adActivity));
    }

    @Override
    public void onAdClicked(ATAdInfo t) {
        //点击广告
        clicked = true;
        AdSignalLauncher.getInstance().onAdClicked(t);
    }

    public void showError(String msg) {
        Logger.error("AdTopManager", "error-->isShowing:" + videoShowing + ",error:" + msg);
        // Once playback has begun, later errors are ignored so the running video is not replaced
        // by the error view.
        if (videoShowing) {
            return;
        }
        hasError = true;
        // In developer mode, scene "10" is left out of this error report.
        if (AstraApp.getInstance().isDeveloperMode() && !TextUtils.equals("10", sceneName)) {
            AdSignalLauncher.getInstance().onError(0, msg, postId);
        }
        AlertOverlay.getInstance().cancelDismiss(adActivity);
        if (loadView != null) {
            loadView.hideLoading(msg);
        }
        if (closeButton != null) {
            // The button is hidden while loading and appears only after an error. Tapping it
            // finishes the activity, which reports the outcome.
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public final void readIntentExtras(Intent intent) {
        sceneName = intent.getStringExtra("scene");
        postId = intent.getStringExtra("id");
        tips = intent.getStringExtra("tips");
        delaySecond = intent.getIntExtra("delaySecond", 0);
        gravity = intent.getIntExtra("gravity", 0);
        prepareAndPlay();
    }

    public final void loadAd(String adCode) {
        showLoading("请稍等...");
        AdManager.getInstance().loadRewardVideo(adCode, this);
    }

    public final void prepareAndPlay() {
        Logger.info("AdTopManager", "readyPlay-->adCode:" + postId + ",scene:" + sceneName);
        // An empty post id ends the flow on the error view without loading anything.
        if (TextUtils.isEmpty(postId)) {
            showError("adPost is avail " + postId);
            return;
        }
        // In developer mode, except for scene "10", loading is skipped. The session is marked
        // rewarded with ecpm 0 and source type 1.
        if (AstraApp.getInstance().isDeveloperMode() && !TextUtils.equals("10", sceneName)) {
            showError("develop skip");
            rewarded = true;
            ecpm = 0;
            adSourceType = 1;
            AdSignalLauncher.getInstance().onRewardVerify(null);
            return;
        }
        // Cleared before each load so a rerun from onNewIntent starts fresh. rewarded and ecpm are
        // not reset here.
        hasError = false;
        clicked = false;
        loadAd(postId);
    }

    public void showLoading(String text) {
        if (loadView != null) {
            loadView.showLoading(text);
        }
        if (closeButton != null) {
            // INVISIBLE keeps the button's space in the layout while it is hidden.
            closeButton.setVisibility(View.INVISIBLE);
        }
    }
}
