/*
 * Wraps another LGMediationAdService, obtained once from d.a(), in a lazily created singleton and
 * adds checks around each ad load. Each load first needs LGSDKCore to report a finished init and
 * answers the caller's listener with -204 if it has not. Once past its checks, the DTO is passed
 * through b_2.a().a(...), its codeID is stored with the detection parameters, and the delegate
 * receives the caller's listener wrapped in a per-type object built from that DTO. Banner and
 * splash loads first move themselves onto the main thread. The other methods go straight to the
 * delegate.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.os.Looper;

import com.ss.union.game.sdk.ad.ad_mediation.c.d;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.common.util.MainThreadExecutor;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.LGDetectionManager;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

public class k implements LGMediationAdService {

    /**
     * Set once in the constructor; every method that gets past its checks ends in a call on it.
     */
    private final LGMediationAdService delegate;
    private static k instance;

    private k() {
        delegate = d.a();
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, inside the
     * lock, stops two threads that both saw null from each building one.
     */
    public static k a() {
        if (instance == null) {
            synchronized (k.class) {
                if (instance == null) {
                    instance = new k();
                }
            }
        }
        return instance;
    }

    @Override
    public void blockPersonalizedAds(boolean block) {
        delegate.blockPersonalizedAds(block);
        // The flag goes to the delegate and then to e.a; personalizedAdsStatus reads back only the
        // delegate's value.
        e.a(block);
    }

    @Override
    public String personalizedAdsStatus() {
        return delegate.personalizedAdsStatus();
    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, LGMediationAdFullScreenVideoAdDTO lgMediationAdFullScreenVideoAdDTO, MediationFullScreenVideoAdListener mediationFullScreenVideoAdListener) {
        // Before init the caller gets -204 and a FAIL detection entry, and neither e.a nor the
        // delegate is reached.
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (mediationFullScreenVideoAdListener != null) {
                mediationFullScreenVideoAdListener.onError(-204, "SDK还未初始化完成");
            }
            LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "全屏视频广告加载，检测未通过", LGDetectionConstant.DetectionState.FAIL);
            return;
        }
        // A null DTO is answered with -203, and no detection entry is written for it.
        if (lgMediationAdFullScreenVideoAdDTO == null) {
            if (mediationFullScreenVideoAdListener != null) {
                mediationFullScreenVideoAdListener.onError(-203, "参数错误");
            }
            return;
        }
        // The returned DTO replaces the caller's. Its codeID is the one recorded, and it is the
        // object the delegate and d_2 receive.
        lgMediationAdFullScreenVideoAdDTO = com.ss.union.game.sdk.ad.b.b_2.a().a(lgMediationAdFullScreenVideoAdDTO);
        LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "全屏视频广告加载，检测通过", LGDetectionConstant.DetectionState.PASS);
        LGDetectionManager.getDetectionParamsApi().insertParams("聚合全屏视频广告位id", lgMediationAdFullScreenVideoAdDTO.codeID);
        // e.a gets "init_code_id" before the delegate load and "ad_load" after it, both tagged
        // "full" and -1.
        e.a("init_code_id", lgMediationAdFullScreenVideoAdDTO.codeID, "full", -1);
        delegate.loadFullScreenVideoAd(activity, lgMediationAdFullScreenVideoAdDTO, new d_2(lgMediationAdFullScreenVideoAdDTO, mediationFullScreenVideoAdListener));
        e.a("ad_load", lgMediationAdFullScreenVideoAdDTO.codeID, "full", -1);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO lgMediationAdRewardVideoAdDTO, MediationRewardVideoAdListener mediationRewardVideoAdListener) {
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (mediationRewardVideoAdListener != null) {
                mediationRewardVideoAdListener.onError(-204, "SDK还未初始化完成");
            }
            LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "激励视频广告加载，检测未通过", LGDetectionConstant.DetectionState.FAIL);
            return;
        }
        lgMediationAdRewardVideoAdDTO = com.ss.union.game.sdk.ad.b.b_2.a().a(lgMediationAdRewardVideoAdDTO);
        LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "激励视频广告加载，检测通过", LGDetectionConstant.DetectionState.PASS);
        LGDetectionManager.getDetectionParamsApi().insertParams("聚合激励视频广告位id", lgMediationAdRewardVideoAdDTO.codeID);
        e.a("init_code_id", lgMediationAdRewardVideoAdDTO.codeID, "reward", -1);
        // Same sequence as the full-screen load, with f wrapping the listener and "reward" as the
        // tag.
        delegate.loadRewardVideoAd(activity, lgMediationAdRewardVideoAdDTO, new f(lgMediationAdRewardVideoAdDTO, mediationRewardVideoAdListener));
        e.a("ad_load", lgMediationAdRewardVideoAdDTO.codeID, "reward", -1);
    }

    @Override
    public void loadBannerAd(final Activity activity, final LGMediationAdNativeBannerAdDTO lgMediationAdNativeBannerAdDTO, final MediationBannerAdListener mediationBannerAdListener) {
        // Off the main looper, the method re-posts itself with the same arguments and returns, so
        // the code below runs only on the main looper.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    loadBannerAd(activity, lgMediationAdNativeBannerAdDTO, mediationBannerAdListener);
                }
            });
            return;
        }
        // A banner load before init only answers -204, with no detection result. After init it
        // stores the codeID but makes no e.a calls.
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (mediationBannerAdListener != null) {
                mediationBannerAdListener.onError(-204, "SDK还未初始化完成");
            }
            return;
        }
        LGMediationAdNativeBannerAdDTO bannerAdDTO = com.ss.union.game.sdk.ad.b.b_2.a().a(lgMediationAdNativeBannerAdDTO);
        LGDetectionManager.getDetectionParamsApi().insertParams("穿山甲banner广告位id", bannerAdDTO.codeID);
        delegate.loadBannerAd(activity, bannerAdDTO, new c_2(bannerAdDTO, mediationBannerAdListener));


    }

    @Override
    public void loadSplashAd(final Activity activity, final LGMediationAdSplashAdDTO lgMediationAdSplashAdDTO, final MediationSplashAdListener mediationSplashAdListener) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    loadSplashAd(activity, lgMediationAdSplashAdDTO, mediationSplashAdListener);
                }
            });
            return;
        }
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (mediationSplashAdListener != null) {
                mediationSplashAdListener.onError(-204, "SDK还未初始化完成");
            }
            LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "开屏广告加载，检测未通过", LGDetectionConstant.DetectionState.FAIL);
            return;
        }
        // The splash path records PASS and the codeID, makes no e.a calls, and wraps the listener
        // in g.
        LGMediationAdSplashAdDTO splashAdDTO = com.ss.union.game.sdk.ad.b.b_2.a().a(lgMediationAdSplashAdDTO);
        LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.AD, "开屏广告加载，检测通过", LGDetectionConstant.DetectionState.PASS);
        LGDetectionManager.getDetectionParamsApi().insertParams("穿山甲开屏广告位id", splashAdDTO.codeID);
        delegate.loadSplashAd(activity, splashAdDTO, new g(splashAdDTO, mediationSplashAdListener));
    }

    @Override
    public String getSDKVersion() {
        return delegate.getSDKVersion();
    }
}
