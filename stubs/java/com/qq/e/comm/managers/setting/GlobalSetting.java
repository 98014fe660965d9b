// Stand-in for the GDT ad SDK's global settings (ad networks are not rebuilt here).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static boolean enableCollectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
