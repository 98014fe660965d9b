/*
 * Flutter plugin on "gate.reef.photo" that lets Dart pick one photo. Attaching to the engine opens
 * the channel. Attaching to an activity stores the binding and the activity and registers the
 * single PhotoSelector as both activity-result and permission-result listener, which is how the
 * picker's and the permission dialog's outcomes reach it. Config-change detach and reattach reuse
 * the normal paths, so the listeners are removed and then added again on the new binding. A
 * "photo_select" call goes first through PhotoPicker.request and then, when that reports exactly
 * one, through the selector, which answers with bytes or an error.
 */
package bridge.flutter;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import photo.PhotoPicker;
import utils.PhotoSelector;

public class PhotoChannel implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    public MethodChannel channel;
    /**
     * One selector lives as long as the plugin; the same instance is added and removed as a
     * listener, so each removal matches its registration.
     */
    public PhotoSelector photoSelector = new PhotoSelector();
    public ActivityPluginBinding activityBinding;

    public Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "gate.reef.photo");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        detachChannel();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        // activity stays null until the first activity attach, and detaching does not clear it;
        // onMethodCall passes this field on as it is.
        activity = binding.getActivity();
        attachListeners();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        // Only the listeners are removed here; activityBinding and activity keep their last
        // values.
        detachListeners();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("photo_select".equals(call.method)) {
            PhotoPicker photoPicker = new PhotoPicker();
            // The 15 is passed through to PhotoPicker unchanged. The value of total decides the
            // path: exactly 1 opens the selector, and any other value ends the call with error
            // "2".
            photoPicker.request(15, activity, new PhotoPicker.PhotoCallback() {
                @Override
                public void onSuccess(int total) {
                    if (total == 1) {
                        // The selected photo's bytes go to Flutter as the success value; a
                        // selector failure passes its own code and message through replyError.
                        photoSelector.selectPhoto(activity, bytes -> {
                                    result.success(bytes);
                                }, (errorCode, errorMessage) -> {
                                    replyError(result, errorCode, errorMessage);
                                }
                        );
                    } else {
                        // Nothing to pick from, so the call ends as a pick that gave no photo.
                        replyError(result, "2", "no photo picked");
                    }
                }
            });
        }
    }

    /**
     * 返回错误结果
     */
    private static void replyError(MethodChannel.Result result, String errorCode, String errorMessage) {
        // The error details argument is always null here.
        result.error(errorCode, errorMessage, null);
    }

    /**
     * 断开监听
     */
    public final void detachListeners() {
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(photoSelector);
            activityBinding.removeRequestPermissionsResultListener(photoSelector);
        }
    }

    /**
     * 附加监听
     */
    public final void attachListeners() {
        if (activityBinding != null) {
            activityBinding.addActivityResultListener(photoSelector);
            activityBinding.addRequestPermissionsResultListener(photoSelector);
        }
    }

    public final void detachChannel() {
        // The handler is cleared before the reference is dropped, so the messenger stops routing
        // calls to this object.
        channel.setMethodCallHandler(null);
        channel = null;
    }
}
