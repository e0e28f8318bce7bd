package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

/**
 * Stand-in for the ad SDK: what every ad request carries.
 */
public class LGMediationAdBaseConfigAdDTO {
    public enum Type {
        TYPE_EXPRESS_AD
    }

    public Context context;
    public String codeID;
    public Type type;
}
