/*
 * Adds ad display callbacks for close, reward verification, click and impression, each receiving
 * the ad's ATAdInfo.
 */
package adlistener;

import com.anythink.core.api.ATAdInfo;

/**
 * 广告展示的基础监听器
 */
public interface AdShowListener extends AdEventListener{
    void onAdClosed(ATAdInfo atAdInfo);
    void onRewardVerify(ATAdInfo atAdInfo);
    void onAdClicked(ATAdInfo atAdInfo);
    void onAdImpression(ATAdInfo atAdInfo);
}
