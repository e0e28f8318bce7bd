/*
 * Bridges Unity calls to the shared AdvertModel reward video. testSrc only logs the outcome, jiLi
 * reports it to a named Unity object and method, and chaPing does nothing.
 */
package com.game.zstb;

import android.util.Log;

import com.unity3d.player.AdvertModel;
import com.unity3d.player.OnRewardVideoListener;
import com.unity3d.player.UnityPlayer;

public class test {
    public void testSrc(String str) {
        Log.i("unity3d",str);
        AdvertModel.getInstance().showRewardVideo(new OnRewardVideoListener() {
            @Override
            public void RewardVideoBack(boolean isReward) {
                Log.i("AdvertModel","isReward=="+isReward);

            }
        });
    }

    public void chaPing() {

    }

    /**
     * gameObject and callBackFunction name the Unity receiver, and str is appended after the
     * comma; a verified reward with str "lvl3" sends "OK,lvl3".
     */
    public void jiLi(String gameObject, String callBackFunction, String str) {

        AdvertModel.getInstance().showRewardVideo(new OnRewardVideoListener() {
            @Override
            public void RewardVideoBack(boolean isReward) {
                Log.i("AdvertModel","isReward=="+isReward);
                // Sent once when the ad closes: OK when the reward was verified, NO otherwise.
                UnityPlayer.UnitySendMessage(gameObject,callBackFunction,(isReward?"OK":"NO")+","+str);
            }
        });

    }

}
