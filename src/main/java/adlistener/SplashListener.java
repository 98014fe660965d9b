/*
 * Adds splash timeout and splash-loaded callbacks to the shared event callbacks.
 */
package adlistener;

import com.anythink.splashad.api.ATSplashAd;

/**
 * 启动广告事件监听器
 */
public interface SplashListener extends AdEventListener{
    void onTimeout();
    void onSplashLoaded(ATSplashAd splashAd);
}
