/*
 * Reads the installed package list and this app's own package data through the PackageManager of
 * the app context held by AstraApp. It tells whether a package or an APK file is present, and
 * starts another app or the system installer. The helpers share no state. Those taking a Context
 * switch to its application context, which is why they add FLAG_ACTIVITY_NEW_TASK before starting
 * an activity.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.cyrotor.link.AstraApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This app and the other apps on the device: what is installed, opening an app and installing an
 * APK file.
 */
public final class AppInfo {

    public static PackageManager packageManager() {
        return AstraApp.getInstance().getAppContext().getPackageManager();
    }

    /**
     * Flags 0 ask only for basic package data. On newer Android versions the list holds only the
     * packages this app is allowed to see.
     */
    public static List<PackageInfo> getInstalledPackageInfos() {
        return packageManager().getInstalledPackages(0);
    }

    public static List<String> getAppPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : getInstalledPackageInfos()) {
            names.add(info.packageName);
        }
        return names;
    }

    public static boolean isApk(File file) {
        // The extension check ignores case, so "APP.APK" passes. A directory or a missing path
        // fails at isFile() before the name is read.
        return file != null && file.isFile() && file.getName().toLowerCase().endsWith(".apk");
    }

    public static boolean isInstalled(String packageName) {
        // A null or empty name answers false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // An unknown package makes this lookup throw NameNotFoundException, and that exception
            // is how absence is detected.
            packageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the package's launch activity; false when it has none.
     */
    public static boolean openApp(Context context, String packageName) {
        Context appContext = context.getApplicationContext();
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
        // The intent is null when the package is not installed or declares no launcher entry.
        if (intent == null) {
            return false;
        }
        // The application context is not an activity, and without this flag startActivity from it
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        return true;
    }

    /**
     * The package inside an APK file; null when the file is none.
     */
    public static String getApkPackageName(File file) {
        if (!isApk(file)) {
            return null;
        }
        // Parses the archive's manifest without installing it; the result is null when the file
        // cannot be parsed.
        PackageInfo info = packageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info == null ? null : info.packageName;
    }

    /**
     * Hands the APK to the system installer through this app's FileProvider.
     */
    public static void installApk(Context context, File file) {
        Context appContext = context.getApplicationContext();
        // The authority is the package name plus ".fileprovider". It must match the provider this
        // app declares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        appContext.startActivity(intent);
    }

    public static String getPackageName() {
        return AstraApp.getInstance().getAppContext().getPackageName();
    }

    public static String getAppVersion() {
        try {
            return packageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This app's own package should always resolve, so the empty string is only a
            // fallback. versionName itself may still be null.
            return "";
        }
    }
}
