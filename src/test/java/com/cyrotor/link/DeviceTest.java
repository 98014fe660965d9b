package com.cyrotor.link;

import static com.cyrotor.link.DartSide.advance;
import static com.cyrotor.link.DartSide.args;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;

import io.flutter.plugin.platform.PlatformView;
import utils.PhotoSelector;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void oaidIsTheDeviceIdOrEmptyAfterThreeSeconds() {
        DartSide side = new DartSide();
        Settings.Secure.putString(AstraApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", side.call("scan.slot.oaid", "getOaid", null).value);
        DartSide.Reply first = new DartSide.Reply();
        DartSide.Reply second = new DartSide.Reply();
        side.dart.invokeMethod("scan.slot.oaid", "getOaid", null, first);
        side.dart.invokeMethod("scan.slot.oaid", "getOaid", null, second);
        advance(3000);
        assertEquals("a1b2c3", first.value);
        assertEquals("a1b2c3", second.value);
        assertEquals(2, first.answers + second.answers);
        Settings.Secure.putString(AstraApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        DartSide.Reply reply = side.call("scan.slot.oaid", "getOaid", null);
        assertEquals(0, reply.answers);
        advance(3000);
        assertEquals("", reply.value);
        assertEquals(1, reply.answers);
    }

    @Test
    public void packageChannelAnswersNameVersionsAndIcon() {
        DartSide side = new DartSide();
        assertEquals("Astra", side.call("scan.slot.pkg", "appName", null).value);
        assertEquals("8.26.00", side.call("scan.slot.pkg", "version", null).value);
        assertEquals("82600", side.call("scan.slot.pkg", "versionCode", null).value);
        assertEquals("com.sword.lung.portable", side.call("scan.slot.pkg", "packageName", null).value);
        byte[] png = Base64.decode((String) side.call("scan.slot.pkg", "appIcon", null).value, Base64.DEFAULT);
        Bitmap icon = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(48, icon.getWidth());
        assertEquals(Color.rgb(0x1E, 0x88, 0xE5), icon.getPixel(10, 10));
    }

    @Test
    public void pathsAreTheAppsOwnFolders() {
        DartSide side = new DartSide();
        AstraApp app = AstraApp.getInstance();
        assertEquals(app.getCacheDir().getPath(), side.call("scan.slot.paths", "getTemporaryDirectory", null).value);
        List<?> external = (List<?>) side.call("scan.slot.paths", "getExternalCacheDirectories", null).value;
        assertEquals(app.getExternalCacheDir().getAbsolutePath(), external.get(0));
        File documents = new File((String) side.call("scan.slot.paths", "getApplicationDocumentsDirectory", null).value);
        assertTrue(documents.isDirectory());
        assertEquals("app_flutter", documents.getName());
    }

    @Test
    public void urlsLaunchOnlyWhereAnAppHandlesThem() {
        DartSide side = new DartSide();
        ShadowPackageManager pm = shadowOf(AstraApp.getInstance().getPackageManager());
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
        assertEquals(true, side.call("scan.slot.tools", "canLaunchUrl", args("url", "https://example.org")).value);
        assertEquals(false, side.call("scan.slot.tools", "canLaunchUrl", args("url", "nothing://here")).value);
        assertEquals(false, side.call("scan.slot.tools", "browserLaunch", args("url", "nothing://here")).value);
        assertNull(shadowOf(AstraApp.getInstance()).getNextStartedActivity());
        assertEquals(true, side.call("scan.slot.tools", "browserLaunch", args("url", "https://example.org")).value);
        assertEquals(Uri.parse("https://example.org"), shadowOf(AstraApp.getInstance()).getNextStartedActivity().getData());
    }

    @Test
    public void timeFormatTakesSecondsMillisOrNow() {
        DartSide side = new DartSide();
        String expected = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(1700000000000L);
        assertEquals(expected, side.call("scan.slot.tools", "timeFormat", args("time", "1700000000", "format", "yyyy-MM-dd HH:mm")).value);
        assertEquals(expected, side.call("scan.slot.tools", "timeFormat", args("time", "1700000000000", "format", "yyyy-MM-dd HH:mm")).value);
        String now = new SimpleDateFormat("yyyy").format(System.currentTimeMillis());
        assertEquals(now, side.call("scan.slot.tools", "timeFormat", args("time", "", "format", "yyyy")).value);
    }

    @Test
    public void savedImagesLandInTheGallery() {
        DartSide side = new DartSide();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals("", side.call("scan.slot.tools", "saveImageToGallery", args("imageBytes", png.toByteArray(), "quality", 80, "name", "shot")).value);
        List<?> inserts = shadowOf(AstraApp.getInstance().getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        DartSide.Reply none = side.call("scan.slot.tools", "saveImageToGallery", args("imageBytes", null, "quality", 80, "name", "shot"));
        assertEquals("-1", none.errorCode);
        assertEquals(1, shadowOf(AstraApp.getInstance().getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void photoSelectAsksPermissionThenReturnsThePickedBytes() throws Exception {
        DartSide side = new DartSide();
        DartSide.Reply refused = side.call("gate.reef.photo", "photo_select", null);
        side.activity.onRequestPermissionsResult(PhotoSelector.REQUEST_PERMISSION, new String[]{PhotoSelector.readPermission()}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("1", refused.errorCode);

        shadowOf(AstraApp.getInstance()).grantPermissions(PhotoSelector.readPermission());
        DartSide.Reply cancelled = side.call("gate.reef.photo", "photo_select", null);
        ShadowActivity shadow = shadowOf(side.activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("2", cancelled.errorCode);

        File image = new File(AstraApp.getInstance().getCacheDir(), "picked.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(bytes);
        }
        DartSide.Reply picked = side.call("gate.reef.photo", "photo_select", null);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertArrayEquals(bytes, (byte[]) picked.value);
        assertEquals(1, picked.answers);

        side.activity.finish();
        assertEquals("2", side.call("gate.reef.photo", "photo_select", null).errorCode);
    }

    @Test
    public void webSurfaceLoadsItsUrl() {
        DartSide side = new DartSide();
        PlatformView view = side.activity.getFlutterEngine().getPlatformViewsController().getRegistry()
                .createView("reef.web.surf", 7, args("url", "https://example.org/page"));
        assertEquals("https://example.org/page", shadowOf((WebView) view.getView()).getLastLoadedUrl());
        assertFalse(((WebView) view.getView()).getSettings().getJavaScriptEnabled());
    }
}
