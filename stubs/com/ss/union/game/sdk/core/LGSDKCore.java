package com.ss.union.game.sdk.core;

/**
 * Stand-in for the SDK core. The real SDK initialises itself before the app's code runs, so this
 * one reports success until a test's own call says otherwise.
 */
public class LGSDKCore {
    private static boolean sdkInitSuccess = true;

    public static boolean isSdkInitSuccess() {
        return sdkInitSuccess;
    }

    public static void setSdkInitSuccess(boolean success) {
        sdkInitSuccess = success;
    }
}
