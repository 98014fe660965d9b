package bridge.flutter;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyrotor.link.AstraApp;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers each "getOaid" request with the device OAID, or "" if it is unavailable or takes
 * longer than three seconds.
 */
public class OaidChannel implements MethodChannel.MethodCallHandler {

    public MethodChannel channel;
    public Handler handler;
    /**
     * The requests still waiting for their answer; deliverOaid removes each once it is sent.
     */
    public final Set<MethodChannel.Result> pending = new HashSet<>();

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.oaid");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getOaid".equals(call.method)) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            pending.add(result);
            UMConfigure.getOaid(AstraApp.getInstance().getAppContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    deliverOaid(s, result);
                }
            });

            // This is a fallback if the listener never fires. After 3000 ms Flutter receives "".
            // It is keyed by its result, so that only this request's answer removes it.
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    // 回调超时，返回空字符串
                    deliverOaid(null, result);
                }
            }, result, SystemClock.uptimeMillis() + 3000);
        } else {
            if (result != null) {
                result.success("");
            }
        }
    }

    /**
     * 获取到OAID或没获取到OAID后执行的方法
     *
     * @param oaid   获取到的OAID值
     * @param result 返回给Flutter侧的回调
     */
    public final void deliverOaid(String oaid, MethodChannel.Result result) {
        if (handler != null) {
            // Removes this request's pending timeout; other requests keep theirs.
            handler.removeCallbacksAndMessages(result);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the first answer for a request is sent; a late listener or timeout call
                    // finds it no longer pending and does nothing.
                    if (pending.remove(result) && result != null) {
                        result.success(TextUtils.isEmpty(oaid) ? "" : oaid);
                    }
                }
            });
        }
    }
}
