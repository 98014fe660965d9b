/*
 * Wraps the mediation SDK behind one shared instance: init sets the channel and starts the SDK,
 * and the load methods keep splash, interstitial and reward video state per placement id in maps
 * and fields. A caller that passes a listener is handed the loaded ad once, and a null listener
 * only fills the cache for a later call. Each failed load reports to BoostPlugin.handleAdError
 * first, then to the waiting listener with a numeric code from parseCode. Native and banner loads
 * are not cached and report straight to their caller. A reward video must be handed out by a load
 * before showRewardVideo can play it, and the payload builders turn ad info plus postId into an
 * AdPayload.
 */
package adoverlay;

import android.app.Activity;
import android.content.Context;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.AdPayload;

import java.util.HashMap;
import java.util.Map;

import adlistener.AdShowListener;
import adlistener.InterstitialListener;
import adlistener.NativeBannerListener;
import adlistener.SplashListener;
import adlistener.VideoLoadListener;
import app.flutter.BoostPlugin;

/**
 * 广告管理：the app's splash, interstitial and reward video ads over the mediation SDK. Ads load
 * ahead into a cache by placement id, and a show takes a ready cached ad before loading anew. A
 * failed load goes to BoostPlugin.handleAdError before the listener hears of it.
 */
public final class AdManager {
    /**
     * volatile makes the double-checked locking in getInstance work, since another thread can
     * never see a half-built instance.
     */
    public static volatile AdManager instance;
    /**
     * Passed to every splash as its load timeout; when it runs out, onAdLoadTimeout fires instead
     * of onAdLoaded.
     */
    public static final int SPLASH_TIMEOUT_MILLIS = 5000;

    /** The splash that has loaded and is not yet shown, and the screen that hears its events. */
    public ATSplashAd splashAd;
    /**
     * Show, click and close events of every splash go here, even for a splash loaded earlier, so
     * the screen that set it last hears them.
     */
    public SplashListener splashListener;
    /**
     * A placement's entry lives from creation until it is handed to a route or fails to load;
     * while it is present, no second ad is made for that id.
     */
    public final Map<String, InterstitialCallbacks> interstitials = new HashMap<>();
    /** The route waiting to show each placement's interstitial; a cache-only load adds none. */
    public final Map<String, InterstitialListener> interstitialListeners = new HashMap<>();
    /**
     * A placement's entry lives from creation until it fails or starts playing; while it is
     * present, cacheRewardVideo starts no second load.
     */
    public final Map<String, ATRewardVideoAd> rewardVideos = new HashMap<>();
    /**
     * One waiting listener per id; a later call with the same id replaces the earlier one, which
     * then hears nothing.
     */
    public final Map<String, VideoLoadListener> videoLoadListeners = new HashMap<>();
    /** The reward video that the last load handed out, and the screen that hears its show. */
    public ATRewardVideoAd rewardVideoAd;
    public AdShowListener showListener;
    /**
     * Set by setPostId; it goes into every payload and into the error that showRewardVideo
     * reports.
     */
    public String postId;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the check
     * is repeated inside it so two racing threads build one instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every ad built without a given context uses the application context.
     */
    public Context getContext() {
        return AstraApp.getInstance().getAppContext();
    }

    public void init(String appId, String appKey, String channel, ATSDKInitListener listener) {
        ATSDK.setChannel(channel);
        ATSDK.init(getContext(), appId, appKey, listener);
    }

    // ------------------------------------------------ 开屏 ------------------------------------------------

    public void loadSplash(String postId, String scene, SplashListener listener) {
        // No cache check: each call builds and loads a new splash, even when a ready one is held.
        cacheSplash(postId, scene, listener);
    }

