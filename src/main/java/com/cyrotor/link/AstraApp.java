package com.cyrotor.link;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cyrotor.link.core.bean.Portal;
import com.umeng.commonsdk.UMConfigure;

import io.flutter.embedding.engine.FlutterEngine;

import bridge.flutter.PortalManager;

import util.KeyValueStore;
import util.Logger;

/**
 * Application singleton that counts started activities so it can measure how long the app spent in
 * the background between visits.
 */
public class AstraApp extends Application implements Application.ActivityLifecycleCallbacks {

    public static volatile AstraApp instance;

    //友盟 appkey
    public final String appKey = "YOUR_UMENG_APPKEY";

    public FlutterEngine flutterEngine;

    /**
     * Goes up in onActivityStarted and down in onActivityStopped. Zero means no activity of the
     * app is started.
     */
    public int activeActivityCount = 0;

    /**
     * Zero until the app has been in the background at least once. It is set when the last started
     * activity stops.
     */
    public long stoppedAtMillis;

    public long launchDurationMillis;

    public static AstraApp getInstance() {
        return instance;
    }

    /**
     * Whole seconds of the last background stretch, truncated; for example, 2500 ms gives 2.
     * Returns 0 when nothing has been measured.
     */
    public int getLaunchSeconds() {
        if (launchDurationMillis > 0) {
            try {
                return (int) (launchDurationMillis / 1000);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return 0;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * 是否高级用户
     */
    public boolean isPremiumUser() {
        return false;
    }

    public boolean isDeveloperMode() {
        return false;
    }

    public void recordStopTime() {
        stoppedAtMillis = System.currentTimeMillis();
    }

    public void setFlutterEngine(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creating any activity clears the last measurement, so a value only lasts until the next
        // activity is created.
        launchDurationMillis = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
        // Only the change from zero to one started activity counts as a return from the
        // background.
        if (activeActivityCount == 1) {
            if (stoppedAtMillis > 0) {
                launchDurationMillis = System.currentTimeMillis() - stoppedAtMillis;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeActivityCount--;
        if (activeActivityCount == 0) {
            stoppedAtMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for anything that runs later in onCreate.
        instance = this;
        // The store must be initialised before the launch counter below reads from it.
        KeyValueStore.init(getApplicationContext());
        registerActivityLifecycleCallbacks(this);
        //记录app被启动的次数
        int started = KeyValueStore.getInstance().getInt("started", 0) + 1;
        Logger.info("AstraApp", "启动次数：" + started);
        KeyValueStore.getInstance().putInt("started", started);

        // The portal site id is passed to both Umeng calls, and preInit runs before init.
        Portal portal = PortalManager.getInstance().getPortal();
        UMConfigure.preInit(getApplicationContext(), appKey, portal.getSite_id());
        UMConfigure.init(getApplicationContext(), appKey, portal.getSite_id(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
        stoppedAtMillis = 0;
        launchDurationMillis = 0;
    }
}
