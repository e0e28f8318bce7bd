package com.ss.union.game.sdk.ad.b;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;

/**
 * Stand-in for the ad SDK's request preparation: it hands back the DTO to load.
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public <T extends LGMediationAdBaseConfigAdDTO> T a(T dto) {
        return dto;
    }
}
