/*
 * Answers Flutter calls on the "scan.slot.pkg" channel with app details: the app label, a fixed
 * version name, version code and package name, and the launcher icon encoded as a string. Any
 * other method name is answered with "". attachToEngine installs this object as the channel's
 * handler, so it must run before Dart sends calls. getAppName reads the label from the package
 * manager and falls back to the label resource; if both fail it returns "".
 */
package bridge.flutter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.cyrotor.link.AstraApp;

import app.resources.AppDrawable;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import utils.ImageEncoder;
import utils.ImageUtils;

public class PackageChannel implements MethodChannel.MethodCallHandler {

    public MethodChannel channel;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.pkg");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("appName".equals(call.method)) {
            String appName = getAppName();
            if (result != null) result.success(appName);
        } else if ("version".equals(call.method)) {
            // The version name, version code and package name are constants written here, not read
            // from the package manager, so each must be edited by hand to change what Flutter
            // sees.
            if (result != null) result.success("8.26.00");
        } else if ("versionCode".equals(call.method)) {
            if (result != null) result.success(String.valueOf(82600));
        } else if ("packageName".equals(call.method)) {
            if (result != null) result.success("com.sword.lung.portable");
        } else if ("appIcon".equals(call.method)) {
            // The icon is loaded through the application context, drawn into a Bitmap and
            // compressed as PNG; PNG is lossless, so the quality value 100 has no effect on it.
            Drawable drawable = ContextCompat.getDrawable(AstraApp.getInstance().getAppContext(), AppDrawable.appIcon);
            Bitmap bitmap = ImageUtils.drawableToBitmap(drawable);
            String encodedIcon = ImageEncoder.encode(bitmap, Bitmap.CompressFormat.PNG, 100);
            if (result != null) result.success(encodedIcon);
        } else {
            if (result != null) result.success("");
        }
    }

    public final String getAppName() {
        Context context = AstraApp.getInstance().getAppContext();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // On NameNotFoundException appInfo stays null, which makes the next step read the
            // label from the label resource instead.
            appInfo = pm.getApplicationInfo(context.getPackageName(), 67108864);
        } catch (PackageManager.NameNotFoundException e) {

        }
        String result = "";
        try {
            // getApplicationLabel returns a CharSequence, so the cast can throw when the label is
            // not a plain String; that Throwable, like a missing label resource, is caught and ""
            // is returned.
            result = appInfo != null ? (String) pm.getApplicationLabel(appInfo) : context.getResources().getString(context.getApplicationInfo().labelRes);
        } catch (Throwable e) {

        }

        return result;
    }
}
