package com.cyrotor.link;

import static com.cyrotor.link.DartSide.args;
import static com.cyrotor.link.DartSide.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class NativeViewTest {

    @Test
    public void nativeAndBannerViewsShowTheirAdsAndReportToTheirChannels() {
        DartSide side = new DartSide();
        side.initAds();
        PlatformViewRegistry registry = side.activity.getFlutterEngine().getPlatformViewsController().getRegistry();
        PlatformView nativeAd = registry.createView("photon.bow.aft", 11, args("id", "na-1"));
        PlatformView banner = registry.createView("photon.stern.aft", 12, args("id", "bn-1"));
        PlatformView empty = registry.createView("photon.bow.aft", 13, args("id", ""));
        idle();

        ViewGroup nativeContainer = (ViewGroup) nativeAd.getView();
        ((ViewGroup) nativeContainer.getChildAt(0)).performClick();
        idle();
        assertEquals(Arrays.asList("didShow", "didClick"), side.methods("photon.core.view_11"));
        assertEquals("{\"id\":\"na-1\"}", side.last("photon.core.view_11", "didClick"));

        ATBannerView bannerView = (ATBannerView) ((ViewGroup) banner.getView()).getChildAt(0);
        ViewGroup bannerAd = (ViewGroup) bannerView.getChildAt(0);
        bannerAd.performClick();
        bannerAd.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("didShow", "didClick", "didClose"), side.methods("photon.core.view_12"));
        assertEquals(0, bannerView.getChildCount());

        assertEquals(Collections.singletonList("didError"), side.methods("photon.core.view_13"));
        assertEquals(0, ((ViewGroup) empty.getView()).getChildCount());

        nativeAd.dispose();
        assertTrue(nativeContainer.getChildCount() == 0);
    }
}
