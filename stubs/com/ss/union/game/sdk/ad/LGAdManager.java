package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.k;

/**
 * Stand-in for the ad SDK's entry point: the app's loads go through k.
 */
public class LGAdManager {
    public static LGMediationAdService getMediationAdService() {
        return k.a();
    }
}
