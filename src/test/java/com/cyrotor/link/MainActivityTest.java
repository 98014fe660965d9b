package com.cyrotor.link;

import static com.cyrotor.link.DartSide.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.platform.PlatformViewRegistry;
import utils.PhotoSelector;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndEveryChannelItRegistersAnswers() {
        DartSide side = new DartSide();
        assertSame(side.activity.getFlutterEngine(), AstraApp.getInstance().getFlutterEngine());
        Object[][] calls = {
                {"photon.core.route", "initAdpop", null}, {"scan.slot.portal", "setPortal", "{}"},
                {"scan.slot.oaid", "other", null}, {"scan.slot.device", "any", null}, {"scan.slot.report", "any", null},
                {"scan.slot.pkg", "version", null}, {"gate.reef.route", "any", null}, {"scan.slot.paths", "getTemporaryDirectory", null},
                {"scan.slot.tools", "any", null}, {"reef.web.route", "any", null}, {"quest.knot.route", "queryStatus", args("event", 0)},
                {"gate.reef.engine", "any", null}, {"nova.player", "createPlayer", null}};
        for (Object[] call : calls) {
            DartSide.Reply reply = side.call((String) call[0], (String) call[1], call[2]);
            assertEquals((String) call[0], 1, reply.answers);
            assertTrue((String) call[0], reply.errorCode == null && !reply.notImplemented);
        }
        // the photo channel answers once the user has picked: its call opens the picker
        shadowOf(AstraApp.getInstance()).grantPermissions(PhotoSelector.readPermission());
        side.call("gate.reef.photo", "photo_select", null);
        assertNotNull(shadowOf(side.activity).getNextStartedActivityForResult());

        PlatformViewRegistry registry = side.activity.getFlutterEngine().getPlatformViewsController().getRegistry();
        for (String viewType : new String[]{"reef.web.surf", "photon.bow.aft", "photon.stern.aft", "nova.player.surface"}) {
            assertTrue(viewType, registry.factories.containsKey(viewType));
        }
    }
}
