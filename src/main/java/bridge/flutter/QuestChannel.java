/*
 * Bridges the "quest.knot.route" channel to the ad and conversion state held by
 * adoverlay.QuestChannel. A Flutter "queryStatus" call with event 0 to 3 clears that state,
 * reports the conversion status, runs one conversion step or refreshes. A conversion step opens
 * the last advertised app if it is installed, installs its downloaded APK once a video was shown
 * and a click was recorded, or else loads a reward video; each branch reports its progress back
 * through "event_type" calls. The singleton keeps the channel that attachToEngine sets, and
 * invokeFlutter drops outgoing messages until then.
 */
package bridge.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.AdPayload;
import com.cyrotor.link.core.bean.State;
import com.google.gson.Gson;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

import adlistener.RewardVideoListener;
import adoverlay.AdManager;
import adoverlay.AdSignalLauncher;
import util.Logger;
import utils.AppInfo;

public class QuestChannel implements MethodChannel.MethodCallHandler {
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that reads a
     * non-null value also sees the fully constructed object.
     */
    public volatile static QuestChannel instance;

    public static QuestChannel getInstance() {
        if (instance == null) {
            synchronized (QuestChannel.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new QuestChannel();
                }
            }
        }
        return instance;
    }

    public MethodChannel channel;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "quest.knot.route");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Logs each incoming call with its method name and raw arguments before dispatch.
        Logger.log("QuestChannel", "onMethodCall:call-->method:" + call.method + ",arguments:" + call.arguments);
        if ("queryStatus".equals(call.method)) {
            // The cast unboxes an Integer, so a missing "event" argument throws
            // NullPointerException and a non-integer value throws ClassCastException.
            int event = (int) call.argument("event");

            String tips = call.argument("tips");
            switch (event) {
                case 0:
                    adoverlay.QuestChannel.getInstance().clearState();
                    // 返回结果
                    if (result != null) result.success("{\"status\":\"0\"}");
                    break;
                case 1:
                    // 是否转化
                    int status = adoverlay.QuestChannel.getInstance().queryCpmConversion();
                    // The status number is put in the JSON as a string; for example, status 1
                    // gives {"status":"1"}.
                    result.success("{\"status\":\"" + status + "\"}");
                    break;
                case 2:
                    // 转化
                    String id = call.argument("id");
                    // The conversion outcome is reported to Flutter through event_type calls; result
                    // only ends the call.
                    handleConversion(id, tips);
                    if (result != null) result.success(null);
                    break;
                case 3:
                    adoverlay.QuestChannel.getInstance().refresh();
                    if (result != null) result.success(null);
                    break;
                default:
                    if (result != null)
                        result.error(String.valueOf(0), "unknown 'event'", null);
                    break;
            }
        }
    }

    public final void handleConversion(String id, String tips) {
        Context context = AstraApp.getInstance().getAppContext();
        String lastPackage = adoverlay.QuestChannel.getInstance().getLastPackage();
        // Whether the last advertised package is installed chooses between opening it and the
        // download or video paths.
        boolean isInstall = AppInfo.isInstalled(lastPackage);
        boolean isPlayerVideo = adoverlay.QuestChannel.getInstance().isPlayerVideo();
        // 已安装应用，打开
        if (isInstall) {
            long clickTime = adoverlay.QuestChannel.getInstance().getClickTime();
            adoverlay.QuestChannel.getInstance().setPlayerVideo(true);
            // Only the first click time is kept: a click time above zero is left as it is, and
            // zero or below is replaced with the current time.
            if (clickTime <= 0) {
                adoverlay.QuestChannel.getInstance().setClickTime(System.currentTimeMillis());
            }
            Logger.log("QuestChannel", "conversion-->已安装应用，打开");
            AppInfo.openApp(context, lastPackage);
            // The installed branch sends event "4" and then "5", in that order, after asking the
            // system to open the app.
            sendEventType("4");
            sendEventType("5");
        } else {
            long clickTime = adoverlay.QuestChannel.getInstance().getClickTime();
            File file = adoverlay.QuestChannel.getInstance().getLastAdApkFile();
            // 已播完视频，未安装，下载成功，安装
            if (!TextUtils.isEmpty(AppInfo.getApkPackageName(file)) && isPlayerVideo && clickTime > 0) {
                Logger.log("QuestChannel", "conversion-->已下载应用，安装");
                sendEventType("3");
                AppInfo.installApk(context, file);
            } else {
                // 未播完视频，未安装，播放视频
                Logger.log("QuestChannel", "conversion-->未下载未安装，播放");
                // Scene "10" is passed on unchanged, and event "2" is sent as soon as the load is
                // started, without waiting for the ad to show.
                new AdLoader().loadAd(id, "10", tips);
                sendEventType("2");
            }
        }
    }

    /**
     * AdLoader is an inner, non-static class so that its ad callbacks can call sendEventType and
     * invokeFlutter on the enclosing channel. The start, reward, error, progress and success
     * callbacks are empty.
     */
    public class AdLoader {
        public void loadAd(String id, String scene, String tips) {
            AdSignalLauncher.getInstance().launchSignalDefault(id, scene, tips, new RewardVideoListener() {
                @Override
                public void onAdStart(ATAdInfo entity) {

                }

                @Override
                public void onRewardVerify(ATAdInfo entity) {
                }

                @Override
                public void onError(int code, String message, String ruleId) {
                }

                // On a click, the click is recorded, "didClick" is sent with the JSON payload, and
                // event "2" is sent again.
                @Override
                public void onAdClicked(ATAdInfo entity) {
                    Logger.log("QuestChannel", "onClick-->");

                    adoverlay.QuestChannel.getInstance().onAdClicked(entity);
                    AdPayload obj = AdManager.getInstance().buildClickPayload(entity);
                    invokeFlutter("didClick", new Gson().toJson(obj));
                    sendEventType("2");
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onAdShow(ATAdInfo entity, String scene, String activityTag) {
                    Logger.log("QuestChannel", "onShow-->");

                    // This callback sends "didShow" with the scene. It also marks the video as
                    // played, which the install branch of handleConversion checks.
                    AdPayload obj = AdManager.getInstance().buildShowPayload(entity, activityTag);
                    obj.setScene(scene);
                    invokeFlutter("didShow", new Gson().toJson(obj));

                    adoverlay.QuestChannel.getInstance().setPlayerVideo(true);
                }

                @Override
                public void onSuccess() {
                }
            }).setStateCallback(new callback.StateCallback() {
                @Override
                public void onResult(Object o) {
                    // The callback's Object is cast to State, so any other type throws
                    // ClassCastException; handleState is empty.
                    handleState((State) o);
                }

                public void handleState(State state) {

                }
            });
        }
    }

    public void sendEventType(String type) {
        // The type string is the whole argument of the "event_type" call.
        invokeFlutter("event_type", type);
    }

    private void invokeFlutter(String method, Object params) {
        // Before attachToEngine, channel is null and messages are dropped without any error.
        if (channel != null) {
            channel.invokeMethod(method, params);
        }
    }
}
