// Stand-in for the Flutter embedding's FlutterEngine (the Flutter engine is the host and no
// registry serves it): a messenger, a platform view registry and the plugins added to it.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final PlatformViewsController platformViewsController;
    public final PluginRegistry plugins;

    /** The context is the activity that hosts the engine, if it is one. */
    public FlutterEngine(Context context) {
        platformViewsController = new PlatformViewsController(context);
        plugins = new PluginRegistry(context.getApplicationContext(), dartExecutor,
                platformViewsController.getRegistry(), context instanceof Activity ? (Activity) context : null);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
