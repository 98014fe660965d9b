package bridge;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The channel "gate.reef.route". The first commit names no method of it: every call answers "", as its
 * siblings answer a method they don't know.
 */
public class ReefChannel implements MethodChannel.MethodCallHandler {
    public MethodChannel channel;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "gate.reef.route");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (result != null) result.success("");
    }
}
