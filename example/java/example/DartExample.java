/*
 * Builds MainActivity through Robolectric and takes the DartExecutor of its engine, then sends
 * three method calls on two channels the way Dart would, each with a Result that prints whichever
 * outcome arrives. After that it drains the main looper and prints, channel by channel, every call
 * the app queued for Dart during startup and the calls.
 */
package example;

import android.os.Looper;

import com.cyrotor.link.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Starts AstraApp and MainActivity under Robolectric and plays the Dart side: it calls
 * photon.core.route initSDK and scan.slot.pkg appName and version, and prints the replies and
 * what the app sent to Dart. Run it with the README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DartExample {

    /**
     * The only test method; it asserts nothing, so a run passes unless an exception escapes.
     */
    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so the engine and its
        // channels exist before any call is made.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        // The argument map for initSDK, keyed by the names the call carries.
        Map<String, Object> init = new HashMap<>();
        init.put("key", "demo-app-id");
        init.put("sec", "demo-app-key");
        init.put("appName", "Astra");
        init.put("appChannel", "");
        call(dart, "photon.core.route", "initSDK", init);
        // Both scan.slot.pkg calls pass null arguments.
        call(dart, "scan.slot.pkg", "appName", null);
        call(dart, "scan.slot.pkg", "version", null);

        // Runs the tasks posted to the main looper, so replies and outgoing calls queued there
        // happen before the loop below reads sentToDart.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Map.Entry<String, List<MethodCall>> sent : dart.sentToDart.entrySet()) {
            for (MethodCall call : sent.getValue()) {
                System.out.println("app -> Dart on " + sent.getKey() + ": " + call.method + " " + call.arguments);
            }
        }
    }

    /**
     * Prints one line per call, from whichever of the three Result callbacks the channel invokes.
     */
    static void call(DartExecutor dart, String channel, String method, Object arguments) {
        dart.invokeMethod(channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println("Dart -> " + channel + " " + method + ": " + result);
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("Dart -> " + channel + " " + method + ": error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                System.out.println("Dart -> " + channel + " " + method + ": not implemented");
            }
        });
    }
}
