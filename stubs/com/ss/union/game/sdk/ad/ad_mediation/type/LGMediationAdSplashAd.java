package com.ss.union.game.sdk.ad.ad_mediation.type;

/**
 * Stand-in for the ad SDK: a loaded splash ad.
 */
public interface LGMediationAdSplashAd {
}
