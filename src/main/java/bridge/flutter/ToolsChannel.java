/*
 * Handles the "scan.slot.tools" channel: opening a URL in another app, checking whether one can be
 * opened, formatting a timestamp, and saving image bytes to the gallery; any other method name
 * gets "". Both URL methods build the same ACTION_VIEW intent and ask the package manager to
 * resolve it; only openUrl starts the activity. timeFormat treats a 10-character input as seconds
 * and falls back to the current time when the input is empty, unparsable or zero.
 */
package bridge.flutter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.cyrotor.link.AstraApp;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.SimpleDateFormat;

import utils.ImageUtils;

public class ToolsChannel implements MethodChannel.MethodCallHandler {
    public MethodChannel channel;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.tools");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("browserLaunch".equals(call.method)) {
            String url = call.argument("url");
            boolean opened = openUrl(url);
            if (result != null) result.success(opened);
        } else if ("canLaunchUrl".equals(call.method)) {
            String url = call.argument("url");
            boolean canOpen = canOpenUrl(url);
            if (result != null) result.success(canOpen);
        } else if ("timeFormat".equals(call.method)) {
            String time = call.argument("time");
            String format = call.argument("format");
            String formatted = formatTime(time, format);
            if (result != null) result.success(formatted);
        } else if ("saveImageToGallery".equals(call.method)) {
            byte[] imageBytes = call.argument("imageBytes");
            // The value is unboxed to int, so a missing "quality" argument throws
            // NullPointerException.
            int quality = call.argument("quality");
            String name = call.argument("name");
            if (imageBytes == null) {
                // With no bytes the call ends here with error "-1", and nothing is decoded.
                if (result != null) result.error("-1", "图片为空", "");
                return;
            }
            // decodeByteArray returns null when the bytes are not a decodable image; then nothing
            // is saved and error "-1" is returned.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            Uri saved = ImageUtils.saveToGallery(bitmap, quality, name);
            // On success Flutter gets "", not the saved Uri.
            if (result != null && saved == null) result.error("-1", "图片保存失败", "");
            else if (result != null) result.success("");
        } else {
            if (result != null) result.success("");
        }
    }

    public final boolean openUrl(String url) {
        Context context = AstraApp.getInstance().getAppContext();
        if (context == null) return false;
        PackageManager packageManager = context.getPackageManager();
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(url);
        action.setData(uri);
        // resolveActivity returns null when no installed app handles the Uri; then nothing is
        // started and false is returned.
        if (action.resolveActivity(packageManager) != null) {
            context.startActivity(action);
            return true;
        }
        return false;
    }

    public final boolean canOpenUrl(String url) {
        Context context = AstraApp.getInstance().getAppContext();
        if (context == null) return false;
        PackageManager packageManager = context.getPackageManager();
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        action.setData(uri);
        // Runs the same resolution as openUrl without starting anything, so both methods agree for
        // the same URL.
        return action.resolveActivity(packageManager) != null;
    }

    public final String formatTime(String time, String format) {
        long stamp = 0L;
        if (!TextUtils.isEmpty(time)) {
            try {
                stamp = Long.parseLong(time);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Zero, whether parsed or left over from an empty or unparsable string, is replaced with
        // the current time in milliseconds.
        stamp = stamp == 0 ? System.currentTimeMillis() : stamp;
        // 传入值是10位时按秒处理，转换为毫秒
        stamp = time != null && time.length() == 10 ? stamp * 1000 : stamp;
        // A null or invalid pattern makes SimpleDateFormat throw, and nothing here catches it. The
        // long is boxed to a Long, which DateFormat.format accepts as milliseconds, and the output
        // uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(stamp);

    }
}
