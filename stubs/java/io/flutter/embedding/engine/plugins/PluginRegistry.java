// Stand-in for the Flutter embedding's engine plugin registry (the Flutter engine is the host):
// add attaches a plugin to the engine, and an ActivityAware one to the engine's activity.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import io.flutter.plugin.platform.PlatformViewRegistry;

public final class PluginRegistry {
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public final FlutterPlugin.FlutterPluginBinding binding;
    public final ActivityPluginBinding activityBinding;

    public PluginRegistry(Context applicationContext, BinaryMessenger messenger, PlatformViewRegistry registry, Activity activity) {
        binding = new FlutterPlugin.FlutterPluginBinding(applicationContext, messenger, registry);
        activityBinding = activity == null ? null : new ActivityPluginBinding(activity);
    }

    /**
     * Flutter's registry skips a plugin whose class is already registered. This stub appends and
     * attaches on every call, so adding a plugin twice attaches it twice.
     */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    /** The activity's results reach the listeners that the plugins added, until one handles it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityBinding != null) {
            for (ActivityResultListener listener : new ArrayList<>(activityBinding.activityResultListeners)) {
                if (listener.onActivityResult(requestCode, resultCode, data)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityBinding != null) {
            // Flutter's binding calls every listener and returns true if any handled the result.
            // This stub stops at the first true, as does the activity-result method above.
            for (RequestPermissionsResultListener listener : new ArrayList<>(activityBinding.permissionsResultListeners)) {
                if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                    return true;
                }
            }
        }
        return false;
    }
}
