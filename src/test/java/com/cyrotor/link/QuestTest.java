package com.cyrotor.link;

import static com.cyrotor.link.DartSide.advance;
import static com.cyrotor.link.DartSide.args;
import static com.cyrotor.link.DartSide.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.anythink.core.api.AdNetwork;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.cyrotor.link.core.widgets.SignalActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adoverlay.QuestChannel;
import io.flutter.plugin.common.MethodCall;
import util.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class QuestTest {
    static final String ROUTE = "quest.knot.route";

    static void install(String packageName, boolean launchable) {
        ShadowPackageManager pm = shadowOf(AstraApp.getInstance().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.lastUpdateTime = System.currentTimeMillis();
        pm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    /** A real APK file (the app's own linked resource package, which holds its manifest). */
    static File apk(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.copy(Paths.get("target/resources.ap_"), file.toPath());
        return file;
    }

    static String status(DartSide side) throws Exception {
        return new JSONObject((String) side.call(ROUTE, "queryStatus", args("event", 1)).value).getString("status");
    }

    @Test
    public void eventZeroClearsTheState() {
        DartSide side = new DartSide();
        QuestChannel quest = QuestChannel.getInstance();
        quest.setClickTime(1000);
        quest.setPlayerVideo(true);
        quest.updatePackages();
        KeyValueStore.getInstance().putString("lastPackage", "com.game.one");
        assertEquals("{\"status\":\"0\"}", side.call(ROUTE, "queryStatus", args("event", 0)).value);
        assertEquals(0, quest.getClickTime());
        assertEquals(false, quest.isPlayerVideo());
        assertTrue(quest.packages.isEmpty());
        assertEquals("", KeyValueStore.getInstance().getString("lastPackage"));
    }

    @Test
    public void eventThreeTakesTheBaselineSoOnlyLaterInstallsAreNew() {
        DartSide side = new DartSide();
        install("com.old.one", false);
        assertEquals(1, side.call(ROUTE, "queryStatus", args("event", 3)).answers);
        assertNull(QuestChannel.getInstance().getLastPackage());
        install("com.game.one", false);
        assertEquals("com.game.one", QuestChannel.getInstance().getLastPackage());
    }

    @Test
    public void eventOneAnswersByTheConversionRules() throws Exception {
        DartSide side = new DartSide();
        QuestChannel quest = QuestChannel.getInstance();
        side.call(ROUTE, "queryStatus", args("event", 3));
        assertEquals("0", status(side));
        quest.setPlayerVideo(true);
        assertEquals("1", status(side));
        quest.setClickTime(System.currentTimeMillis());
        assertEquals("1", status(side));
        AstraApp.getInstance().launchDurationMillis = 20000;
        assertEquals("3", status(side));
        assertEquals("6", side.last(ROUTE, "event_type"));
        install("com.game.one", false);
        AstraApp.getInstance().launchDurationMillis = 5000;
        assertEquals("2", status(side));
        AstraApp.getInstance().launchDurationMillis = 15000;
        assertEquals("3", status(side));
        assertEquals(Arrays.asList("6", "4", "5", "4", "6"), eventTypes(side));
        assertEquals("unknown 'event'", side.call(ROUTE, "queryStatus", args("event", 9)).errorMessage);
    }

    static List<Object> eventTypes(DartSide side) {
        List<Object> types = new ArrayList<>();
        for (MethodCall call : side.dart.receivedOn(ROUTE)) {
            if (call.method.equals("event_type")) {
                types.add(call.arguments);
            }
        }
        return types;
    }

    @Test
    public void eventTwoPlaysThenInstallsThenOpens() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        side.call(ROUTE, "queryStatus", args("event", 3));
        assertEquals(1, side.call(ROUTE, "queryStatus", args("event", 2, "id", "rv-1", "tips", "")).answers);
        SignalActivity signal = startNext(SignalActivity.class);
        assertEquals("10", signal.sceneName);
        GenerateProxyActivity screen = startNext(GenerateProxyActivity.class);
        DartSide.clickAd(screen);
        advance(AdNetwork.PLAY_MILLIS);
        assertEquals(Arrays.asList("event_type", "didShow", "didClick", "event_type"), side.methods(ROUTE));
        assertEquals("10", new JSONObject((String) side.last(ROUTE, "didShow")).getString("scene"));
        assertEquals(15, QuestChannel.getInstance().clickedNetworkId);
        assertTrue(QuestChannel.getInstance().getClickTime() > 0);

        File file = apk(new File(AstraApp.getInstance().getFilesDir(), "Download/pangle_com.byted.pangle"), "game.apk");
        side.call(ROUTE, "queryStatus", args("event", 2, "id", "rv-1", "tips", ""));
        assertEquals("3", side.last(ROUTE, "event_type"));
        Intent installer = shadowOf(AstraApp.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().toString().endsWith(file.getName()));

        install("com.game.one", true);
        side.call(ROUTE, "queryStatus", args("event", 2, "id", "rv-1", "tips", ""));
        assertEquals(Arrays.asList("2", "2", "3", "4", "5"), eventTypes(side));
        assertEquals("com.game.one", shadowOf(AstraApp.getInstance()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void apkScanStartsAtTheClickedNetworkThenFollowsTheFixedOrderWithinTwelveHours() throws Exception {
        new DartSide();
        QuestChannel quest = QuestChannel.getInstance();
        AstraApp app = AstraApp.getInstance();
        File gdt = apk(new File(app.getCacheDir(), "com_qq_e_download/apk"), "gdt.apk");
        File ks = apk(new File(app.getExternalFilesDir(null), "ksadsdk/Download"), "ks.apk");
        ks.setLastModified(System.currentTimeMillis() - 60000);
        assertEquals(ks, quest.getLastAdApkFile());
        quest.clickedNetworkId = 15;
        assertEquals(gdt, quest.getLastAdApkFile());
        gdt.setLastModified(System.currentTimeMillis() - 13 * 3600 * 1000L);
        assertEquals(ks, quest.getLastAdApkFile());
        ks.setLastModified(System.currentTimeMillis() - 13 * 3600 * 1000L);
        assertNull(quest.getLastAdApkFile());
    }

    @Test
    public void storagePermissionMovesTheScanToThePublicFolders() throws Exception {
        new DartSide();
        QuestChannel quest = QuestChannel.getInstance();
        File pub = apk(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pangle"), "pub.apk");
        File own = apk(new File(AstraApp.getInstance().getFilesDir(), "Download/pangle_com.byted.pangle"), "own.apk");
        quest.clickedNetworkId = 15;
        assertEquals(own, quest.getLastAdApkFile());
        shadowOf(AstraApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(own, quest.getLastAdApkFile());
        shadowOf(AstraApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(pub, quest.getLastAdApkFile());
        assertEquals("com.cyrotor.link", utils.AppInfo.getApkPackageName(pub));
    }

    @Test
    public void newPackageDetectionGivesUpOnSeveralAndFallsBackToTheCachedOne() {
        new DartSide();
        QuestChannel quest = QuestChannel.getInstance();
        quest.refresh();
        install("com.game.one", false);
        assertEquals("com.game.one", quest.getLastPackage());
        install("com.game.two", false);
        assertEquals("com.game.one", quest.getLastPackage());
        shadowOf(AstraApp.getInstance().getPackageManager()).deletePackage("com.game.one");
        assertEquals("com.game.two", quest.getLastPackage());
        shadowOf(AstraApp.getInstance().getPackageManager()).deletePackage("com.game.two");
        assertNull(quest.getLastPackage());
        quest.refresh();
        install("com.game.three", false);
        assertEquals("com.game.three", quest.getLastPackage());
    }
}
