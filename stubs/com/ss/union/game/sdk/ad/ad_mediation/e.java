package com.ss.union.game.sdk.ad.ad_mediation;

import android.util.Log;

/**
 * Stand-in for the ad SDK's event log, which also keeps the personalization flag.
 */
public class e {
    static boolean personalizedAdsBlocked;

    public static void a(boolean block) {
        personalizedAdsBlocked = block;
    }

    public static void a(String event, String codeID, String adType, int code) {
        Log.i("LGAdEvent", event + " " + adType + " " + codeID + " " + code);
    }
}
