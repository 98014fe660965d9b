/*
 * Gives Flutter directory paths over the "scan.slot.paths" channel: the cache directory, the
 * external cache directories and a documents directory; any other method name gets "". Every path
 * is taken from the application context that AstraApp provides. Each call is answered at once, on
 * the thread that delivered it.
 */
package bridge.flutter;

import android.content.Context;

import com.cyrotor.link.AstraApp;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PathChannel implements MethodChannel.MethodCallHandler {

    public MethodChannel channel;

    public void attachToEngine(FlutterEngine engine) {
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "scan.slot.paths");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getTemporaryDirectory".equals(call.method)) {
            // 获取缓存目录路径
            if (result != null) result.success(getCacheDirPath());
        } else if ("getExternalCacheDirectories".equals(call.method)) {
            // 获取外部缓存路径列表
            if (result != null)
                result.success(getExternalCacheDirPaths(AstraApp.getInstance().getAppContext()));
        } else if ("getApplicationDocumentsDirectory".equals(call.method)) {
            // 返回Flutter存储目录
            if (result != null)
                result.success(getDocumentsPath(AstraApp.getInstance().getAppContext()));
        } else {
            if (result != null) result.success("");
        }
    }

    /**
     * 查询当前APP 缓存路径
     */
    public final String getCacheDirPath() {
        File cacheDir = AstraApp.getInstance().getAppContext().getCacheDir();
        // Returns the internal cache directory as a path string, with no check that it exists.
        return cacheDir.getPath();
    }

    /**
     * 获取数据存放目录
     */
    public static String getDataDirPath(Context context) {
        // Context.getDataDir needs API level 24 or newer.
        File dataDir = context.getDataDir();
        return dataDir.getPath();
    }

    /**
     * 获取文档存放路径
     *
     * @param context 上下文
     */
    public final String getDocumentsPath(Context context) {
        // getDir creates the directory when it is missing, and Android stores it with an "app_"
        // prefix, so both branches name the same "app_flutter" folder under the data directory;
        // the fallback only runs if getDir returns null.
        File file = context.getDir("flutter", Context.MODE_PRIVATE);
        if (file == null) {
            file = new File(getDataDirPath(context), "app_flutter");
        }
        return file.getPath();
    }

    /**
     * 获取外部缓存路径
     */
    public final List<String> getExternalCacheDirPaths(Context context) {
        List<String> list = new ArrayList<>();
        // getExternalCacheDirs returns one entry per shared storage volume, and an entry is null
        // while its volume is not available. Those nulls are skipped, so the list can be shorter
        // than the volume count, or empty.
        List<File> files = Arrays.asList(context.getExternalCacheDirs());
        for (File file : files) {
            if (file != null) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }
}
