/*
 * Bridges Flutter and the ad SDK layer: attachToEngine stores the activity, registers two
 * platform-view factories and opens the main method channel, whose incoming calls onMethodCall
 * routes to SDK setup, caching, showing, popup config and network filtering. Showing an ad builds
 * a route object for that ad type; the route opens its own channel and forwards listener events to
 * Dart as JSON strings named didShow, didClick, didClose, didSuccess or didError, posted through
 * the main handler. The current activity, the main channel and the popup config are static, so
 * attachToEngine has to run before anything needs the activity, and until then invokeFlutterMethod
 * drops messages. Placement ids and filtered network ids persist in KeyValueStore, which lets
 * handleAdError and applyAdFilter reuse each other's values across calls.
 */
package app.flutter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.AdPayload;
import com.cyrotor.link.core.bean.Alert;
import com.cyrotor.link.core.bean.Portal;
import com.cyrotor.link.core.bean.State;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsCustomController;
import com.qq.e.comm.managers.setting.GlobalSetting;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adlistener.InterstitialListener;
import adlistener.RewardVideoListener;
import adoverlay.AdManager;
import adoverlay.AdSignalLauncher;
import utils.AppInfo;
import callback.StateCallback;
import nativeview.NativeView;
import nativeview.NativeViewContext;
import util.KeyValueStore;
import util.Logger;
import util.PortalHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增强路由
 * **/
public class BoostPlugin implements MethodChannel.MethodCallHandler {
    /**
     * Volatile so that getInstance's unlocked first check sees a fully built instance.
     */
    public static volatile BoostPlugin instance = null;
    public static Activity currentActivity;
    /**
     * Bound to the looper of the thread that creates the plugin, so posted work runs on that
     * thread; it is the main thread only if the plugin is created there.
     */
    public Handler mainHandler = new Handler(Looper.myLooper());
    /**
     * Null until attachToEngine runs; a later attach replaces it, so the last engine attached
     * receives plugin messages.
     */
    public static MethodChannel channel;
    /**
     * Null until Dart sends initAdpop with parseable JSON; a failed parse keeps the earlier value.
     */
    public static Alert alertConfig;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static BoostPlugin getInstance() {
        if (instance == null) {
            synchronized (BoostPlugin.class) {
                if (instance == null) {
                    instance = new BoostPlugin();
                }
            }
        }
        return instance;
    }

    /**
     * Fixes ad_status "3", error_code "0" and an empty event; for example VideoRoute's show logs
     * source "8", type "4" and the scene as position.
     */
    public void logAdStatus(String adSource, String adTag, String adType, String adCode) {
        logAdEvent(adSource, adTag, adType, adCode, "3", "0", "");
    }

