package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;

/**
 * Stand-in for the ad SDK: hands the network's full-screen video callbacks on to the caller's listener, which
 * may be null, and logs each answer for the DTO it was loaded with.
 */
class d_2 implements LGMediationAdService.MediationFullScreenVideoAdListener {
    private final LGMediationAdFullScreenVideoAdDTO dto;
    private final LGMediationAdService.MediationFullScreenVideoAdListener listener;

    d_2(LGMediationAdFullScreenVideoAdDTO dto, LGMediationAdService.MediationFullScreenVideoAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        e.a("ad_load_fail", dto.codeID, "full", code);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(LGMediationAdFullScreenVideoAd ad) {
        e.a("ad_load_success", dto.codeID, "full", -1);
        if (listener != null) {
            listener.onFullScreenVideoAdLoad(ad);
        }
    }
}
