package com.cyrotor.link.core.widgets;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.splashad.api.ATSplashAd;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.State;

import adlistener.SplashListener;

import adoverlay.AdManager;
import adoverlay.AdSignalLauncher;

import app.resources.DrawableIds;
import app.resources.LayoutIds;

/**
 * Full-screen splash ad screen. It shows the splash ad cached in AdManager if there is one, and
 * loads one otherwise. It always reports the outcome and releases the pending request in finish.
 */
public class ForeActivity extends AppCompatActivity implements SplashListener {
    public boolean adShown = false;

    public boolean adClicked = false;

    public FrameLayout adContainer;

    public String postId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_fore);
        // This flag is cleared again two lines below. setStatusBarColor only takes effect when
        // translucent status is off and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        this.setTranslucentStatus(true);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // finish sets this back to false.
        AdSignalLauncher.getInstance().setReady(true);
        adContainer = findViewById(DrawableIds.splash_container);
        ATSplashAd splashAd = AdManager.getInstance().getSplashAd();
        if (splashAd != null) {
            // Registered so that later callbacks of the cached ad reach this activity.
            AdManager.getInstance().setSplashListener(this);
            onSplashLoaded(splashAd);
        } else {
            // postId is only read on this path. When a cached ad is shown, it stays null in the
            // report.
            postId = getIntent().getStringExtra("id");
            String scene = getIntent().getStringExtra("scene");
            // A missing or empty scene falls back to "9".
            AdManager.getInstance().loadSplash(postId, TextUtils.isEmpty(scene) ? "9" : scene, this);
        }
    }

    @Override
    public void onSplashLoaded(ATSplashAd atSplashAd) {
        // A load that completes after finishing has begun must not show an ad into a closing
        // window.
        if (isFinishing()) {
            return;
        }
        if (adContainer != null && atSplashAd != null) {
            adShown = true;
            adContainer.removeAllViews();
            atSplashAd.show(this, adContainer);
            AdSignalLauncher.getInstance().onSuccess();
        } else {
            // With no container or no ad there is nothing to show, so the screen closes.
            onClose();
        }
    }

    @Override
    public void onError(int code, String prompt, String scene) {
        AdSignalLauncher.getInstance().onError(0, prompt, postId);
        finish();
    }

    @Override
    public void onTimeout() {
        AdSignalLauncher.getInstance().onError(0, "TimeOut", postId);
        finish();
    }

    @Override
    public void onClick() {
        adClicked = true;
        AdSignalLauncher.getInstance().onAdClicked(null);
    }

    @Override
    public void onShow() {
        AdSignalLauncher.getInstance().onAdShow(null, "9", null);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation is suppressed.
        overridePendingTransition(0, 0);
        AdSignalLauncher.getInstance().setReady(false);
        // A filled state is reported only when an ad was shown or the user is premium; otherwise
        // null is reported. Release always follows the report.
        if (AstraApp.getInstance().isPremiumUser() || adShown) {
            State state = new State();
            state.setPostid(postId);
            state.setIs_click(AstraApp.getInstance().isPremiumUser() || adClicked ? "1" : "0");
            AdSignalLauncher.getInstance().obtainPending().report(state);
        } else {
            AdSignalLauncher.getInstance().obtainPending().report(null);
        }
        AdSignalLauncher.getInstance().obtainPending().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is swallowed, so back cannot close the splash. Only repeat events
        // from a held key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
