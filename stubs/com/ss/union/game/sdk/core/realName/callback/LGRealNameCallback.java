package com.ss.union.game.sdk.core.realName.callback;

/**
 * Stand-in for the SDK: the answer of a real-name check.
 */
public interface LGRealNameCallback {
    void onSuccess(boolean isRealNameValid, boolean isAdult);

    void onFail(int errorCode, String errorMsg);
}
