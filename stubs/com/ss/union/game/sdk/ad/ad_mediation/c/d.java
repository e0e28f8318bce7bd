package com.ss.union.game.sdk.ad.ad_mediation.c;

import android.app.Activity;
import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.common.util.MainThreadExecutor;

/**
 * Stand-in for the mediation ad network. Each load is answered later on the main thread with an ad
 * for the DTO. A reward video is ready until shown; showing it plays it through to the reward and
 * the close, or, after a test's own call to skipNextVideo(), is skipped and its reward verify fails.
 */
public class d implements LGMediationAdService {
    private static final d INSTANCE = new d();
    private boolean personalizedAdsBlocked;
    private boolean skipNextVideo;

    public static d a() {
        return INSTANCE;
    }

    public void skipNextVideo() {
        skipNextVideo = true;
    }

    @Override
    public void blockPersonalizedAds(boolean block) {
        personalizedAdsBlocked = block;
    }

    @Override
    public String personalizedAdsStatus() {
        return personalizedAdsBlocked ? "blocked" : "personalized";
    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, LGMediationAdFullScreenVideoAdDTO dto, MediationFullScreenVideoAdListener listener) {
        // Every load in this stub succeeds and onError is never called, unlike a real ad network,
        // where a load can fail.
        MainThreadExecutor.post(() -> listener.onFullScreenVideoAdLoad(new Ad(dto)));
    }

    @Override
    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener) {
        Log.i("MediationNetwork", "reward video " + dto.codeID + " for " + dto.userID + ": "
                + dto.rewardAmount + " x " + dto.rewardName);
        MainThreadExecutor.post(() -> {
            Ad ad = new Ad(dto);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener) {
        MainThreadExecutor.post(() -> listener.onBannerAdLoad(new Ad(dto)));
    }

    @Override
    public void loadSplashAd(Activity activity, LGMediationAdSplashAdDTO dto, MediationSplashAdListener listener) {
        MainThreadExecutor.post(() -> listener.onSplashAdLoad(new Ad(dto)));
    }

    @Override
    public String getSDKVersion() {
        // A fixed string in this stub, whereas the SDK's own call reports the version it is built
        // with.
        return "stand-in-1.0";
    }

    /** A loaded ad of any kind, for the DTO it was requested with. */
    public class Ad implements LGMediationAdRewardVideoAd, LGMediationAdFullScreenVideoAd,
            LGMediationAdNativeBannerAd, LGMediationAdSplashAd {
        public final LGMediationAdBaseConfigAdDTO dto;
        private InteractionCallback callback;
        private boolean shown;

        Ad(LGMediationAdBaseConfigAdDTO dto) {
            this.dto = dto;
        }

        @Override
        public boolean isReady() {
            return !shown;
        }

        @Override
        public void setInteractionCallback(InteractionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // This stub runs the whole playback inside this call, from show to close, while a real
            // reward video plays over time and calls back as it goes.
            shown = true;
            boolean skip = skipNextVideo;
            skipNextVideo = false;
            LGMediationAdRewardVideoAdDTO reward = (LGMediationAdRewardVideoAdDTO) dto;
            callback.onRewardedAdShow();
            if (skip) {
                callback.onSkippedVideo();
            } else {
                callback.onVideoComplete();
            }
            callback.onRewardVerify(!skip, reward.rewardAmount, reward.rewardName);
            callback.onRewardedAdClosed();
        }
    }
}
