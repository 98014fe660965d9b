/*
 * These Robolectric tests cover the tips and alerts shown while ads play, driven through DartSide.
 * A video tip with gravity 1 or 2 appears as a view with id DrawableIds.ALERT_VIEW in the ad
 * screen's window, while gravity 0 repeats it as toasts. AlertOverlay's type alerts also repeat as
 * toasts on a timer. The main looper is advanced by hand to check when each one appears and goes.
 * A last test checks that portal data set on "scan.slot.portal" reaches the SDK channel and the ad
 * log.
 */
package com.cyrotor.link;

import static com.cyrotor.link.DartSide.advance;
import static com.cyrotor.link.DartSide.args;
import static com.cyrotor.link.DartSide.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdNetwork;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.cyrotor.link.core.widgets.SignalActivity;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adoverlay.AlertOverlay;
import app.resources.DrawableIds;
import widget.AlertBanner;
import widget.AlertTextView;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    static View alertOn(Activity activity) {
        // Searches the whole window by the fixed id, so the tip is found whatever layout holds it;
        // the result is null when none is shown.
        return activity.getWindow().getDecorView().findViewById(DrawableIds.ALERT_VIEW);
    }

    static String latestToastText() {
        // Reads the text view inside the toast's own layout, so only toasts built with that layout
        // can be read this way.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(DrawableIds.TOAST_TEXT)).getText().toString();
    }

    static GenerateProxyActivity playVideo(DartSide side, String tips, int gravity, int delaySecond) throws Exception {
        // Starts a rewarded video with the given tip settings and returns the network's ad screen,
        // which the tips are placed over.
        side.call("photon.core.route", "showVideo", args("id", "rv-1", "scene", "3", "tips", tips, "gravity", gravity, "delaySecond", delaySecond));
        startNext(SignalActivity.class);
        return startNext(GenerateProxyActivity.class);
    }

    @Test
    public void videoTipsShowOverTheAdScreenUntilTheAdCloses() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        GenerateProxyActivity screen = playVideo(side, "watch to the end", 1, 0);
        // Gravity 1 gives a text tip; gravity 2 gives a banner, as checked a few lines on.
        assertTrue(alertOn(screen) instanceof AlertTextView);
        assertEquals("watch to the end", ((TextView) alertOn(screen)).getText().toString());
        advance(AdNetwork.PLAY_MILLIS);
        // With delaySecond 0 the tip has no time limit and lasts until the ad screen finishes.
        assertNull(alertOn(screen));

        screen = playVideo(side, "banner tip", 2, 0);
        assertTrue(alertOn(screen) instanceof AlertBanner);
    }

    @Test
    public void videoTipsWithGravityZeroRepeatAsToastsUntilTheAdCloses() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        GenerateProxyActivity screen = playVideo(side, "keep watching", 0, 0);
        // Gravity 0 adds no view; the tip goes out as a toast at once.
        assertNull(alertOn(screen));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("keep watching", latestToastText());
        advance(10000);
        // Two more toasts arrive within 10 seconds, and none after the ad closes.
        assertEquals(3, ShadowToast.shownToastCount());
        advance(AdNetwork.PLAY_MILLIS);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void tipsRemoveThemselvesAfterTheirDuration() throws Exception {
        DartSide side = new DartSide();
        side.initAds();
        GenerateProxyActivity screen = playVideo(side, "three seconds", 1, 3);
        // With delaySecond 3 the tip is still there at 2.9 s and gone by 3.1 s.
        advance(2900);
        assertTrue(alertOn(screen) != null);
        advance(200);
        assertNull(alertOn(screen));
    }

    @Test
    public void alertTextsShowByTypeAndRepeatAfterShowSecondPlusThree() {
        DartSide side = new DartSide();
        // initAdpop takes a JSON string. With offon "1", vip_txt and assist_txt are shown for
        // types 1 and 2, and show_second is 2.
        side.call("photon.core.route", "initAdpop", "{\"offon\":\"1\",\"vip_txt\":\"vip text\",\"assist_txt\":\"assist text\",\"skin_txt\":\"\",\"show_second\":\"2\"}");
        AlertOverlay overlay = AlertOverlay.getInstance();
        overlay.showAlertByType("2");
        assertEquals("assist text", latestToastText());
        overlay.showAlertByType("1");
        assertEquals("vip text", latestToastText());
        int shown = ShadowToast.shownToastCount();
        // The repeat comes after show_second plus 3 seconds, that is 5 s: none at 4.9 s, one by 5
        // s.
        advance(4900);
        assertEquals(shown, ShadowToast.shownToastCount());
        advance(100);
        assertTrue(ShadowToast.shownToastCount() > shown);
        // cancelDismiss stops the repeat, so the next 20 seconds bring no toast.
        overlay.cancelDismiss(side.activity);
        shown = ShadowToast.shownToastCount();
        advance(20000);
        assertEquals(shown, ShadowToast.shownToastCount());

        overlay.showAlertByType("3");
        // Type 3 shows no toast here, and after offon is set to "0" type 1 shows none either.
        assertEquals(shown, ShadowToast.shownToastCount());
        side.call("photon.core.route", "initAdpop", "{\"offon\":\"0\",\"vip_txt\":\"vip text\"}");
        overlay.showAlertByType("1");
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void aNewTipOrAlertReplacesTheRepeatOfTheLastOne() {
        DartSide side = new DartSide();
        side.call("photon.core.route", "initAdpop", "{\"offon\":\"1\",\"assist_txt\":\"assist text\",\"show_second\":\"2\"}");
        AlertOverlay overlay = AlertOverlay.getInstance();
        overlay.showTip("first");
        overlay.showTip("second");
        int shown = ShadowToast.shownToastCount();
        advance(5000);
        // Two tips bring only one repeat in 5 seconds, so the second tip's repeat replaced the
        // first's.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        overlay.cancelDismiss(side.activity);
        overlay.showAlertByType("2");
        advance(5000);
        // After the cancel, the type 2 alert repeats with its own text.
        assertEquals("assist text", latestToastText());
    }

    @Test
    public void hideRemovesTheOverlay() {
        DartSide side = new DartSide();
        // The 2 here gives a banner, as gravity 2 does for video tips.
        AlertOverlay.getInstance().showOverlay(side.activity, 2, 0, "tip");
        assertTrue(alertOn(side.activity) instanceof AlertBanner);
        AlertOverlay.getInstance().hide();
        assertNull(alertOn(side.activity));
    }

    @Test
    public void portalSetByDartReachesAdLogAndTheChannelFallback() throws Exception {
        DartSide side = new DartSide();
        // Before any portal is set, the analytics channel is "fl_app".
        assertEquals("fl_app", UMConfigure.channel);
        side.call("scan.slot.portal", "setPortal", "{\"site_id\":\"site-9\",\"soft_id\":\"7\",\"node_id\":\"n1\"}");
        // With an empty appChannel, the SDK channel now falls back to the portal's site_id.
        side.call("photon.core.route", "initSDK", args("key", "app-1", "sec", "key-1", "appChannel", ""));
        assertEquals("site-9", ATSDK.channel);
        playVideo(side, "", 0, 0);
        JSONObject log = new JSONObject((String) side.last("photon.core.route", "adLog"));
        assertEquals("site-9", log.getString("site_id"));
        assertEquals("7", log.getString("soft_id"));
        // Text that is not JSON leaves the stored portal as it was.
        side.call("scan.slot.portal", "setPortal", "not json");
        assertEquals("site-9", util.PortalHolder.getInstance().getPortal().getSite_id());
    }
}
