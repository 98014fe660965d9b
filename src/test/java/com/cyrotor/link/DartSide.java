package com.cyrotor.link;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The tests' Dart side and Android host: starts MainActivity, calls its channels, reads what the
 * app sent, and starts the screens that the app asks Android to start.
 */
public final class DartSide {
    public final MainActivity activity;
    public final DartExecutor dart;

    public DartSide() {
        resetSingletons();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    /** Each test starts a new app; the singletons of the last one go with it. */
    public static void resetSingletons() {
        app.flutter.BoostPlugin.instance = null;
        app.flutter.BoostPlugin.alertConfig = null;
        adoverlay.AdManager.instance = null;
        adoverlay.AdSignalLauncher.instance = null;
        adoverlay.AlertOverlay.instance = null;
        adoverlay.QuestChannel.instance = null;
        bridge.flutter.QuestChannel.instance = null;
        bridge.flutter.PortalManager.instance = null;
        util.PortalHolder.instance = null;
        com.anythink.core.api.ATSDK.appId = null;
        com.anythink.core.api.ATSDK.nextLoadError = null;
        com.anythink.core.api.ATSDK.filteredNetworks.clear();
        com.anythink.core.api.AdNetwork.sessions.clear();
    }

    /** Dart's initSDK, as the app makes it before any ad. */
    public void initAds() {
        call("photon.core.route", "initSDK", args("key", "app-1", "sec", "key-1", "appName", "Astra", "appChannel", "store"));
    }

    public static final class Reply implements MethodChannel.Result {
        public Object value;
        public String errorCode;
        public String errorMessage;
        public boolean notImplemented;
        public int answers;

        @Override
        public void success(Object result) {
            value = result;
            answers++;
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            errorMessage = message;
            answers++;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            answers++;
        }
    }

    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        dart.invokeMethod(channel, method, arguments, reply);
        idle();
        return reply;
    }

    public static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The methods the app has sent to Dart on a channel, in order. */
    public List<String> methods(String channel) {
        List<String> methods = new ArrayList<>();
        for (MethodCall call : dart.receivedOn(channel)) {
            methods.add(call.method);
        }
        return methods;
    }

    /** The arguments of the last call of this method on a channel. */
    public Object last(String channel, String method) {
        Object found = null;
        for (MethodCall call : dart.receivedOn(channel)) {
            if (call.method.equals(method)) {
                found = call.arguments;
            }
        }
        return found;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the ad that a network's own screen plays. */
    public static void clickAd(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    /** Starts the screen the app last asked Android to start, from any context. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Class<T> type) throws Exception {
        Intent intent = shadowOf(AstraApp.getInstance()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getName() + ", got " + intent);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }
}
