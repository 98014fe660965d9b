/*
 * Runs a two-step flow for one image pick. selectPhoto stores the activity and both callbacks,
 * then either picks at once or asks for the read permission, and the host's result callbacks carry
 * the flow on. Results are matched by the two request codes, and a null onError means no pick is
 * pending. Each ending takes its callback and clears both fields before calling it, so later
 * results with the same code are ignored.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Lets the user pick one image from the gallery and hands back its bytes. It asks for the read
 * permission first; a refused permission, nothing picked or an unreadable image is an error.
 */
public class PhotoSelector implements PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {
    public static final int REQUEST_PICK = 0x5e1;
    public static final int REQUEST_PERMISSION = 0x5e2;

    public Activity activity;
    public OnPhoto onPhoto;
    public OnError onError;

    public interface OnPhoto {
        void onPhoto(byte[] bytes);
    }

    public interface OnError {
        void onError(String errorCode, String errorMessage);
    }

    public static String readPermission() {
        // From API 33 on, images are read under READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void selectPhoto(Activity activity, OnPhoto onPhoto, OnError onError) {
        this.activity = activity;
        this.onPhoto = onPhoto;
        this.onError = onError;
        if (activity.checkSelfPermission(readPermission()) == PackageManager.PERMISSION_GRANTED) {
            pick();
        } else {
            activity.requestPermissions(new String[]{readPermission()}, REQUEST_PERMISSION);
        }
    }

    public void pick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked uri comes back through onActivityResult with REQUEST_PICK.
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false lets other registered listeners handle a result that is not for this
        // pending pick.
        if (requestCode != REQUEST_PERMISSION || onError == null) {
            return false;
        }
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pick();
        } else {
            finishWithError("1", "permission denied");
        }
        return true;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || onError == null) {
            return false;
        }
        // A cancelled picker returns no data and is reported as error "2".
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            finishWithError("2", "no photo picked");
            return true;
        }
        // openInputStream can return null. The read below then throws, which still ends as error
        // "3".
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The callback is taken and the fields cleared before it runs, so it may start a new
            // selectPhoto whose fields are not wiped afterwards.
            OnPhoto done = onPhoto;
            clear();
            done.onPhoto(out.toByteArray());
        } catch (Throwable e) {
            finishWithError("3", "photo cannot be read: " + e.getMessage());
        }
        return true;
    }

    public void finishWithError(String errorCode, String errorMessage) {
        // The same take-then-clear order as on success lets onError start a new pick safely.
        OnError done = onError;
        clear();
        done.onError(errorCode, errorMessage);
    }

    public void clear() {
        onPhoto = null;
        onError = null;
    }
}
