package com.ss.union.game.sdk.core.base.debug.automatic_detection;

import android.util.Log;

import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

/**
 * Stand-in for the SDK's self-check: it logs each result and parameter it is given.
 */
public class LGDetectionManager {
    private static final String TAG = "LGDetection";
    private static final LGDetectionManager INSTANCE = new LGDetectionManager();

    public static LGDetectionManager getDetectionApi() {
        return INSTANCE;
    }

    public static LGDetectionManager getDetectionParamsApi() {
        return INSTANCE;
    }

    public void detection(LGDetectionConstant.DetectionType type, String text, LGDetectionConstant.DetectionState state) {
        Log.i(TAG, type + " " + state + " " + text);
    }

    public void insertParams(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