    /**
     * Sends nothing when adCode or adStatus is empty; an empty adTag is reported as position "9".
     */
    public final void logAdEvent(String adSource, String adTag, String adType, String adCode, String adStatus, String errorCode, String event) {
        if (!TextUtils.isEmpty(adCode) && !TextUtils.isEmpty(adStatus)) {
            String tag = TextUtils.isEmpty(adTag) ? "9" : adTag;
            JSONObject params = new JSONObject();
            try {
                // Site and soft ids come from the shared portal, so the portal must be set before
                // any ad is logged.
                Portal portal = PortalHolder.getInstance().getPortal();
                params.put("ad_source", adSource);
                params.put("ad_type", adType);
                params.put("ad_code", adCode);
                params.put("ad_position", tag);
                params.put("site_id", portal.getSite_id());
                params.put("soft_id", portal.getSoft_id());
                params.put("ad_status", adStatus);
                params.put("error_code", errorCode);
                params.put("event", event);
                params.put("package_name", AppInfo.getPackageName());
                // Appending "" turns the version into a string, so it is sent the same way as the
                // other fields.
                params.put("app_version", AppInfo.getAppVersion() + "");
                params.put("ad_log_type", "3");

                // The JSON goes to Dart as a string, not a map, and Dart has to decode it.
                invokeFlutterMethod("adLog", params.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without an attached channel the message is dropped silently instead of raising an error.
     */
    public void invokeFlutterMethod(String method, Object params) {
        if (channel != null) {
            channel.invokeMethod(method, params);
        }
    }

    /**
     * Each factory gets its own view type ("1" or "3"), which it passes to every NativeView it
     * creates; the second argument of each pair is the key Dart uses to ask for that view.
     */
    public void attachToEngine(Activity activity, FlutterEngine flutterEngine) {
        currentActivity = activity;
        new NativeViewFactory().registerViewFactory(flutterEngine, "1", "photon.bow.aft");
        new NativeViewFactory().registerViewFactory(flutterEngine, "3", "photon.stern.aft");

        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "photon.core.route");
        channel.setMethodCallHandler(this);
    }

    /**
     * A call that returns normally replies true whether or not its method matched, and before any
     * ad has loaded, so Dart learns the real outcome only through the route channels.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Logger.debug("BoostCore", "onMethodCall:call-->method:" + call.method + ",arguments:" + call.arguments);

        if ("initSDK".equals(call.method)) {
            // Without "key" the SDK is not started; "sec" becomes the app key.
            if (call.argument("key") != null) {
                // Runs before InitRoute so the privacy controllers are in place when AdManager
                // initializes the networks.
                initAdSdks();
                new InitRoute().initSdk(call.argument("key"), call.argument("sec"), call.argument("appName"), call.argument("appChannel"));
            }
        } else if ("showSplash".equals(call.method)) {
            // Type codes follow the branches in dispatchShowAd: "6" splash, "2" interstitial, "4"
            // rewarded video.
            showAd("6", call.argument("id"), call.argument("scene"));
        } else if ("showModel".equals(call.method)) {
            showAd("2", call.argument("id"), call.argument("scene"));
        } else if ("showVideo".equals(call.method)) {
            // Reads the optional arguments through helpers, so a missing or mistyped value becomes
            // null or 0 instead of throwing.
            dispatchShowAd("4", call.argument("id"), getStringArgument(call, "scene"), getStringArgument(call, "tips"), getIntArgument(call, "gravity"), getIntArgument(call, "delaySecond"));
        } else if ("cache".equals(call.method)) {
            cacheAd(call.argument("type"), call.argument("id"));
        } else if ("initAdpop".equals(call.method)) {
            // Expects the arguments to be a JSON string; a non-string value or bad JSON is caught
            // and leaves alertConfig unchanged.
            if (call.arguments != null) {
                try {
                    alertConfig = new Gson().fromJson((String) call.arguments, new TypeToken<Alert>() {}.getType());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else if ("filter".equals(call.method)) {
            applyAdFilter(call.argument("video"), call.argument("insert"));
        }

        if (result != null) {
            result.success(true);
        }
    }

    /**
     * Preloads an ad so a later show is faster; no listener is attached, so Dart gets no events
     * for this load.
     */
    public final void cacheAd(String type, String id) {
        Logger.debug("BoostCore", "cacheAdv-->adType:" + type + ",adPost:" + id + ",adState:" + AstraApp.getInstance().isDeveloperMode());
        // Developer mode turns off all caching.
        if (AstraApp.getInstance().isDeveloperMode()) {
            return;
        }

        // An empty or unknown type, or an empty id, does nothing.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
            if ("6".equals(type)) {
                // 开屏--内部路由
                AdManager.getInstance().cacheSplash(id, null, null);
            } else if ("2".equals(type)) {
                // 插屏--内部路由
                AdManager.getInstance().loadInterstitial(getActivity(), id, null, null);
            } else if ("4".equals(type)) {
                // 激励视频--内部路由
                AdManager.getInstance().cacheRewardVideo(id, null);
            }
        }
    }

    public final void showAd(String type, String id, String scene) {
        dispatchShowAd(type, id, scene, null, 0, 0);
    }

    /**
     * Each call builds a fresh route, and each route constructor creates a new channel on a fixed
     * name, so the newest route takes over the Dart handler for that name.
     */
    public final void dispatchShowAd(String type, String id, String scene, String tips, int gravity, int delaySecond) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            return;
        }

        if ("6".equals(type)) {
            // 开屏--内部路由
            new SplashRoute().showSplashAd(id, scene);
        } else if ("4".equals(type)) {
            // 激励视频--内部路由
            new VideoRoute().showVideoAd(id, scene, tips, gravity, delaySecond);
        } else if ("2".equals(type)) {
            //插屏--内部路由
            new InterstitialRoute().showInterstitialAd(id, scene);
        }
    }

