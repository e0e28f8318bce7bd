package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

/**
 * Stand-in for the ad SDK: hands the network's splash callbacks on to the caller's listener, which
 * may be null, and logs each answer for the DTO it was loaded with.
 */
class g implements LGMediationAdService.MediationSplashAdListener {
    private final LGMediationAdSplashAdDTO dto;
    private final LGMediationAdService.MediationSplashAdListener listener;

    g(LGMediationAdSplashAdDTO dto, LGMediationAdService.MediationSplashAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        e.a("ad_load_fail", dto.codeID, "splash", code);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onSplashAdLoad(LGMediationAdSplashAd ad) {
        e.a("ad_load_success", dto.codeID, "splash", -1);
        if (listener != null) {
            listener.onSplashAdLoad(ad);
        }
    }
}
