/*
 * Adds an interstitial-loaded callback that delivers the loaded ATInterstitial.
 */
package adlistener;

import com.anythink.interstitial.api.ATInterstitial;

/**
 * 插屏广告监听器
 */
public interface InterstitialListener extends AdEventListener{
    void onInterstitialLoaded(ATInterstitial interstitial);
}
