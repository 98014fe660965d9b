/*
 * Loads one ad into a platform view and relays its events to Dart. The constructor reads the
 * placement id and asks AdManager to load a native or banner ad, with this object as the listener.
 * onNativeLoaded or onBannerLoaded keeps the ad in a field and puts it into the container. onShow,
 * onClick, onClose and onError send small JSON strings named didShow, didClick, didClose and
 * didError over the channel. dispose destroys whichever ad was kept and empties the container.
 */
package nativeview;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.google.gson.Gson;

import java.util.Map;

import adlistener.NativeBannerListener;
import adoverlay.AdManager;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

/**
 * A native ad (viewType "1") or a banner ad (viewType "3") for the placement id in the creation
 * arguments, shown in this view once loaded. Its events go to Dart on the view's own channel.
 */
public class NativeView implements PlatformView, NativeBannerListener {
    public final FrameLayout container;
    public final MethodChannel channel;
    public final String adId;
    public ATNative atNative;
    public ATBannerView bannerView;

    public NativeView(NativeViewContext context, BinaryMessenger messenger, int id, Map<String, Object> args, String viewType) {
        container = new FrameLayout(context);
        // The view id gives each view its own channel: view id 7 talks on photon.core.view_7.
        channel = new MethodChannel(messenger, "photon.core.view_" + id);
        Object placement = args != null ? args.get("id") : null;
        // Missing args or a missing id give an empty adId, which is still handed to AdManager; a
        // non-string id such as 42 becomes "42".
        adId = placement == null ? "" : placement.toString();
        // Any other viewType loads nothing, so the container stays empty.
        if ("1".equals(viewType)) {
            AdManager.getInstance().loadNative(context, adId, this);
        } else if ("3".equals(viewType)) {
            AdManager.getInstance().loadBanner(context, adId, this);
        }
    }

    public void invokeMethod(String method, String params) {
        if (channel != null) {
            channel.invokeMethod(method, params);
        }
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
        // Each field is checked because dispose can run before a load callback has set it;
        // clearing the field keeps a second dispose from destroying the ad again.
        if (atNative != null) {
            atNative.destroy();
            atNative = null;
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        container.removeAllViews();
    }

    @Override
    public void onNativeLoaded(ATNative loaded) {
        atNative = loaded;
        // Removes any earlier ad so that a repeated load callback does not stack ads in the
        // container.
        container.removeAllViews();
        loaded.show(container, new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATAdInfo info) {
                onShow();
            }

            @Override
            public void onAdClicked(ATAdInfo info) {
                onClick();
            }

            @Override
            public void onAdCloseButtonClick(ATAdInfo info) {
                onClose();
            }
        });
    }

    @Override
    public void onBannerLoaded(ATBannerView loaded) {
        bannerView = loaded;
        container.removeAllViews();
        container.addView(loaded);
    }

    @Override
    public void onError(int errorCode, String errorMsg, String extMsg) {
        // Gson quotes and escapes the message, so "no fill" for id abc gives
        // {"id":"abc","message":"no fill"}; errorCode and extMsg are not sent.
        invokeMethod("didError", "{\"id\":\"" + adId + "\",\"message\":" + new Gson().toJson(errorMsg) + "}");
    }

    @Override
    public void onClick() {
        invokeMethod("didClick", "{\"id\":\"" + adId + "\"}");
    }

    @Override
    public void onClose() {
        invokeMethod("didClose", "{\"id\":\"" + adId + "\"}");
    }

    @Override
    public void onShow() {
        invokeMethod("didShow", "{\"id\":\"" + adId + "\"}");
    }
}
