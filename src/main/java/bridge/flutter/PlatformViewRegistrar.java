package bridge.flutter;

import io.flutter.embedding.engine.FlutterEngine;

import platformview.PlatformViewFactory2;

public abstract class PlatformViewRegistrar {
    /**
     * Registers a new factory for viewType, bound to this engine's messenger.
     */
    public static void registerPlatformView(String viewType, FlutterEngine engine) {
        engine.getPlatformViewsController()
                .getRegistry()
                .registerViewFactory(viewType, new PlatformViewFactory2(engine.getDartExecutor().getBinaryMessenger(), false));
    }
}
