/*
 * These Robolectric tests drive the ad flow the way Dart does. Each test builds a fresh DartSide,
 * sends method calls on "photon.core.route", and starts each screen the app asks Android to open.
 * It then checks, in order, the calls the app sends back on the fore, cabin, signal and route
 * channels. The ad SDK classes expose static fields such as appId, nextLoadError and
 * filteredNetworks that the tests set and read, and DartSide clears them per test. Main looper
 * time is advanced by hand, so splash and play timeouts fire inside the test.
 */
package com.cyrotor.link;

import static com.cyrotor.link.DartSide.advance;
import static com.cyrotor.link.DartSide.args;
import static com.cyrotor.link.DartSide.idle;
import static com.cyrotor.link.DartSide.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdNetwork;
import com.anythink.core.api.AdError;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.cyrotor.link.core.widgets.ForeActivity;
import com.cyrotor.link.core.widgets.SignalActivity;
import com.kwad.sdk.api.proxy.BaseProxyActivity;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import app.resources.DrawableIds;
import util.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * A load error with platform code 40003 whose description carries reason 228. This shape
     * triggers the network filter, while reason 229 in the last test does not.
     */
    static AdError csjError() {
        return new AdError("4001", "load failed", "40003", "reason: 228, the CSJ ad source is closed");
    }

    @Test
    public void initSdkSetsPrivacyThenInitialisesWithKeyAndSecret() {
        DartSide side = new DartSide();
        // key becomes the app id and sec the app key. An empty appChannel makes the channel fall
        // back to "fl_app".
        side.call("photon.core.route", "initSDK", args("key", "app-1", "sec", "key-1", "appName", "Astra", "appChannel", ""));
        assertEquals("app-1", ATSDK.appId);
        assertEquals("key-1", ATSDK.appKey);
        assertEquals("fl_app", ATSDK.channel);
        // These three checks expect the network settings to forbid reading installed packages and
        // collecting install status, and expect alist() to be false.
        assertFalse(KSATInitManager.getInstance().customController.getKsCustomeController().canReadInstalledPackages());
        assertFalse(TTATInitManager.getInstance().customController.alist());
        assertFalse(GlobalSetting.enableCollectAppInstallStatus);
    }

    @Test
    public void showSplashShowsInTheContainerAndReportsUntilClosed() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        side.call("photon.core.route", "showSplash", args("id", "sp-1", "scene", "1"));
        // startNext throws unless the last started activity is ForeActivity, so this also checks
        // that the splash opened that screen.
        ForeActivity fore = startNext(ForeActivity.class);
        ViewGroup container = fore.findViewById(DrawableIds.splash_container);
        assertEquals(1, container.getChildCount());
        // The container's only child is the splash ad view; clicking it adds didClick.
        container.getChildAt(0).performClick();
        idle();
        assertEquals(Arrays.asList("didSuccess", "didShow", "didClick"), side.methods("photon.port.fore"));
        // After SPLASH_MILLIS the splash ends by itself, finishing the screen and adding didClose
        // last.
        advance(AdNetwork.SPLASH_MILLIS);
        assertTrue(fore.isFinishing());
        assertEquals(Arrays.asList("didSuccess", "didShow", "didClick", "didClose"), side.methods("photon.port.fore"));
    }

    @Test
    public void failedSplashGivesErrorAndClosesTheScreen() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        // The next load fails with no fill. The splash screen finishes right after it starts, and
        // only didError, then didClose, reach Dart.
        ATSDK.failNextLoad(new AdError("4001", "no fill", "", ""));
        side.call("photon.core.route", "showSplash", args("id", "sp-1", "scene", "1"));
        ForeActivity fore = startNext(ForeActivity.class);
        assertTrue(fore.isFinishing());
        assertEquals(Arrays.asList("didError", "didClose"), side.methods("photon.port.fore"));
    }

    @Test
    public void showModelPlaysTheInterstitialInTheNetworkScreen() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        side.call("photon.core.route", "showModel", args("id", "in-1", "scene", "2"));
        GenerateProxyActivity screen = startNext(GenerateProxyActivity.class);
        // caching the next one meanwhile neither shows it nor takes this show's events
        side.call("photon.core.route", "cache", args("type", "2", "id", "in-1"));
        // Null here means the cache call started no second screen.
        assertNull(shadowOf(AstraApp.getInstance()).getNextStartedActivity());
        DartSide.clickAd(screen);
        // After PLAY_MILLIS the network's screen finishes and didClose is sent on the cabin
        // channel.
        advance(AdNetwork.PLAY_MILLIS);
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("didSuccess", "didShow", "didClick", "didClose"), side.methods("photon.core.cabin"));
    }

    @Test
    public void showVideoPlaysRewardsAndReportsWithPayloads() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        side.call("photon.core.route", "showVideo", args("id", "rv-1", "scene", "3", "tips", "", "gravity", 0, "delaySecond", 0));
        // A rewarded video first opens SignalActivity, which then starts the network's own screen.
        // They are started here in that order.
        SignalActivity signal = startNext(SignalActivity.class);
        GenerateProxyActivity screen = startNext(GenerateProxyActivity.class);
        // SignalActivity keeps a reference to the network screen it watches.
        assertEquals(screen, signal.adActivity);
        DartSide.clickAd(screen);
        advance(AdNetwork.PLAY_MILLIS);
        assertTrue(signal.isFinishing());
        // The reward check comes after the click and before the close.
        assertEquals(Arrays.asList("didSuccess", "didShow", "didClick", "didRewardVerify", "didClose"), side.methods("photon.core.signal"));
        // Event payloads are JSON strings. didShow carries the placement id, the scene, the
        // network firm id and the network screen's class name.
        JSONObject shown = new JSONObject((String) side.last("photon.core.signal", "didShow"));
        assertEquals("rv-1", shown.getString("id"));
        assertEquals("3", shown.getString("scene"));
        assertEquals("15", shown.getString("network_firm_id"));
        assertEquals("GenerateProxyActivity", shown.getString("component_content"));
        assertEquals("30.0", new JSONObject((String) side.last("photon.core.signal", "didClick")).getString("ecpm"));
        // The ad log goes out on the route channel, with the placement id as ad_code and the scene
        // as ad_position.
        JSONObject log = new JSONObject((String) side.last("photon.core.route", "adLog"));
        assertEquals("rv-1", log.getString("ad_code"));
        assertEquals("3", log.getString("ad_position"));
        JSONObject closed = new JSONObject((String) side.last("photon.core.signal", "didClose"));
        assertEquals("30.0", closed.getString("ecpm"));
        // adSourceType is "0" after a played ad and "1" on the failed close in the next test.
        assertEquals("0", closed.getString("adSourceType"));
    }

    @Test
    public void failedVideoShowsTheErrorViewWhoseButtonCloses() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        ATSDK.failNextLoad(new AdError("4001", "no fill", "", ""));
        side.call("photon.core.route", "showVideo", args("id", "rv-1", "scene", "3"));
        SignalActivity signal = startNext(SignalActivity.class);
        // The failed load's message is shown in SignalActivity's own message text.
        assertEquals("no fill", ((TextView) signal.findViewById(DrawableIds.message_text)).getText().toString());
        assertEquals(View.VISIBLE, signal.closeButton.getVisibility());
        signal.closeButton.performClick();
        idle();
        assertTrue(signal.isFinishing());
        assertEquals(Collections.singletonList("didClose"), side.methods("photon.core.signal"));
        // A failed video closes with ecpm "0". Comparing the exact string also fixes the key
        // order: id, ecpm, adSourceType.
        assertEquals("{\"id\":\"rv-1\",\"ecpm\":\"0\",\"adSourceType\":\"1\"}", side.last("photon.core.signal", "didClose"));
    }

    @Test
    public void videoScreenRecreatedWithoutFinishStopsWatchingOtherScreens() {
        new DartSide();
        // setup() runs create, start and resume. recreate() then destroys the old instance without
        // finishing it, and that instance must drop its reference to the watched screen.
        ActivityController<SignalActivity> controller = Robolectric.buildActivity(SignalActivity.class).setup();
        SignalActivity old = controller.get();
        controller.recreate();
        assertNull(old.adActivity);
    }

    @Test
    public void cachedAdsShowWithoutLoadingAgain() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        // Each cache type is paired with the placement shown later: 6 with the splash id, 4 with
        // the video id, 2 with the interstitial id.
        side.call("photon.core.route", "cache", args("type", "6", "id", "sp-1"));
        side.call("photon.core.route", "cache", args("type", "4", "id", "rv-1"));
        side.call("photon.core.route", "cache", args("type", "2", "id", "in-1"));
        // a load now would fail: the shows below take the cached ads
        ATSDK.failNextLoad(new AdError("4001", "no fill", "", ""));
        side.call("photon.core.route", "showSplash", args("id", "sp-1", "scene", "1"));
        startNext(ForeActivity.class);
        side.call("photon.core.route", "showVideo", args("id", "rv-1", "scene", "3"));
        startNext(SignalActivity.class);
        startNext(GenerateProxyActivity.class);
        side.call("photon.core.route", "showModel", args("id", "in-1", "scene", "2"));
        startNext(GenerateProxyActivity.class);
        // The queued failure is still pending, which shows that no show loaded again.
        assertNotNull(ATSDK.nextLoadError);
        // Each screen sends only didSuccess and didShow, because no click or timeout happens.
        assertEquals(Arrays.asList("didSuccess", "didShow"), side.methods("photon.port.fore"));
        assertEquals(Arrays.asList("didSuccess", "didShow"), side.methods("photon.core.signal"));
        assertEquals(Arrays.asList("didSuccess", "didShow"), side.methods("photon.core.cabin"));
    }

    @Test
    public void csjErrorFiltersPangleOnBothPlacements() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        // filter names the video and interstitial placements that a network filter applies to.
        side.call("photon.core.route", "filter", args("video", "rv-1", "insert", "in-1"));
        ATSDK.failNextLoad(csjError());
        side.call("photon.core.route", "cache", args("type", "4", "id", "rv-1"));
        // The filtered network id is stored under ad_filter, so a later filter call can reapply
        // it, as the last test checks.
        assertEquals("15", KeyValueStore.getInstance().getString("ad_filter"));
        assertEquals(Collections.singletonList("15"), ATSDK.filteredNetworks.get("rv-1"));
        assertEquals(Collections.singletonList("15"), ATSDK.filteredNetworks.get("in-1"));
        // Dart is told through filterCSJ, with the error's platform code as "code".
        assertEquals("40003", new JSONObject((String) side.last("photon.core.route", "filterCSJ")).getString("code"));
        // the next video comes from the next network of the waterfall
        side.call("photon.core.route", "showVideo", args("id", "rv-1", "scene", "3"));
        startNext(SignalActivity.class);
        // A different network screen class shows that the filtered network was skipped.
        startNext(BaseProxyActivity.class);
    }

    @Test
    public void storedFilterIsReappliedAndOtherErrorsFilterNothing() {
        DartSide side = new DartSide();
        side.initAds();
        // The platform code is the same but the reason is 229. No filter is stored and nothing is
        // sent on the route channel.
        ATSDK.failNextLoad(new AdError("4001", "load failed", "40003", "reason: 229 CSJ"));
        side.call("photon.core.route", "cache", args("type", "2", "id", "in-1"));
        assertEquals("", KeyValueStore.getInstance().getString("ad_filter"));
        assertTrue(side.methods("photon.core.route").isEmpty());
        // A stored comma list such as "15,22" is split and applied to the named video placement.
        // The empty insert id gets no entry.
        KeyValueStore.getInstance().putString("ad_filter", "15,22");
        side.call("photon.core.route", "filter", args("video", "rv-2", "insert", ""));
        assertEquals(Arrays.asList("15", "22"), ATSDK.filteredNetworks.get("rv-2"));
        assertNull(ATSDK.filteredNetworks.get(""));
    }
}
