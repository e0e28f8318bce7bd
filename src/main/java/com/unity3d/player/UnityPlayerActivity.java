package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Game screen: hosts the Unity player and starts loading the first reward video.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // This runs on every creation of the screen, so a recreated screen asks for another reward
        // video.
        AdvertModel.getInstance().showRewardVideoInit();
    }
}
