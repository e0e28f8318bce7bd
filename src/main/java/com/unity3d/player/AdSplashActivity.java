/*
 * Launch screen that inflates its layout by resource name. A background thread waits three
 * seconds, then opens RealSplashActivity and closes this one. Meanwhile a tap on img_slts opens a
 * popup from the inflate_real layout, and its sure button dismisses it. protocolPop holds the
 * popup now shown, so later taps and onDestroy can dismiss it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AdSplashActivity extends Activity {
    private String placementId = "YOUR_SPLASH_PLACEMENT_ID";
    FrameLayout container;
    ImageView img_slts;
    private CustomPopWindow protocolPop;

    private String TAG = "SplashActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts and ids are found by name with getIdentifier, which returns 0 for an unknown
        // name, so renaming one of these resources breaks the lookup at run time.
        setContentView(getResources()
                .getIdentifier("activity_csplash", "layout", getPackageName()));
        img_slts = findViewById(getResources().getIdentifier("img_slts", "id", getPackageName()));
        container = findViewById(getResources().getIdentifier("splash_ad_container", "id", getPackageName()));

        // 3 秒后进入真正的启动页
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If the activity is already finishing, for example because the user left during
                // the wait, the next screen is not opened.
                if (!isFinishing()) {
                    startActivity(new Intent(AdSplashActivity.this, RealSplashActivity.class));
                    finish();
                }
            }
        }.start();
        img_slts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRealView();
            }
        });

    }

    private void showRealView() {

        View view = View.inflate(this, getResources().getIdentifier("inflate_real", "layout", getPackageName()), null);
        // The listener reads the field at tap time, so it dismisses whatever popup protocolPop
        // holds then.
        view.findViewById(getResources().getIdentifier("sure", "id", getPackageName())).setOnClickListener(v -> {
            if (protocolPop != null) {
                protocolPop.dissmiss();
            }

        });
        // Each tap builds a new popup, so the one shown before is dismissed first.
        if (protocolPop != null) {
            protocolPop.dissmiss();
        }
        protocolPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(false)
                .create();
        protocolPop.showAtLocation(img_slts, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs every key press and keeps the default key handling.
        Log.i(TAG, "onKeyDown isn't ready to show, start to request.");
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup still shown so it does not outlive the activity.
        if (protocolPop != null) {
            protocolPop.dissmiss();
        }

    }
}
