package com.cyrotor.link;

import static com.cyrotor.link.DartSide.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    static final String PLAYER = "nova.player";

    static final class Events implements EventChannel.EventSink {
        final List<Map<?, ?>> events = new ArrayList<>();

        @Override
        public void success(Object event) {
            events.add((Map<?, ?>) event);
        }

        @Override
        public void error(String code, String message, Object details) {
        }

        @Override
        public void endOfStream() {
        }

        boolean has(String event, String key, Object value) {
            for (Map<?, ?> map : events) {
                if (event.equals(map.get("event")) && value.equals(map.get(key))) {
                    return true;
                }
            }
            return false;
        }
    }

    /** One second of 8 kHz mono 16-bit PCM silence in a WAV file. */
    static File wav() throws Exception {
        int samples = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        File file = new File(AstraApp.getInstance().getCacheDir(), "tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    /** The player works on its own thread, on the looper clock, and reports on the main looper. */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            DartSide.advance(10);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsAFileAndReportsOnItsEventChannel() throws Exception {
        DartSide side = new DartSide();
        assertEquals(1, side.call(PLAYER, "createPlayer", null).value);
        Events events = new Events();
        side.dart.listen("nova.player/events/1", null, events);
        side.call(PLAYER, "setDataSource", args("playerId", 1, "dataSource", wav().getAbsolutePath()));
        await(() -> events.has("state", "state", "ready"));
        assertEquals(1000L, side.call(PLAYER, "getDuration", args("playerId", 1)).value);
        side.call(PLAYER, "setVolume", args("playerId", 1, "volume", 0.5));
        side.call(PLAYER, "setLooping", args("playerId", 1, "looping", false));
        side.call(PLAYER, "seekTo", args("playerId", 1, "position", 500));
        await(() -> (Long) side.call(PLAYER, "getPosition", args("playerId", 1)).value >= 500);
        side.call(PLAYER, "play", args("playerId", 1));
        await(() -> events.has("isPlaying", "isPlaying", true));
        side.call(PLAYER, "pause", args("playerId", 1));
        await(() -> events.has("isPlaying", "isPlaying", false));
        side.call(PLAYER, "stop", args("playerId", 1));
        await(() -> events.has("state", "state", "idle"));
        side.call(PLAYER, "dispose", args("playerId", 1));
        assertEquals("PLAYER_NOT_FOUND", side.call(PLAYER, "play", args("playerId", 1)).errorCode);
        assertTrue(side.call(PLAYER, "rewind", args("playerId", 1)).notImplemented);
    }

    @Test
    public void aFileThatIsNotMediaGivesAnErrorEvent() throws Exception {
        DartSide side = new DartSide();
        side.call(PLAYER, "createPlayer", null);
        assertEquals(2, side.call(PLAYER, "createPlayer", null).value);
        Events events = new Events();
        side.dart.listen("nova.player/events/2", null, events);
        File text = new File(AstraApp.getInstance().getCacheDir(), "notes.mp4");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a video".getBytes());
        }
        side.call(PLAYER, "setDataSource", args("playerId", 2, "dataSource", text.getAbsolutePath()));
        await(() -> events.events.stream().anyMatch(e -> "error".equals(e.get("event"))));
        side.dart.cancel("nova.player/events/2", null);
        int seen = events.events.size();
        side.call(PLAYER, "setDataSource", args("playerId", 2, "dataSource", "clip.mp4", "isAsset", true));
        Thread.sleep(200);
        DartSide.idle();
        assertEquals(seen, events.events.size());
    }

    static int[] surfaceSize(PlatformView view) {
        ViewGroup container = (ViewGroup) view.getView();
        container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1000, 1000);
        DartSide.idle();
        ViewGroup.LayoutParams params = container.getChildAt(0).getLayoutParams();
        return new int[]{params.width, params.height};
    }

    @Test
    public void surfaceIsSizedByFitModeInBoxFitOrder() {
        DartSide side = new DartSide();
        side.call(PLAYER, "createPlayer", null);
        int[][] expected = {{-1, -1}, {1000, 562}, {1777, 1000}, {1000, 562}, {1777, 1000}, {1920, 1080}};
        for (int mode = 0; mode < expected.length; mode++) {
            PlatformView view = side.activity.getFlutterEngine().getPlatformViewsController().getRegistry()
                    .createView("nova.player.surface", mode, args("playerId", 1, "fitMode", mode));
            int[] size = surfaceSize(view);
            assertEquals("mode " + mode, expected[mode][0], size[0]);
            assertEquals("mode " + mode, expected[mode][1], size[1]);
        }
        PlatformView view = side.activity.getFlutterEngine().getPlatformViewsController().getRegistry()
                .createView("nova.player.surface", 9, args("playerId", 1));
        assertEquals(1777, surfaceSize(view)[0]);
        side.call(PLAYER, "setFitMode", args("playerId", 1, "fitMode", 1));
        DartSide.idle();
        assertEquals(562, ((ViewGroup) view.getView()).getChildAt(0).getLayoutParams().height);
        side.call(PLAYER, "setFitMode", args("playerId", 1, "fitMode", 42));
        DartSide.idle();
        assertEquals(1000, ((ViewGroup) view.getView()).getChildAt(0).getLayoutParams().height);
    }
}
