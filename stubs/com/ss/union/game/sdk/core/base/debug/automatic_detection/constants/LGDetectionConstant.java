package com.ss.union.game.sdk.core.base.debug.automatic_detection.constants;

/**
 * Stand-in for the SDK's self-check constants.
 */
public class LGDetectionConstant {
    public enum DetectionType {
        AD
    }

    public enum DetectionState {
        PASS, FAIL
    }
}
