/*
 * Callback reporting whether a rewarded video finished playing.
 */
package com.unity3d.player;

//激励视频广告播放结果回调
public interface OnRewardVideoListener {
    void RewardVideoBack(boolean isRewardVideoComplete);
}
