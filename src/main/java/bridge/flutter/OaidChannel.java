package bridge.flutter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyrotor.link.AstraApp;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a single "getOaid" request with the device OAID, or "" if it is unavailable or takes
 * longer than three seconds.
 */
public class OaidChannel implements MethodChannel.MethodCallHandler {

    public MethodChannel channel;
    public Handler handler;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.oaid");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getOaid".equals(call.method)) {
            // The handler also marks a reply as pending; deliverOaid sets it back to null once the
            // answer has been sent.
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            UMConfigure.getOaid(AstraApp.getInstance().getAppContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    deliverOaid(s, result);
                }
            });

            // This is a fallback if the listener never fires. After 3000 ms Flutter receives "".
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 回调超时，返回空字符串
                    deliverOaid(null, result);
                }
            }, 3000);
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
            // Removes the pending timeout and any reply already queued by an earlier call, so only
            // one success reaches result.
            handler.removeCallbacksAndMessages(null);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // After this, any late listener or timeout call finds the handler null and
                    // does nothing.
                    handler = null;
                    if (result != null) {
                        result.success(TextUtils.isEmpty(oaid) ? "" : oaid);
                    }
                }
            });
        }
    }
}
