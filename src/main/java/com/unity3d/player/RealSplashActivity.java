/*
 * Shows a splash screen for about 1.5 seconds, then opens UnityPlayerActivity and finishes itself.
 * Tapping the image opens a popup that only its sure view closes. Layouts and view ids are
 * resolved by name at runtime through getIdentifier, and protocolPop is shared by the tap handler,
 * the confirm button and onDestroy.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

public class RealSplashActivity extends Activity {
    private String TAG = "RealSplashActivity";
    ImageView img_adReal;
    /**
     * At most one popup is kept here; each tap replaces it, and onDestroy closes it.
     */
    private CustomPopWindow protocolPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_real", "layout", getPackageName()));

        img_adReal = findViewById(getResources().getIdentifier("img_adReal", "id", getPackageName()));
        img_adReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRealView();
            }
        });

        // The 1.5-second wait runs on its own thread so the UI thread stays free to draw the
        // splash and handle taps.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Skips navigation if the activity is already closing, for example when the user
                // pressed back during the wait.
                if (!RealSplashActivity.this.isFinishing()) {
                    Intent intent = new Intent(RealSplashActivity.this, UnityPlayerActivity.class);
                    RealSplashActivity.this.startActivity(intent);
                    RealSplashActivity.this.finish();
                }
            }
        }.start();
    }

    private void showRealView() {
        View realView = View.inflate(this, getResources().getIdentifier("inflate_real", "layout", getPackageName()), null);
        View sure = realView.findViewById(getResources().getIdentifier("sure", "id", getPackageName()));
        sure.setOnClickListener((View v1) -> {
            if (protocolPop != null) {
                protocolPop.dissmiss();
            }
        });
        // Dismissing the previous popup first keeps repeated taps from stacking windows.
        if (protocolPop != null) {
            protocolPop.dissmiss();
        }
        protocolPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(realView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(false)
                .create();
        protocolPop.showAtLocation(img_adReal, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (protocolPop != null) {
            protocolPop.dissmiss();
        }
    }

}
