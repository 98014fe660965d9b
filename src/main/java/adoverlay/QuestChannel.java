/*
 * Tracks one ad-driven install task through a process-wide singleton, holding the task's state in
 * fields. Callers record that a video was played and which network's ad was clicked and when, and
 * `refresh` first snapshots the installed package names. `queryCpmConversion` later compares
 * current installs against that snapshot, falling back to a package name cached in
 * `KeyValueStore`. It checks the result against `AstraApp.getLaunchSeconds()` and
 * `requiredDuration`, and reports progress codes to the Flutter bridge. `getLastAdApkFile`
 * searches ad-network download folders for recent APKs, starting with the clicked network, and the
 * storage permission decides whether public or app-private folders are scanned.
 */
package adoverlay;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.anythink.core.api.ATAdInfo;
import com.cyrotor.link.AstraApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import utils.AppInfo;
import util.KeyValueStore;
import util.Logger;

/**
 * @desc : 任务埋点
 */
public class QuestChannel {
    /**
     * Declared volatile so that the double-checked locking in `getInstance` never publishes a
     * partly constructed object to another thread.
     */
    public static volatile QuestChannel instance;
    //上次点击到广告的时间
    public long clickTime;
    //是否播放过视频
    public boolean playerVideo;
    //创单前的包名
    public List<String> packages = new ArrayList<>();
    //要求的体验时长
    public int requiredDuration = 15;
    //创单时缓存的包名key
    public String packageCacheKey = "lastPackage";
    //apk文件有效期
    public long apkExpireMillis = 12 * 60 * 60 * 1000;
    //点击的广告商
    public int clickedNetworkId = 28;

    /**
     * The first null check skips the lock once the instance exists, and the second one, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static QuestChannel getInstance() {
        if (instance == null) {
            synchronized (QuestChannel.class) {
                if (instance == null) {
                    instance = new QuestChannel();
                }
            }
        }
        return instance;
    }

    public boolean isPlayerVideo() {
        return playerVideo;
    }

    public void setPlayerVideo(boolean playerVideo) {
        Logger.log("QuestChannel", "setPlayerVideo-->" + playerVideo);
        this.playerVideo = playerVideo;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * Replaces the baseline list that `findNewlyInstalledPackage` diffs against, so it has to run
     * before the advertised app is installed, or that app is already in the baseline and is never
     * seen as new.
     */
    public void updatePackages() {
        packages = AppInfo.getAppPackageNames();
        Logger.log("QuestChannel", "updatePackages-->" + packages.size());
    }

