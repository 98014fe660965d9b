/*
 * Registers a handler on "scan.slot.portal" that, on setPortal, parses the JSON string argument
 * into a Portal with Gson and stores it in PortalHolder, while getPortal reads it back from there.
 * Every other method is answered with "".
 */
package bridge.flutter;

import com.cyrotor.link.core.bean.Portal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import util.Logger;
import util.PortalHolder;

/**
 * Receives the portal from Dart as JSON (site_id, node_id, node_url, soft_id, user_id). The one
 * Portal lives in PortalHolder: its defaults until Dart sets it.
 */
public class PortalManager implements MethodChannel.MethodCallHandler {
    /**
     * volatile makes the double-checked locking in getInstance work, since another thread can
     * never see a half-built instance.
     */
    public static volatile PortalManager instance;
    public MethodChannel channel;

    public static PortalManager getInstance() {
        if (instance == null) {
            synchronized (PortalManager.class) {
                if (instance == null) {
                    instance = new PortalManager();
                }
            }
        }
        return instance;
    }

    public Portal getPortal() {
        return PortalHolder.getInstance().getPortal();
    }

    /**
     * Must run before Dart sends setPortal; calling it again builds a new channel on the engine
     * given.
     */
    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.portal");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("setPortal".equals(call.method)) {
            // Bad JSON keeps the portal that was set before.
            try {
                // A non-string argument throws ClassCastException and invalid JSON throws from
                // Gson; the catch below takes both. A null string makes Gson return null, which
                // the next check skips.
                Portal portal = new Gson().fromJson((String) call.arguments, new TypeToken<Portal>() {}.getType());
                if (portal != null) {
                    PortalHolder.getInstance().setPortal(portal);
                }
            } catch (Throwable e) {
                Logger.error("PortalManager", "setPortal-->" + e);
            }
            // Answers true whether or not parsing worked, so Dart cannot tell a rejected portal
            // from a stored one.
            if (result != null) result.success(true);
        } else {
            if (result != null) result.success("");
        }
    }
}
