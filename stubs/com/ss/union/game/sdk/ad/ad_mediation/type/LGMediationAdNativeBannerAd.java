package com.ss.union.game.sdk.ad.ad_mediation.type;

/**
 * Stand-in for the ad SDK: a loaded banner.
 */
public interface LGMediationAdNativeBannerAd {
}
