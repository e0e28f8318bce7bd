package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * Stand-in for the ad SDK: a splash request.
 */
public class LGMediationAdSplashAdDTO extends LGMediationAdBaseConfigAdDTO {
}