    /**
     * The cast unboxes an Integer; a missing key returns 0, and a null, Long or Double value fails
     * the cast, which is caught and also gives 0.
     */
    public final int getIntArgument(MethodCall call, String key) {
        try {
            if (call.hasArgument(key)) {
                return (int) call.argument(key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A missing key gives null, and dispatchShowAd then passes null tips through to the video
     * route.
     */
    public final String getStringArgument(MethodCall call, String key) {
        try {
            if (call.hasArgument(key)) {
                return call.argument(key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reacts to one error shape: platform code "40003" whose full info mentions "reason", "228"
     * and "CSJ". It then blocks network id "15" on both stored placements and tells Dart through
     * filterCSJ.
     */
    public void handleAdError(AdError adError) {
        String adVideo = KeyValueStore.getInstance().getString("ad_video");
        String adInsert = KeyValueStore.getInstance().getString("ad_insert");
        Logger.error("BoostCore", "checkedError-->code" + adError.getCode() + ",platformCode:" + adError.getPlatformCode() + ",error:" + adError.getDesc()
                + ",video:" + adVideo + ",insert:" + adInsert);
        String platformCode = adError.getPlatformCode();
        String errorInfo = adError.getFullErrorInfo();
        // Other errors are only logged.
        if ("40003".equals(platformCode)) {
            Logger.error("BoostCore", "checkedError-->errorInfo:" + errorInfo);
            if (errorInfo.contains("reason") && errorInfo.contains("228") && errorInfo.contains("CSJ")) {
                Logger.error("BoostCore", "checkedError-->close CSJ");
                List<String> filterList = new ArrayList<>();
                // The same id goes to the SDK as a list and is stored as plain text, so
                // applyAdFilter can rebuild the list later.
                filterList.add("15");
                // Overwrites any stored comma list with "15" alone.
                KeyValueStore.getInstance().putString("ad_filter", "15");

                // Placement ids are present only if Dart has sent "filter" since storage was
                // cleared; an empty one is skipped.
                if (!TextUtils.isEmpty(adVideo)) {
                    ATSDK.setFilterNetworkFirmIdList(adVideo, filterList);
                }
                if (!TextUtils.isEmpty(adInsert)) {
                    ATSDK.setFilterNetworkFirmIdList(adInsert, filterList);
                }

                // 通知Flutter关闭穿山甲
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", platformCode);
                    object.put("error", errorInfo);

                    // Uses the main channel, not a route channel, so this reaches Dart only after
                    // attachToEngine.
                    invokeFlutterMethod("filterCSJ", object.toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the placements before reading the filter so handleAdError can use them later, even
     * when no filter is stored yet.
     */
    public void applyAdFilter(String video, String insert) {
        KeyValueStore.getInstance().putString("ad_video", video);
        KeyValueStore.getInstance().putString("ad_insert", insert);
        try {
            // The stored filter is comma-separated; for example "15" gives ["15"], and a value
            // like "15,22" gives ["15","22"].
            String filter = KeyValueStore.getInstance().getString("ad_filter");
            Logger.debug("BoostCore", "checkedFilter-->video：" + video + "，insert：" + insert + ",filter:" + filter);
            if (!TextUtils.isEmpty(filter)) {
                List<String> filterList = new ArrayList<>();
                String[] arr = filter.split(",");
                for (String i : arr) {
                    filterList.add(i);
                }
                // Each non-empty placement gets the whole list; with no stored filter the SDK is
                // not called at all.
                if (!TextUtils.isEmpty(video)) {
                    ATSDK.setFilterNetworkFirmIdList(video, filterList);
                }

                if (!TextUtils.isEmpty(insert)) {
                    ATSDK.setFilterNetworkFirmIdList(insert, filterList);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Interstitials are shown only when this is true, so a finishing activity gets an error
     * instead of a show.
     */
    public final boolean isActivityAlive() {
        return currentActivity != null && !currentActivity.isFinishing();
    }

    /**
     * Work posted here runs on the handler's looper, which is why the route channels deliver from
     * it.
     */
    public final void postRunnable(Runnable run) {
        // A rebuilt handler binds to the caller's looper, which may not be the main one.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.myLooper());
        }
        mainHandler.post(run);
    }

    /**
     * Tells the network SDK that it may not read the list of installed packages.
     */
    public class KsCustomControllerImpl extends KsCustomController {
        @Override
        public boolean canReadInstalledPackages() {
            return false;
        }
    }

    /**
     * Sets up network privacy controls and must run before SDK init: app-install-status collection
     * is turned off, and controllers are installed for two networks.
     */
    public final void initAdSdks() {
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // The ICCID, nearby Wi-Fi and MAC getters keep the parent's defaults; only the inner
        // controller is replaced.
        KSATInitManager.getInstance().setKSATCustomController(new KSATCustomController() {
            @Override
            public boolean getCanReadICCID() {
                return super.getCanReadICCID();
            }

            @Override
            public boolean getCanReadNearbyWifiList() {
                return super.getCanReadNearbyWifiList();
            }

            @Override
            public boolean getCanReadMacAddress() {
                return super.getCanReadMacAddress();
            }

            // Returns a new controller each time it is asked.
            @Override
            public KsCustomController getKsCustomeController() {
                return new BoostPlugin.KsCustomControllerImpl();
            }
        });

        // Answers false whenever the SDK calls alist.
        TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }
        });
    }

    /**
     * Static form of getActivity; both read the same static field set by attachToEngine.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getActivity() {
        return currentActivity;
    }

    public Alert getAlertConfig() {
        return alertConfig;
    }

    /**
     * Base for the per-ad-type routes. The named constructor opens a channel on the Flutter engine
     * held by AstraApp; the no-argument constructor leaves channel null, so invokeMethod does
     * nothing.
     */
    public abstract class BaseRoute implements MethodChannel.MethodCallHandler {
        /**
         * Set by each show method before its listener fires, and placed in every JSON reply.
         */
        public String adId;
        public String routeName;
        public MethodChannel channel;

        public BaseRoute() {}

        public BaseRoute(String channelName) {
            this.routeName = channelName;
            // The engine held by AstraApp has to exist before a named route is built, or this line
            // fails.
            this.channel = new MethodChannel(AstraApp.getInstance().getFlutterEngine().getDartExecutor().getBinaryMessenger(), channelName);
            this.channel.setMethodCallHandler(this);
        }

        /**
         * Incoming Dart calls on a route channel are accepted and ignored.
         */
        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        }

        /**
         * Posts the send through the plugin's handler because a MethodChannel must be called on
         * the platform thread; ad callbacks can come from other threads.
         */
        public void invokeMethod(String method, Object params) {
            Logger.debug("BoostCore", "BaseRoute--invokeMethod-->method:" + method + ",params:" + params);
            try {
                if (channel != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the runnable because it runs later than the
                            // outer check.
                            if (channel != null) {
                                channel.invokeMethod(method, params);
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends didError with this route's ad id. Gson writes the message, so quotes and line
         * breaks in it are escaped.
         */
        public void invokeError(String message) {
            invokeMethod("didError", "{\"id\":\"" + adId + "\",\"message\":" + new Gson().toJson(message) + "}");
        }
    }

    /**
     * Route without a channel, used only to start AdManager.
     */
    public class InitRoute extends BaseRoute {

        public InitRoute() {
            super();
        }

        /**
         * Key and secret go to AdManager as app id and app key; appName is not used.
         */
        public void initSdk(String appId, String appKey, String appName, String appChannel) {
            // A missing or empty channel falls back to the portal's site id, so the portal must be
            // loaded first.
            if (appChannel == null || appChannel.length() == 0) {
                appChannel = PortalHolder.getInstance().getPortal().getSite_id();
            }

            AdManager.getInstance().init(appId, appKey, appChannel, null);
        }
    }

    /**
     * Splash ad events go to Dart on the channel "photon.port.fore".
     */
    public class SplashRoute extends BaseRoute {
        public SplashRoute() {
            super("photon.port.fore");
        }
        
        /**
         * Starts the splash screen through AdSignalLauncher and turns its listener callbacks into
         * JSON messages for Dart.
         */
        public void showSplashAd(String id, String scene) {
            this.adId = id;
            AdSignalLauncher.getInstance().launchForeActivity(id, scene, new RewardVideoListener() {
                @Override
                public void onProgress(int progress) {}

                @Override
                public void onAdStart(ATAdInfo info) {
                    // onAdStart sends didClose with only the id.
                    invokeMethod("didClose", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onRewardVerify(ATAdInfo info) {
                    invokeMethod("didRewardVerify", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onError(int code, String codeMsg, String msg) {
                    invokeError(codeMsg);
                }

                @Override
                public void onAdClicked(ATAdInfo atAdInfo) {
                    invokeMethod("didClick", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onAdShow(ATAdInfo info, String scene, String activityTag) {
                    // The scene comes from the launcher callback, not from the show request.
                    invokeMethod("didShow", "{\"id\":\"" + adId + "\",\"scene\":\"" + scene + "\"}");
                }

                @Override
                public void onSuccess() {
                    invokeMethod("didSuccess", "{\"id\":\"" + adId + "\"}");
                }
            }).setStateCallback(new StateCallback() {
                @Override
                public void onResult(Object result) {
                    // The launcher's result is cast to State, so it has to be a State or null.
                    onStateChanged((State) result);
                }

                // Clears the launcher's listener before reporting close, so events that come after
                // the close are not forwarded to this route.
                public void onStateChanged(State state) {
                    AdSignalLauncher.getInstance().setListener(null);
                    invokeMethod("didClose", "{\"id\":\"" + adId + "\"}");
                }
            });
        }
    }

    /**
     * Rewarded video events go to Dart on the channel "photon.core.signal".
     */
    public class VideoRoute extends BaseRoute {

        public VideoRoute() {
            super("photon.core.signal");
        }

        /**
         * Passes tips, gravity and delay straight through to the launcher; when the ad was shown
         * without them they are null, 0 and 0.
         */
        public void showVideoAd(String id, String scene, String tips, int gravity, int delaySecond) {
            Logger.debug("BoostCore", "show-->id:" + id + ",scene:" + scene + ",tips:" + tips + ",gravity:" + gravity + ",delaySecond:" + delaySecond);
            this.adId = id;
            AdSignalLauncher.getInstance().launchSignal(id, scene, tips, gravity, delaySecond, new RewardVideoListener() {
                @Override
                public void onProgress(int progress) {}

                @Override
                public void onAdStart(ATAdInfo info) {
                    // onAdStart sends didClose with the ad's ecpm and source type.
                    invokeMethod("didClose", "{\"id\":\"" + adId + "\",\"ecpm\":\"" + info.getEcpm() + "\",\"adSourceType\":\"" + info.getAdSourceAdType() + "\"}");
                }

                @Override
                public void onRewardVerify(ATAdInfo info) {
                    invokeMethod("didRewardVerify", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onError(int code, String codeMsg, String msg) {
                    invokeError(codeMsg);
                }

                @Override
                public void onAdClicked(ATAdInfo info) {
                    // Click and show payloads are built by AdManager and serialized by Gson,
                    // unlike the hand-built strings elsewhere.
                    AdPayload adPayload = AdManager.getInstance().buildClickPayload(info);
                    invokeMethod("didClick", new Gson().toJson(adPayload));
                }

                @Override
                public void onAdShow(ATAdInfo info, String scene, String activityTag) {
                    // The scene is set after building the payload, and the show is logged for
                    // adId.
                    AdPayload adPayload = AdManager.getInstance().buildShowPayload(info, activityTag);
                    adPayload.setScene(scene);
                    invokeMethod("didShow", new Gson().toJson(adPayload));
                    BoostPlugin.getInstance().logAdStatus("8", scene, "4", adId);
                }

                @Override
                public void onSuccess() {
                    invokeMethod("didSuccess", "{\"id\":\"" + adId + "\"}");
                }
            }).setStateCallback(new StateCallback() {
                @Override
                public void onResult(Object result) {
                    onStateChanged((State) result);
                }

                public void onStateChanged(State state) {
                    AdSignalLauncher.getInstance().setListener(null);
                    // A null state reports ecpm "0" and adSourceType "1".
                    invokeMethod("didClose", "{\"id\":\"" + adId + "\",\"ecpm\":\"" + ((state != null) ? state.getEcpm() : "0") + "\",\"adSourceType\":\"" + ((state != null) ? state.getAd_source_type() : "1") + "\"}");
                }
            });
        }
    }

    /**
     * Interstitial events go to Dart on the channel "photon.core.cabin".
     */
    public class InterstitialRoute extends BaseRoute {
        public InterstitialRoute() {
            super("photon.core.cabin");
        }

        /**
         * Loads with the current activity and shows the ad as soon as it has loaded, instead of
         * caching it.
         */
        public void showInterstitialAd(String id, String scene) {
            this.adId = id;
            AdManager.getInstance().loadInterstitial(getActivity(), id, scene, new InterstitialListener() {

                @Override
                public void onError(int code, String codeMsg, String msg) {
                    invokeError(codeMsg);
                }

                @Override
                public void onInterstitialLoaded(ATInterstitial interstitial) {
                    // didSuccess is sent right after show() is called, and onShow reports the
                    // actual display separately.
                    if (isActivityAlive() && interstitial != null) {
                        interstitial.show(getCurrentActivity());
                        invokeMethod("didSuccess", "{\"id\":\"" + adId + "\"}");
                    } else {
                        // This branch sends its fixed message straight through invokeMethod rather
                        // than invokeError.
                        invokeMethod("didError", "{\"id\":\"" + adId + "\",\"message\":\"activity is finish or ad not exist!\"}");
                    }
                }

                @Override
                public void onClose() {
                    invokeMethod("didClose", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onClick() {
                    invokeMethod("didClick", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onShow() {
                    invokeMethod("didShow", "{\"id\":\"" + adId + "\"}");
                }
            });
        }
    }

    /**
     * Creates Flutter platform views for one registry key; each instance remembers its messenger
     * and view type from registerViewFactory.
     */
    public class NativeViewFactory extends PlatformViewFactory {

        public BinaryMessenger messenger;
        public String viewType;

        public NativeViewFactory() {
            super(new StandardMessageCodec());
        }

        /**
         * Does nothing for a null engine, which leaves viewType and messenger null.
         */
        public void registerViewFactory(FlutterEngine flutterEngine, String viewType, String viewKey) {
            if (flutterEngine == null) {
                return;
            }
            this.viewType = viewType;

            this.messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
            flutterEngine.getPlatformViewsController().getRegistry()
                    .registerViewFactory(viewKey, this);
        }

        /**
         * Creation arguments are used only when they are a Map, otherwise the view gets null; each
         * view receives the factory's messenger and view type with its own id.
         */
        @Override
        public PlatformView create(final Context context, final int id, final Object o) {
            Map<String, Object> args = o instanceof Map ? (Map) o : null;
            NativeViewContext viewContext = new NativeViewContext(context);
            return new NativeView(viewContext, messenger, id, args, viewType);
        }
    }
}