    /**
     * Loads a splash; once it has loaded, the listener (if any) is handed it to show, and until
     * then getSplashAd gives it. A cache-only load (no listener) leaves the shown splash's screen
     * in place.
     */
    public void cacheSplash(String id, String scene, SplashListener listener) {
        // A null listener leaves splashListener alone, so a cache-only load never detaches the
        // screen of a splash already showing.
        if (listener != null) {
            splashListener = listener;
        }
        // A one-element array lets the anonymous listener refer to the ad it is being passed to; a
        // plain local could not be read inside its own initializer.
        ATSplashAd[] loading = new ATSplashAd[1];
        loading[0] = new ATSplashAd(getContext(), id, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                // The newest loaded splash replaces any earlier one that was never shown.
                splashAd = loading[0];
                if (listener != null) {
                    listener.onSplashLoaded(splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeout and load errors reach only this load's own listener, so a cache-only
                // load fails silently apart from handleAdError.
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                BoostPlugin.getInstance().handleAdError(adError);
                if (listener != null) {
                    listener.onError(parseCode(adError), adError.getDesc(), adError.getFullErrorInfo());
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                // Clears splashAd only while it still holds this ad, so a newer splash loaded
                // meanwhile is not dropped when an older one shows.
                if (splashAd == loading[0]) {
                    splashAd = null;
                }
                if (splashListener != null) {
                    splashListener.onShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                if (splashListener != null) {
                    splashListener.onClick();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo) {
                if (splashListener != null) {
                    splashListener.onClose();
                }
            }
        }, SPLASH_TIMEOUT_MILLIS);
        // Results arrive later through the listener above; getSplashAd stays null until
        // onAdLoaded.
        loading[0].loadAd();
    }

    /**
     * The cached splash that has loaded and not been shown, or null.
     */
    public ATSplashAd getSplashAd() {
        // A held splash that isAdReady rejects also yields null, so callers never get one that
        // cannot show.
        return splashAd != null && splashAd.isAdReady() ? splashAd : null;
    }

    public void setSplashListener(SplashListener listener) {
        splashListener = listener;
    }

    // ------------------------------------------------ 插屏 ------------------------------------------------

    /**
     * Hands the listener a ready cached interstitial of this id, or loads one; with a null
     * listener the ad is only cached.
     */
    public void loadInterstitial(Activity activity, String id, String scene, InterstitialListener listener) {
        // The listener is stored before the cache is checked, so a load already in flight hands
        // its ad to this caller when it finishes.
        if (listener != null) {
            interstitialListeners.put(id, listener);
        }
        // Three cases: no entry creates and loads an ad; a ready entry is handed out at once; an
        // entry still loading waits for onInterstitialAdLoaded.
        InterstitialCallbacks cached = interstitials.get(id);
        if (cached == null) {
            // With a null activity the ad is built on the application context.
            cached = new InterstitialCallbacks(id, new ATInterstitial(activity != null ? activity : getContext(), id));
            interstitials.put(id, cached);
            cached.interstitial.load();
        } else if (cached.interstitial.isAdReady()) {
            cached.handOut();
        }
    }

    /**
     * One interstitial's events: once loaded it goes to the route waiting for its placement, which
     * then hears its show, click and close.
     */
    public class InterstitialCallbacks implements ATInterstitialListener {
        public final String id;
        public final ATInterstitial interstitial;
        public InterstitialListener route;

        public InterstitialCallbacks(String id, ATInterstitial interstitial) {
            this.id = id;
            this.interstitial = interstitial;
            interstitial.setAdListener(this);
        }

        /**
         * With no waiting listener (a cache-only load) the ad stays in the map for a later
         * loadInterstitial; otherwise it leaves the map, so the next request builds a fresh ad.
         */
        public void handOut() {
            route = interstitialListeners.remove(id);
            // route keeps this ad's show, click and close events after the handout.
            if (route != null) {
                interstitials.remove(id);
                route.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            handOut();
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            // Removing the entry first means the next request for this id builds and loads a new
            // ad.
            interstitials.remove(id);
            BoostPlugin.getInstance().handleAdError(adError);
            InterstitialListener waiting = interstitialListeners.remove(id);
            if (waiting != null) {
                waiting.onError(parseCode(adError), adError.getDesc(), adError.getFullErrorInfo());
            }
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            // route stays null until the ad is handed out, so events before that are dropped.
            if (route != null) {
                route.onShow();
            }
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            if (route != null) {
                route.onClick();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            if (route != null) {
                route.onClose();
            }
        }
    }

    // ------------------------------------------------ 激励视频 ------------------------------------------------

    /**
     * Loads a reward video of this id into the cache unless one is there; the listener hears
     * when it has loaded or failed.
     */
    public void cacheRewardVideo(String id, VideoLoadListener listener) {
        // Registered before the containsKey check, so a call made while the ad is still loading is
        // told when it finishes.
        if (listener != null) {
            videoLoadListeners.put(id, listener);
        }
        if (rewardVideos.containsKey(id)) {
            return;
        }
        // Reward videos are always built on the application context.
        ATRewardVideoAd ad = new ATRewardVideoAd(getContext(), id);
        rewardVideos.put(id, ad);
        ad.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Only a load with a waiting listener sets rewardVideoAd; a cache-only load leaves
                // the ad in rewardVideos for loadRewardVideo to find ready.
                VideoLoadListener loadListener = videoLoadListeners.remove(id);
                if (loadListener != null) {
                    rewardVideoAd = ad;
                    loadListener.onVideoLoaded(ad);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Removing the entry lets the next request for this id start a fresh load.
                rewardVideos.remove(id);
                BoostPlugin.getInstance().handleAdError(adError);
                VideoLoadListener loadListener = videoLoadListeners.remove(id);
                if (loadListener != null) {
                    loadListener.onLoadFailed(adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Dropped from the cache once it plays, so the next request for this id loads a
                // new ad instead of reusing a played one.
                rewardVideos.remove(id);
                // Play events go to the listener of the latest showRewardVideo call, which all
                // reward videos share.
                if (showListener != null) {
                    showListener.onAdImpression(atAdInfo);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (showListener != null) {
                    showListener.onAdClicked(atAdInfo);
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (showListener != null) {
                    showListener.onRewardVerify(atAdInfo);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (showListener != null) {
                    showListener.onAdClosed(atAdInfo);
                }
            }
        });
        ad.load();
    }

    /**
     * Uses a ready cached reward video of this id, else waits for the one loading or loads one.
     */
    public void loadRewardVideo(String id, VideoLoadListener listener) {
        // listener is called without a null check here, so it must not be null when a ready ad is
        // cached.
        ATRewardVideoAd cached = rewardVideos.get(id);
        if (cached != null && cached.isAdReady()) {
            // Drops any listener still waiting on this id, since this ad is handed over directly.
            videoLoadListeners.remove(id);
            rewardVideoAd = cached;
            listener.onVideoLoaded(cached);
        } else {
            // When the cached ad is not ready, cacheRewardVideo registers the listener and returns
            // without loading again, so the listener hears that ad's load event.
            cacheRewardVideo(id, listener);
        }
    }

    public void showRewardVideo(Activity activity, AdShowListener listener) {
        // Set before the show, so impression and reward events of this play reach this listener.
        showListener = listener;
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
        } else {
            // A missing or not-ready ad reports code -1 with postId as the details.
            listener.onError(-1, "reward video is not ready", postId);
        }
        // Cleared in both branches, so each handed-out ad goes through this method at most once
        // and the next show needs a new load.
        rewardVideoAd = null;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Drops the screen that hears the reward video.
     */
    public void release() {
        showListener = null;
        rewardVideoAd = null;
    }

    // ------------------------------------------------ 原生、banner ------------------------------------------------

    public void loadNative(Context context, String id, NativeBannerListener listener) {
        // The same one-element array trick as cacheSplash; the listener must not be null, since
        // every outcome calls it.
        ATNative[] loading = new ATNative[1];
        loading[0] = new ATNative(context, id, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                listener.onNativeLoaded(loading[0]);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                BoostPlugin.getInstance().handleAdError(adError);
                listener.onError(parseCode(adError), adError.getDesc(), adError.getFullErrorInfo());
            }
        });
        loading[0].makeAdRequest();
    }

    public void loadBanner(Context context, String id, NativeBannerListener listener) {
        // A new banner view per call; the listener receives the view itself once it loads.
        ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(id);
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                listener.onBannerLoaded(bannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                BoostPlugin.getInstance().handleAdError(adError);
                listener.onError(parseCode(adError), adError.getDesc(), adError.getFullErrorInfo());
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                listener.onShow();
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                listener.onClick();
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                listener.onClose();
            }
        });
        bannerView.loadAd();
    }

    // ------------------------------------------------ 上报 ------------------------------------------------

    public AdPayload buildClickPayload(ATAdInfo atAdInfo) {
        // Null ad info gives a payload carrying only postId; numeric fields are stored as their
        // String.valueOf text.
        AdPayload adPayload = new AdPayload();
        adPayload.setId(postId);
        if (atAdInfo != null) {
            adPayload.setAd_position_id(atAdInfo.getPlacementId());
            adPayload.setTrans_id(atAdInfo.getShowId());
            adPayload.setAd_source_id(atAdInfo.getAdsourceId());
            adPayload.setNetwork_id(atAdInfo.getNetworkPlacementId());
            adPayload.setNetwork_firm_id(String.valueOf(atAdInfo.getNetworkFirmId()));
            adPayload.setEcpm(String.valueOf(atAdInfo.getEcpm()));
            adPayload.setSource_type(String.valueOf(atAdInfo.getAdSourceAdType()));
        }
        return adPayload;
    }

    /**
     * The click payload plus the tag of the screen that shows the ad.
     */
    public AdPayload buildShowPayload(ATAdInfo atAdInfo, String activityTag) {
        // The tag is set after buildClickPayload, so show payloads carry every click field as
        // well.
        AdPayload adPayload = buildClickPayload(atAdInfo);
        adPayload.setComponent_content(activityTag);
        return adPayload;
    }

    public static int parseCode(AdError adError) {
        try {
            // A code such as "4001" gives 4001; a code that is not a number, or null, throws
            // NumberFormatException and gives 0.
            return Integer.parseInt(adError.getCode());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
