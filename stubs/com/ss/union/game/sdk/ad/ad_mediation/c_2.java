package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeBannerAd;

/**
 * Stand-in for the ad SDK: hands the network's banner callbacks on to the caller's listener, which
 * may be null, and logs each answer for the DTO it was loaded with.
 */
class c_2 implements LGMediationAdService.MediationBannerAdListener {
    private final LGMediationAdNativeBannerAdDTO dto;
    private final LGMediationAdService.MediationBannerAdListener listener;

    c_2(LGMediationAdNativeBannerAdDTO dto, LGMediationAdService.MediationBannerAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        e.a("ad_load_fail", dto.codeID, "banner", code);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onBannerAdLoad(LGMediationAdNativeBannerAd ad) {
        e.a("ad_load_success", dto.codeID, "banner", -1);
        if (listener != null) {
            listener.onBannerAdLoad(ad);
        }
    }
}
