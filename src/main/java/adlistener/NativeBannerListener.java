/*
 * Adds separate load callbacks for native ads and banner views, one per ad format.
 */
package adlistener;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNative;

/**
 * 原生、banner 广告监听器
 */
public interface NativeBannerListener extends AdEventListener{
    void onNativeLoaded(ATNative atNative);
    void onBannerLoaded(ATBannerView bannerView);
}
