/*
 * Shared object through which the game loads and shows reward video ads. getInstance first
 * refreshes a cached Unity activity, read by reflection from UnityPlayer, which the ad calls use.
 * showRewardVideoInit requests an ad, and a load callback stores it in rewardVideoAd.
 * showRewardVideo plays only that stored ad, records the verification in isReward, and on close
 * reports it to the listener and starts the next load. The interstitial and banner methods have
 * empty bodies.
 */
package com.unity3d.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.GDTExtraOption;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.video.LGMediationAdVideoOption;

public class AdvertModel {
    private static String TAG="AdvertModel";
    /**
     * Static and refreshed only by getActivity, which getInstance triggers, so later calls use
     * whatever activity was last found.
     */
    private static Activity unityActivity=null;
    private static Context context=null;
    private static String Jl_PlacementId= AdvertApi.Jl_PlacementId;//激励广告位id
    private static String C_PlacementID= AdvertApi.C_PlacementId;//插屏广告位id
    private static String Ba_PlacementId= AdvertApi.Ba_PlacementId;
    OnRewardVideoListener onRewardVideoListener;
    private LGMediationAdRewardVideoAd rewardVideoAd;
    /**
     * True from a load request until one of its three callbacks fires. While it is true,
     * showRewardVideo answers false and a new load is skipped.
     */
    private boolean isLoadingAd=false;
    /**
     * Reset at the start of each show and set only by onRewardVerify, so an earlier ad's result
     * never reaches a later listener.
     */
    private boolean isReward=false;

    private AdvertModel() {

    }

    /**
     * The holder class loads on the first getInstance call, so the instance is built lazily and
     * once, under the JVM's class initialization.
     */
    private static class AdvertModelClassHolder {
        private static final AdvertModel instance = new AdvertModel();
    }

    public static AdvertModel getInstance() {
        getActivity();
        return AdvertModel.AdvertModelClassHolder.instance;
    }


    /**
     * @return 获取 Activity 实例
     */
    static Activity getActivity() {
        // The activity is cached on a successful lookup and looked up again once it is destroyed,
        // so a recreated Unity activity replaces it.
        if (unityActivity==null || unityActivity.isDestroyed()){
            try
            {
                @SuppressLint("PrivateApi") Class<?> act = Class.forName("com.unity3d.player.UnityPlayer");

                // currentActivity is static, so the Class object passed to get is ignored. On any
                // caught error the message is printed and the earlier value, possibly null, stays.
                unityActivity = (Activity) act.getDeclaredField("currentActivity").get(act);
                context = unityActivity;
            }catch (ClassNotFoundException e) {
                System.out.println(e.getMessage());
            } catch (IllegalAccessException e) {
                System.out.println(e.getMessage());
            } catch (NoSuchFieldException e) {
                System.out.println(e.getMessage());
            }
        }

        return unityActivity;
    }

    public void showInsertAdvertInit() {

    }

    public void showInsertAdvert() {

    }

    public void showBannerInit(Activity act) {

    }

    //激励广告展示
    public void showRewardVideo(OnRewardVideoListener onRewardVideoListener) {
        isReward=false;
        // Answers false at once while loading or before an ad is ready.
        if (isLoadingAd) {
           Log.e(TAG, "广告正在加载中...");
            onRewardVideoListener.RewardVideoBack(false);
            return;
        }
        // Only the load callbacks set rewardVideoAd, and every playback callback except show and
        // click clears it. After a play, the next show must wait for the reload started on close.
        if (rewardVideoAd == null || !rewardVideoAd.isReady()) {
            Log.e(TAG, "请先加载广告");
            onRewardVideoListener.RewardVideoBack(false);
            return;
        }
        // Attached just before each play and captures this call's listener, so close reports to
        // the caller that started this play.
        rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "RewardVideoAd show");
            }

            @Override
            public void onRewardClick() {
                Log.e(TAG, "RewardVideoAd bar click");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG, "RewardVideoAd close");
                // The listener is told once, on close, whether the reward was verified, so a
                // video closed without a reward answers false.
                onRewardVideoListener.RewardVideoBack(isReward);
                rewardVideoAd = null;
                // The next load starts right after close; until its callback fires,
                // showRewardVideo answers false.
                showRewardVideoInit();
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "RewardVideoAd complete");
                rewardVideoAd = null;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "RewardVideoAd error");
                rewardVideoAd = null;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
                Log.e(TAG, "RewardVideoAd verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                rewardVideoAd = null;
                // For example, verify(true) then close makes close call RewardVideoBack(true),
                // while a close with no verify before it reports false.
                isReward=rewardVerify;
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "RewardVideoAd onSkippedVideo");
                rewardVideoAd = null;
            }
        });
        rewardVideoAd.showRewardVideoAd(unityActivity);
    }


    //激励广告加载
    public void showRewardVideoInit() {
        Log.e(TAG, "showRewardVideoInit isLoadingAd=="+isLoadingAd);
        // Guards against parallel loads. The flag is set before the load call, so a callback that
        // fires synchronously clears it.
        if (isLoadingAd) {
            return;
        }
        //设备标识作为用户 ID
        String mDeviceSign = UIUtils.getPhoneSign(unityActivity);
        // These options are rebuilt for every load and reach the SDK only through the DTO.
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(false)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(15)
                .setGDTMinVideoDuration(5)
                .setAutoPlayPolicy(0)
                .build();
        LGMediationAdVideoOption videoOption = new LGMediationAdVideoOption.Builder()
                .setMuted(false)
                .setAdMobAppVolume(1)
                .setGDTExtraOption(gdtExtraOption)
                .build();
        LGMediationAdRewardVideoAdDTO lgMediationAdRewardVideoAdDTO = new LGMediationAdRewardVideoAdDTO();
        lgMediationAdRewardVideoAdDTO.context     = unityActivity;
        // The slot id comes from AdvertApi, and the user id is the device sign from UIUtils.
        lgMediationAdRewardVideoAdDTO.codeID      = Jl_PlacementId;
        lgMediationAdRewardVideoAdDTO.userID      = mDeviceSign;
        lgMediationAdRewardVideoAdDTO.rewardName = "金币";
        lgMediationAdRewardVideoAdDTO.rewardAmount = 1;
        lgMediationAdRewardVideoAdDTO.videoPlayOrientation = 1;
        lgMediationAdRewardVideoAdDTO.videoOption = videoOption;
        lgMediationAdRewardVideoAdDTO.supDeepLink = true;
        lgMediationAdRewardVideoAdDTO.mediaExtra = "media_extra";

        lgMediationAdRewardVideoAdDTO.type = LGMediationAdBaseConfigAdDTO.Type.TYPE_EXPRESS_AD;
        // Set before the request. Every load callback clears it again.
        isLoadingAd = true;
        // onError only clears the flag and logs; it keeps rewardVideoAd as it was and does not
        // retry, so a new load needs another showRewardVideoInit call.
        LGAdManager.getMediationAdService().loadRewardVideoAd(unityActivity,lgMediationAdRewardVideoAdDTO, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd code:" + code + ",message:" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                isLoadingAd = false;
                Log.e(TAG, "onRewardVideoAdLoad");
                rewardVideoAd = ad;
            }

            // Both load callbacks store the ad, so the one that fires last wins; showRewardVideo
            // still checks isReady before playing.
            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd onRewardVideoCached");
                rewardVideoAd = ad;
            }
        });
    }



}