    /**
     * 判断权限
     *
     * @param context
     * @param permissions
     * @return
     */
    public boolean checkPermissions(Context context, String... permissions) {
        //如果context为null，或者权限为null，权限长度为0，就是校验失败
        if (context == null || permissions == null || permissions.length == 0) {
            // Any missing context or an empty permission list counts as a failed check rather than
            // a vacuous pass.
            return false;
        }

        //清单文件未声明权限时直接校验失败
        if (!areAllPermissionsDeclared(permissions)) {
            // Every permission must appear in this app's manifest before runtime grants are
            // checked at all; each name costs one `PackageManager` lookup in
            // `isPermissionDeclared`.
            return false;
        }

        //循环判断每个权限，是否变更成权限已授予：PackageManager.PERMISSION_GRANTED == 0
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so the result is true only when
            // every listed permission is both declared and granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                //存在一个没有授予，就是校验失败，无需再校验其他的了，直接return false
                return false;
            }
        }

        return true;
    }

    public boolean checkAppPermissions(String... permissions) {
        // Always checks against the application context taken from `AstraApp`.
        return checkPermissions(AstraApp.getInstance().getAppContext(), permissions);
    }

    /**
     * A null ad info leaves the previous network id and click time untouched; otherwise the
     * network id picks the first folder that `getLastAdApkFile` scans, and a positive `clickTime`
     * is what `queryCpmConversion` treats as a click.
     */
    public void onAdClicked(ATAdInfo atAdInfo) {
        Logger.log("QuestChannel", "clickAd-->");
        if (atAdInfo == null) {
            return;
        }
        clickedNetworkId = atAdInfo.getNetworkFirmId();
        clickTime = System.currentTimeMillis();
    }


    /**
     * 检查某个权限是否有声明
     *
     * @param permission
     * @return
     */
    public boolean
    isPermissionDeclared(String permission) {
        // Null or empty names are reported as undeclared without asking `PackageManager`.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }

        Context context = AstraApp.getInstance().getAppContext();

        PackageManager pm = context.getPackageManager();

        try {
            // `GET_PERMISSIONS` fills `requestedPermissions` with the manifest's `uses-permission`
            // entries, which are then matched by exact string equality.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            String[] pl = packageInfo.requestedPermissions;

            if (pl != null && pl.length > 0) {
                for (String s : pl) {
                    if (s.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup failures are only printed, so the method falls through and returns false.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 确保所有权限都有声明
     *
     * @param p
     * @return
     */
    public boolean areAllPermissionsDeclared(String... p) {
        // An empty argument list is treated as not declared, which makes `checkPermissions` fail
        // as well.
        if (p == null || p.length == 0) return false;
        for (String s : p) {
            if (!isPermissionDeclared(s)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 扫描apk
     *
     * @return
     */
    public File getLastAdApkFile() {
        // A single list is shared by every scan below, but the method returns as soon as the list
        // is non-empty, so each later scan starts from an empty list.
        List<File> apkList = new ArrayList<>();
        // The clicked network's folders are searched first, and index 0 is the newest file because
        // `scanApkDirectory` sorts the list.
        scanApkListByPlatform(clickedNetworkId, apkList);

        if (!apkList.isEmpty()) {
            Logger.log("QuestChannel", "getLastAdApkFile-->在平台" + clickedNetworkId + "中查到了最新的apk文件：" + apkList.get(0));
            return apkList.get(0);
        } else {
            Logger.log("QuestChannel", "getLastAdApkFile-->未在平台" + clickedNetworkId + "中查到apk文件，继续查询");
        }

        // Fallback order is 8, 28, 15, 22, without the id already scanned; for example, with
        // `clickedNetworkId` 15 the search order is 15, then 8, 28 and 22.
        List<Integer> selectNetWorkFirmIds = new ArrayList<>();
        //依次扫描各渠道的apk文件夹
        selectNetWorkFirmIds.add(8);//查询广点通
        selectNetWorkFirmIds.add(28);//查询快手应用联盟
        selectNetWorkFirmIds.add(15);//查询穿山甲
        selectNetWorkFirmIds.add(22);//查询百度应用联盟

        //剔除已查询过的平台
        selectNetWorkFirmIds.remove(Integer.valueOf(clickedNetworkId));

        Iterator<Integer> iterator = selectNetWorkFirmIds.iterator();
        while (iterator.hasNext()) {
            Integer platform = iterator.next();
            scanApkListByPlatform(platform, apkList);
            if (!apkList.isEmpty()) {
                Logger.log("QuestChannel", "getLastAdApkFile-->在" + platform + "中查到了最新的apk文件：" + apkList.get(0));
                return apkList.get(0);
            } else {
                Logger.log("QuestChannel", "getLastAdApkFile-->未在平台" + platform + "中查到apk文件，继续查询");
            }
        }

        Logger.log("QuestChannel", "getLastAdApkFile-->所有平台都未查询到新增apk文件");
        return null;
    }

    /**
     * 扫描apk
     *
     * @return
     */
    public final List<File> scanApkListByPlatform(int platform, List<File> apkList) {
        // The four listed ids map to fixed folders, and any other id falls back to this app's
        // external cache folder.
        switch (platform) {
            case 8://广点通（腾讯）
                return scanGdtApks(apkList);

            case 28://快手
                return scanKuaishouApks(apkList);

            case 22://百度
                return scanBaiduApks(apkList);

            case 15://穿山甲
                return scanPangleApks(apkList);

            default://其他网络渠道，扫描应用的外部缓存目录
                // `getExternalCacheDir()` can return null when shared storage is unavailable, in
                // which case this line throws.
                String dirPath = AstraApp.getInstance().getAppContext().getExternalCacheDir().getAbsolutePath() + "/";
                return scanApkDirectory(dirPath, apkList);
        }
    }

    /**
     * 扫描指定目录，查询其中的apk文件
     */
    public final List<File> scanApkDirectory(String dirPath, List<File> apkList) {
        File destDir = new File(dirPath);
        Logger.log("QuestChannel", "scanApkList-->dirPath：" + destDir.getAbsolutePath() + ",exists:" + destDir.exists() + ",isDirectory:" + destDir.isDirectory());
        // A missing path or a plain file adds nothing, but the list is still sorted and returned.
        if (destDir.isDirectory()) {
            File[] listFiles = destDir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File listFile : listFiles) {
                    if (listFile.isDirectory()) {
                        //递归扫描
                        Logger.log("QuestChannel", "scanApkList-->listFile是目录，继续递归扫描：" + listFile);
                        // Recursion appends into the same list, so the files of every subfolder
                        // end up in one result.
                        scanApkDirectory(listFile.getAbsolutePath(), apkList);
                    } else if (AppInfo.isApk(listFile)) {
                        //只考虑12小时内的文件
                        long expiredMillis = System.currentTimeMillis() - listFile.lastModified();
                        if (expiredMillis <= apkExpireMillis) {
                            Logger.log("QuestChannel", "scanApkList-->file文件有效：" + listFile.getAbsolutePath() );
                            apkList.add(listFile);
                        } else {
                            // The logged amount is negative for expired files: a file 13 hours old
                            // logs -3,600,000.
                            Logger.log("QuestChannel", "scanApkList-->apk文件无效或已过期：文件：" + listFile.getAbsolutePath() + "，已过期时长:" + (apkExpireMillis - expiredMillis));
                        }
                    } else {
                        Logger.log("QuestChannel", "scanApkList-->非APK文件：" + listFile.getAbsolutePath() + "，继续扫描");
                    }
                }
            }
        }

        // Sorts the whole list, including entries from earlier calls on it, by `lastModified`,
        // newest first.
        if (!apkList.isEmpty()) {
            //倒序排列，最近下载的apk文件靠前
            Collections.sort(apkList, new Comparator<File>() {
                @Override
                public int compare(File f0, File f1) {
                    //修改时间越大，说明修改时间越新，那它的排列也就是越靠前
                    return Long.compare(f1.lastModified(), f0.lastModified());
                }
            });
        }

        return apkList;
    }

    //------------------------------------------------------百度渠道--------------------------------------------------------------

    /**
     * 扫描百度渠道apk文件
     *
     * @return
     */
    public final List<File> scanBaiduApks(List<File> apkList) {
        return scanBaiduApksIn(apkList, AstraApp.getInstance().getAppContext());
    }

    public final List<File> scanBaiduApksIn(List<File> apkList, Context appContext) {
        File file = null;
        // With storage permission only one public folder is scanned and returned; without it, two
        // app-specific folders are scanned into the same list.
        if (hasStoragePermission()) {
            //扫描外部存储
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "bddownload");
            return scanApkDirectory(file.getAbsolutePath(), apkList);
        } else {
            //内部存储1,/data/user/0/包名/files/Dbddownload/apk/
            file = new File(appContext.getFilesDir().getAbsolutePath() + "/Dbddownload/apk");
            Logger.log("QuestChannel", "扫描百度内部存储1-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            // Both private folders add to one list, and the second scan's sort orders the combined
            // result.
            scanApkDirectory(file.getAbsolutePath(), apkList);

            //内部存储2,应用外部私有files目录下的bddownload/apk/
            file = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "/bddownload/apk");
            Logger.log("QuestChannel", "扫描百度内部存储2-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);
        }

        return apkList;
    }

    //------------------------------------------------------穿山甲渠道--------------------------------------------------------------

    /**
     * 扫描穿山甲apk文件
     *
     * @return
     */
    public final List<File> scanPangleApks(List<File> apkList) {
        return scanPangleApksIn(apkList, AstraApp.getInstance().getAppContext());
    }

    public final List<File> scanPangleApksIn(List<File> apkList, Context appContext) {
        File file;
        if (hasStoragePermission()) {
            //外部存储
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pangle");
            // Same pattern as the Baidu scan: one public Downloads subfolder when permitted,
            // otherwise two private copies of one relative path.
            return scanApkDirectory(file.getAbsolutePath(), apkList);
        } else {
            //内部存储1,/data/user/0/包名/files/Download/pangle_com.byted.pangle
            file = new File(appContext.getFilesDir().getAbsolutePath() + "/Download/pangle_com.byted.pangle");
            Logger.log("QuestChannel", "扫描穿山甲内部存储1-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);

            //内部存储2,应用外部私有files目录下的Download/pangle_com.byted.pangle
            file = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "/Download/pangle_com.byted.pangle");
            Logger.log("QuestChannel", "扫描穿山甲内部存储2-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);
        }

        return apkList;
    }

    //------------------------------------------------------快手渠道--------------------------------------------------------------

    /**
     * 扫描快手apk文件
     *
     * @return
     */
    public final List<File> scanKuaishouApks(List<File> apkList) {
        return scanKuaishouApksIn(apkList, AstraApp.getInstance().getAppContext());
    }

    public final List<File> scanKuaishouApksIn(List<File> apkList, Context appContext) {
        File file;

        if (hasStoragePermission()) {
            //外部存储
            file = new File(Environment.getExternalStorageDirectory(), "ksdownload");
            // This network's public folder sits at the root of external storage, not under
            // Downloads.
            return scanApkDirectory(file.getAbsolutePath(), apkList);
        } else {

            //内部存储1：/data/user/0/包名/files/ksadsdk/Download
            file = new File(appContext.getFilesDir().getAbsolutePath() + "/ksadsdk/Download");
            Logger.log("QuestChannel", "扫描快手内部存储1-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);

            //内部存储2：应用外部私有files目录下的ksadsdk/Download
            file = new File(appContext.getExternalFilesDir(null).getAbsolutePath() + "/ksadsdk/Download");
            Logger.log("QuestChannel", "扫描快手内部存储2-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);
        }

        return apkList;
    }

    //------------------------------------------------------广点通渠道--------------------------------------------------------------

    /**
     * 扫描广点通apk文件
     *
     * @return
     */
    public final List<File> scanGdtApks(List<File> apkList) {
        return scanGdtApksIn(apkList, AstraApp.getInstance().getAppContext());
    }

    public final List<File> scanGdtApksIn(List<File> apkList, Context appContext) {
        File file;
        if (hasStoragePermission()) {
            //扫描外部存储
            file = new File(Environment.getExternalStorageDirectory(), "tencent/ads");
            // The public folder is a nested path under the external storage root; the private
            // fallbacks below use cache folders instead of files folders.
            return scanApkDirectory(file.getAbsolutePath(), apkList);
        } else {
            //内部存储1，/data/user/0/包名/cache/com_qq_e_download/apk
            file = new File(appContext.getCacheDir().getAbsolutePath() + "/com_qq_e_download/apk");
            Logger.log("QuestChannel", "扫描优量汇内部存储1-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);

            //内部存储2，应用外部私有cache目录下的com_qq_e_download/apk
            file = new File(appContext.getExternalCacheDir().getAbsolutePath() + "/com_qq_e_download/apk");
            Logger.log("QuestChannel", "扫描优量汇内部存储2-->是否存在：" + file.exists() + "，允许访问：" + file.canRead() + "，路径：" + file.getAbsolutePath());
            scanApkDirectory(file.getAbsolutePath(), apkList);
        }

        return apkList;
    }

    /**
     * 查询是否授权了存储权限
     *
     * @return
     */
    public boolean hasStoragePermission() {
        // Both the read and the write storage permissions must be declared and granted; if either
        // is missing, the private-folder branches run.
        return checkAppPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Clearing must come first, because `clearState` empties `packages` and `updatePackages` then
     * takes the new baseline.
     */
    public void refresh() {
        clearState();
        updatePackages();
    }

    /**
     * 查询cpm创单转化状态
     *
     * @return 0:未播放广告  1:已播放但未点击或未安装广告产品  2:已安装但未达到要求的体验时长  3:已完成体验
     */
    public int queryCpmConversion() {
        int result;

        // `getLastPackage` may also write the detected name into the `KeyValueStore` cache as a
        // side effect.
        String cpmPackageName = getLastPackage();

        boolean cpmPackageInstalled = AppInfo.isInstalled(cpmPackageName);

        long launchSeconds = AstraApp.getInstance().getLaunchSeconds();
        // Whole seconds since the click, or 0 when there was no click; a click 90,500 ms ago gives
        // 90. This value is only logged.
        int downSeconds = clickTime > 0 ? (int) ((System.currentTimeMillis() - clickTime) / 1000) : 0;

        // The branches below are checked in order, so the first match wins: not played gives 0, no
        // click gives 1, and no package with enough launch time gives 3.
        Logger.log("QuestChannel", "CPM转化查询-->转化包名：" + cpmPackageName + " ,是否播放: " + (isPlayerVideo() ? "已播放" : "未播放") + "，是否安装：" + cpmPackageInstalled + "，活跃时长：" + launchSeconds + "，要求时长：" + requiredDuration + "，点击时长：" + downSeconds);

        //1、未播放过视频，未转化
        if (!isPlayerVideo()) {
            Logger.log("QuestChannel", "CPM转化查询-->未播放过广告");
            result = 0;
        }
        //2、只播放了视频，未点击
        else if (clickTime <= 0) {
            Logger.log("QuestChannel", "CPM转化查询-->已播放但未点击广告");
            result = 1;
        }
        //3、可能是表单类型，当前包名空，此时只校验活跃时长，达到要求时长就认为已体验
        else if (TextUtils.isEmpty(cpmPackageName) && launchSeconds >= requiredDuration) {
            Logger.log("QuestChannel", "CPM转化查询-->可能是表单类型，直接完成");
            // With no detected package but enough launch time, the task completes without any
            // install check and sends event "6".
            bridge.flutter.QuestChannel.getInstance().sendEventType("6");//标记为体验成功
            result = 3;
        }
        //4、未安装广告产品
        else if (!cpmPackageInstalled) {
            // A package was detected but is not installed, so the result is the same 1 as for a
            // missing click.
            Logger.log("QuestChannel", "CPM转化查询-->未安装广告产品");
            result = 1;
        }
        //5、已点击且已安装，再校验体验时长
        else {
            //标记为已安装
            bridge.flutter.QuestChannel.getInstance().sendEventType("4");

            //对用户体验时间有要求
            if (launchSeconds < requiredDuration) {
                //未达到要求的体验时间
                bridge.flutter.QuestChannel.getInstance().sendEventType("5");
                Logger.log("QuestChannel", "CPM转化查询-->未安装广告产品");
                // An installed app with too little launch time sends events "4" and "5" and
                // returns 2; for example, 9 seconds against the required 15. Each repeated query
                // sends these events again.
                result = 2;
            } else {
                //标记为体验成功
                Logger.log("QuestChannel", "CPM转化查询-->已播放+已点击+已安装+已体验15秒");
                // Reaching the duration sends event "4" (sent above) and then event "6", and these
                // are repeated on every query that lands here.
                bridge.flutter.QuestChannel.getInstance().sendEventType("6");
                result = 3;
            }
        }

        return result;
    }

    /**
     * 清除状态
     */
    public void clearState() {
        //点击时间
        clickTime = 0;
        //是否播放过视频
        setPlayerVideo(false);
        // Empties the baseline in place; until `updatePackages` runs again, every installed
        // package counts as new, so `findNewlyInstalledPackage` returns null whenever more than
        // one package is installed.
        packages.clear();
        // The cached package name is reset on the next line, so `getLastPackage` cannot return a
        // name from an earlier task.
        AstraApp.getInstance().recordStopTime();

        KeyValueStore.getInstance().putString(packageCacheKey, "");
    }

    /**
     * 查询在新增包中是否有本次创单游戏的包名
     *
     * @return
     */
    public String getLastPackage() {
        // A freshly detected package takes priority over the cached one and replaces it in the
        // cache.
        String addedPackageName = findNewlyInstalledPackage();
        Logger.log("QuestChannel", "getLastPackage-->addedPackageName：" + addedPackageName);
        if (!TextUtils.isEmpty(addedPackageName)) {
            //再次验证是否真的安装了
            if (AppInfo.isInstalled(addedPackageName)) {
                //缓存本次安装的包名，用于转化查询
                Logger.log("QuestChannel", "getLastPackage-->扫描到系统新增了安装包：" + addedPackageName);
                // Caching keeps the answer available once the diff stops yielding exactly one
                // package, for example after a second app is installed.
                KeyValueStore.getInstance().putString(packageCacheKey, addedPackageName);
                return addedPackageName;
            }
        }

        //如果此时未能在新增的包中找到有效的安装包，尝试在缓存中找找
        String cachePackage = KeyValueStore.getInstance().getString(packageCacheKey);
        Logger.log("QuestChannel", "getLastPackage-->cachePackage：" + cachePackage);
        // The cached name is trusted only if that package is still installed at the time of the
        // query.
        if (AppInfo.isInstalled(cachePackage)) {
            Logger.log("QuestChannel", "getLastPackage-->扫描到系统记录的包名被安装了:" + cachePackage);
            return cachePackage;
        }

        Logger.log("QuestChannel", "getLastPackage-->系统未扫描到新增的安装包");

        //返回空表示未找到新增且已安装的包名
        return null;
    }

    /**
     * 查询新增的包名
     *
     * @return
     */
    public final String findNewlyInstalledPackage() {
        // Diffs the current installs against the `packages` snapshot taken by `updatePackages`.
        List<PackageInfo> packageInfos = AppInfo.getInstalledPackageInfos();
        List<PackageInfo> addedPackageInfos = new ArrayList<>();

        //遍历创单后的包名，依次与创单前的缓存对比，如果找到了创单前缓存中不存在的包名，说明就是新安装的。
        Iterator<PackageInfo> iterator = packageInfos.iterator();
        while (iterator.hasNext()) {
            PackageInfo packageInfo = iterator.next();
            // `List.contains` is a linear scan, so this loop takes time proportional to installed
            // packages times snapshot size.
            if (!packages.contains(packageInfo.packageName)) {
                addedPackageInfos.add(packageInfo);
            }
        }

        Logger.log("QuestChannel", "addedPackageName-->新增的安装包数量：" + addedPackageInfos.size());

        //如果新增包太多了，可能是首次扫描或触发了应用商店的WIFI下软件自动更新，放弃收集
        if (addedPackageInfos.size() > 1) {
            Logger.log("QuestChannel", "addedPackageName-->新增的安装包太多了，可能是首次扫描或触发了应用商店的WIFI下软件自动更新，放弃收集");
            return null;
        }

        if (addedPackageInfos.size() > 0) {
            //按更新时间倒序排序
            Collections.sort(addedPackageInfos, new Comparator<PackageInfo>() {
                @Override
                public int compare(PackageInfo p1, PackageInfo p2) {
                    //更新时间越新，排列越靠前
                    return Long.compare(p2.lastUpdateTime, p1.lastUpdateTime);
                }
            });

            //返回最近更新的包名
            return addedPackageInfos.get(0).packageName;
        } else {
            return null;//没有新增包
        }
    }

}
