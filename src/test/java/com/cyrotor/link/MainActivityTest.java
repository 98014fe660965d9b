package com.cyrotor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndEveryChannelAnswers() {
        DartSide side = new DartSide();
        assertSame(side.activity.getFlutterEngine(), AstraApp.getInstance().getFlutterEngine());
        String[] channels = {"photon.core.route", "scan.slot.portal", "scan.slot.oaid", "scan.slot.device", "scan.slot.report",
                "scan.slot.pkg", "gate.reef.route", "scan.slot.paths", "scan.slot.tools", "reef.web.route", "quest.knot.route",
                "gate.reef.engine", "gate.reef.photo", "nova.player"};
        for (String channel : channels) {
            assertTrue(channel, side.dart.handlers.containsKey(channel));
        }
        assertEquals(true, side.call("photon.core.route", "unknown", null).value);
        assertEquals("", side.call("scan.slot.device", "unknown", null).value);
        assertEquals("Astra", side.call("scan.slot.pkg", "appName", null).value);
        assertTrue(side.call("nova.player", "unknown", null).notImplemented);
        for (String viewType : new String[]{"reef.web.surf", "photon.bow.aft", "photon.stern.aft", "nova.player.surface"}) {
            assertTrue(viewType, side.activity.getFlutterEngine().getPlatformViewsController().getRegistry().factories.containsKey(viewType));
        }
        assertFalse(side.activity.isFinishing());
    }
}
