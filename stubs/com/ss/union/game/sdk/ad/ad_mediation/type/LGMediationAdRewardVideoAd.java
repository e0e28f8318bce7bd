package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

/**
 * Stand-in for the ad SDK: a loaded reward video.
 */
public interface LGMediationAdRewardVideoAd {
    boolean isReady();

    void setInteractionCallback(InteractionCallback callback);

    void showRewardVideoAd(Activity activity);

    interface InteractionCallback {
        void onRewardedAdShow();

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
