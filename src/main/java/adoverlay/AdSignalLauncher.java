/*
 * Starts one of two activities with ad parameters passed as intent extras, and relays reward-video
 * callbacks to one stored listener. Each launch stores its listener and returns a ResultChain
 * whose step creates a new PendingResult, keeps it in the shared pending field, starts the
 * activity from the application context and yields that result. obtainPending hands out the
 * current pending object, creating one if none exists. Because listener and pending are single
 * shared slots, a newer launch replaces the listener and result of an older one.
 */
package adoverlay;

import android.content.Context;
import android.content.Intent;

import com.anythink.core.api.ATAdInfo;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.widgets.ForeActivity;
import com.cyrotor.link.core.widgets.SignalActivity;
import adlistener.RewardVideoListener;
import callback.ChainStep;
import callback.PendingResult;
import callback.ResultChain;

/**
 * 广告信号台控制器
 */
public final class AdSignalLauncher implements RewardVideoListener {
    /**
     * volatile makes double-checked locking in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile AdSignalLauncher instance;
    /**
     * Single slot replaced by each launch and by setListener; callbacks arriving while it is null
     * are dropped.
     */
    public RewardVideoListener listener;
    /**
     * Each launch replaces this with a fresh PendingResult.create() value, while obtainPending
     * creates one only when none exists.
     */
    public PendingResult pending;
    /**
     * Set only through setReady and never read in this class.
     */
    public boolean ready;

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static AdSignalLauncher getInstance() {
        if (instance == null) {
            synchronized (AdSignalLauncher.class) {
                if (instance == null) {
                    instance = new AdSignalLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * 启动SignalActivity显示信号台
     *
     * @param id
     * @param scene
     * @param tips
     * @param gravity
     * @param delaySecond
     * @param listener
     * @see {@link SignalActivity}
     */
    public ResultChain launchSignal(String id, String scene, String tips, int gravity, int delaySecond, RewardVideoListener listener) {
        // Stored when launchSignal is called, not when the chain step runs.
        this.listener = listener;
        // The activity is started inside the step passed to ResultChain.map, which returns
        // pending.
        // Pending is set before startActivity, so a later obtainPending returns this same object.
        return ResultChain.of("")
                .map(new ChainStep() {
                    @Override
                    public Object apply(Object any) {
                        pending = PendingResult.create();
                        Context appContext = AstraApp.getInstance().getAppContext();
                        Intent intent = new Intent(appContext, SignalActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("scene",scene);
                        intent.putExtra("tips", tips);
                        intent.putExtra("gravity",gravity);
                        intent.putExtra("delaySecond", delaySecond);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a non-activity context such as the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                        return pending;
                    }
                });
    }

    /**
     * Passes gravity 0 and keeps the caller's delay.
     */
    public ResultChain launchSignalDelayed(String id, String scene, String tips, int delaySecond, RewardVideoListener listener) {
        return launchSignal(id, scene, tips, 0, delaySecond, listener);
    }

    /**
     * Passes delay 0, so launchSignalDefault("a", "s", "t", l) becomes launchSignal("a", "s", "t",
     * 0, 0, l).
     */
    public ResultChain launchSignalDefault(String id, String scene, String tips, RewardVideoListener listener) {
        return launchSignalDelayed(id, scene, tips, 0, listener);
    }

    /**
     * 启动ForeActivity
     *
     * @param id
     * @param scene
     * @param listener
     * @see {@link ForeActivity}
     */
    public ResultChain launchForeActivity(String id, String scene, RewardVideoListener listener) {
        this.listener = listener;
        return ResultChain.of("")
                .map(new ChainStep() {
                    @Override
                    public Object apply(Object any) {
                        // Replaces any earlier pending result, so a holder of the old object no
                        // longer gets the one obtainPending returns.
                        pending = PendingResult.create();
                        Context appContext = AstraApp.getInstance().getAppContext();
                        Intent intent = new Intent(appContext, ForeActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("scene", scene);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                        return pending;
                    }
                });
    }

    /**
     * Lazily creates the result without locking; it does not replace an existing one, unlike the
     * launch steps.
     */
    public PendingResult obtainPending() {
        if (pending == null) {
            pending = PendingResult.create();
        }
        return pending;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Each relay below forwards to the stored listener only when one is set.
     */
    @Override
    public void onAdStart(ATAdInfo atAdInfo) {
        if (listener != null) {
            listener.onAdStart(atAdInfo);
        }
    }

    @Override
    public void onRewardVerify(ATAdInfo atAdInfo) {
        if (listener != null) {
            listener.onRewardVerify(atAdInfo);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, String aderror) {
        if (listener != null) {
            listener.onError(errorCode, errorMsg, aderror);
        }
    }

    @Override
    public void onAdClicked(ATAdInfo atAdInfo) {
        if (listener != null) {
            listener.onAdClicked(atAdInfo);
        }
    }

    /**
     * Progress updates are not forwarded to the listener.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo, String scene, String activityTag) {
        if (listener != null) {
            listener.onAdShow(atAdInfo, scene, activityTag);
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

}
