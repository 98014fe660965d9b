// Stand-in for the Flutter embedding's ActivityPluginBinding (the Flutter engine is the host).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

public final class ActivityPluginBinding {
    public final Activity activity;
    /**
     * Flutter keeps these listeners in sets. These lists keep a listener added twice, so it runs
     * twice, and one remove call leaves one copy in place.
     */
    public final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    public final List<RequestPermissionsResultListener> permissionsResultListeners = new ArrayList<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void removeActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionsResultListeners.add(listener);
    }

    public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionsResultListeners.remove(listener);
    }
}
