/*
 * Application subclass that, on process start, stores itself for getApp and gives WebView a
 * per-process data directory in secondary processes. It also registers global anti-addiction and
 * real-name callbacks with the SDK's real-name manager.
 */
package com.unity3d.player;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class AdSdkApplication extends MultiDexApplication {

    private String TAG = "AdSdkApplication";

    private static AdSdkApplication app;
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // From API 28, WebView cannot share one data directory between processes. Each process not
        // named after the package therefore uses its process name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        sContext = this;
        //设置全局防沉迷回调，触发防沉迷时直接退出进程
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction(LGAntiAddictionGlobalResult antiAddictionGlobalResult) {
                String log = "onTriggerAntiAddiction()：exit: " + antiAddictionGlobalResult.autoPopup
                        + " | errno : " + antiAddictionGlobalResult.getErrNo() + " | errorMsg: " + antiAddictionGlobalResult.getErrMsg();
                Log.d(TAG, log);
                // Any anti-addiction trigger ends the whole process right after logging, whatever
                // the result holds.
                System.exit(0);

            }
        });
        //设置全局实名认证回调
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                // Real-name results are only logged; nothing else reacts to them.
                Log.d(TAG, "onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = " + isAdult);

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "onFail errorCode : " + errorCode + "--errorMsg = " + errorMsg);
            }
        });
    }

    /**
     * Null until onCreate has run.
     */
    public static AdSdkApplication getApp() {
        return app;
    }

    private static Context sContext;
}
