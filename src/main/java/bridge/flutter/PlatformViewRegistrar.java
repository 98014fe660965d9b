/*
 * Registers a WebViewFactory under the given viewType so that Flutter platform views of that type
 * are built by it; the factory gets the engine's binary messenger and a false flag, passed on
 * unchanged.
 */
package bridge.flutter;

import io.flutter.embedding.engine.FlutterEngine;

import platformview.WebViewFactory;

public abstract class PlatformViewRegistrar {
    public static void registerPlatformView(String viewType, FlutterEngine engine) {
        engine.getPlatformViewsController()
                .getRegistry()
                .registerViewFactory(viewType, new WebViewFactory(engine.getDartExecutor().getBinaryMessenger(), false));
    }
}
