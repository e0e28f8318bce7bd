package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * Stand-in for the ad SDK: hands the network's reward video callbacks on to the caller's listener,
 * which may be null, and logs each answer for the DTO it was loaded with.
 */
class f implements LGMediationAdService.MediationRewardVideoAdListener {
    private final LGMediationAdRewardVideoAdDTO dto;
    private final LGMediationAdService.MediationRewardVideoAdListener listener;

    f(LGMediationAdRewardVideoAdDTO dto, LGMediationAdService.MediationRewardVideoAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        e.a("ad_load_fail", dto.codeID, "reward", code);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
        e.a("ad_load_success", dto.codeID, "reward", -1);
        if (listener != null) {
            listener.onRewardVideoAdLoad(ad);
        }
    }

    @Override
    public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
        if (listener != null) {
            listener.onRewardVideoCached(ad);
        }
    }
}
