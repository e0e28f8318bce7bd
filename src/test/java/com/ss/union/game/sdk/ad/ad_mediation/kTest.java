/*
 * Tests drive k.a(), the service the app loads ads through, with one recording listener and read
 * back what reaches it and what is logged under the LGDetection and LGAdEvent tags. The network in
 * d posts each answer to the main looper, so tests idle that looper before checking answers, and
 * checks made before the idle show that nothing arrives in the calling thread. LGSDKCore keeps the
 * init flag in a static field, so the @After method turns it back on for the next test. Expected
 * strings are the exact messages and log text the code emits and must match character for
 * character.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.union.game.sdk.ad.ad_mediation.c.d;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.core.LGSDKCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The mediation service k as the app reaches it: init check, DTO check, the main-thread re-post,
 * and the network's answer to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class kTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * recorder.
     */
    private final Answers answers = new Answers();

    /** Every listener type at once; records each answer and whether it came on the main thread. */
    private static class Answers extends ArrayList<String> implements
            LGMediationAdService.MediationFullScreenVideoAdListener, LGMediationAdService.MediationRewardVideoAdListener,
            LGMediationAdService.MediationBannerAdListener, LGMediationAdService.MediationSplashAdListener {
        @Override
        public void onError(int code, String message) {
            // An error is kept as code and message, for example "-204 SDK还未初始化完成".
            add(code + " " + message);
        }

        private void loaded(Object ad) {
            // Casts to d.Ad, the network's ad class, to read the code id of the DTO it was loaded
            // with; an ad of any other class would throw ClassCastException. The prefix records
            // the delivering thread, so a full-screen load answered on the main looper gives "main
            // full".
            add((Looper.myLooper() == Looper.getMainLooper() ? "main " : "off main ") + ((d.Ad) ad).dto.codeID);
        }

        @Override
        public void onFullScreenVideoAdLoad(LGMediationAdFullScreenVideoAd ad) {
            loaded(ad);
        }

        @Override
        public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
            loaded(ad);
        }

        @Override
        public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
            // Kept without a code id, so one reward load shows up as two entries, "main reward"
            // and then "cached".
            add("cached");
        }

        @Override
        public void onBannerAdLoad(LGMediationAdNativeBannerAd ad) {
            loaded(ad);
        }

        @Override
        public void onSplashAdLoad(LGMediationAdSplashAd ad) {
            loaded(ad);
        }
    }

    private static <T extends LGMediationAdBaseConfigAdDTO> T dto(T dto, String codeID) {
        // Sets the code id on a fresh DTO and returns it with its own type, so one helper serves
        // all four load calls.
        dto.codeID = codeID;
        return dto;
    }

    private static List<String> logs(String tag) {
        // Only the message text of each line written under the tag during this test, in the order
        // written.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @After
    public void sdkUp() {
        LGSDKCore.setSdkInitSuccess(true);
    }

    @Test
    public void beforeSdkInitEveryLoadFailsWith204() {
        // With init off, all four loads answer -204; the detection log has three failure lines
        // with none for the banner, and no ad event is written.
        LGSDKCore.setSdkInitSuccess(false);
        k.a().loadFullScreenVideoAd(null, dto(new LGMediationAdFullScreenVideoAdDTO(), "full"), answers);
        k.a().loadRewardVideoAd(null, dto(new LGMediationAdRewardVideoAdDTO(), "reward"), answers);
        k.a().loadBannerAd(null, dto(new LGMediationAdNativeBannerAdDTO(), "banner"), answers);
        k.a().loadSplashAd(null, dto(new LGMediationAdSplashAdDTO(), "splash"), answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("-204 SDK还未初始化完成", "-204 SDK还未初始化完成", "-204 SDK还未初始化完成", "-204 SDK还未初始化完成"), answers);
        assertEquals(List.of("AD FAIL 全屏视频广告加载，检测未通过", "AD FAIL 激励视频广告加载，检测未通过",
                "AD FAIL 开屏广告加载，检测未通过"), logs("LGDetection"));
        assertTrue(logs("LGAdEvent").isEmpty());
    }

    @Test
    public void fullScreenWithoutDtoFailsWith203() {
        // A null DTO is refused with -203 at once, before any idle, and no detection line is
        // written.
        k.a().loadFullScreenVideoAd(null, null, answers);
        assertEquals(List.of("-203 参数错误"), answers);
        assertTrue(logs("LGDetection").isEmpty());
    }

    @Test
    public void loadsReachTheCallerThroughTheNetwork() {
        k.a().loadFullScreenVideoAd(null, dto(new LGMediationAdFullScreenVideoAdDTO(), "full"), answers);
        k.a().loadRewardVideoAd(null, dto(new LGMediationAdRewardVideoAdDTO(), "reward"), answers);
        // A null listener still loads: the event log gets "ad_load_success full unheard -1"
        // although nothing is added to answers.
        k.a().loadFullScreenVideoAd(null, dto(new LGMediationAdFullScreenVideoAdDTO(), "unheard"), null);
        // Still empty because every network answer waits on the main looper.
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main full", "main reward", "cached"), answers);
        assertTrue(logs("LGDetection").containsAll(List.of("AD PASS 全屏视频广告加载，检测通过", "聚合全屏视频广告位id=full")));
        assertTrue(logs("LGAdEvent").containsAll(List.of("init_code_id full full -1", "ad_load full full -1",
                "ad_load_success full unheard -1")));
    }

    @Test
    public void bannerAndSplashOffTheMainThreadRunAgainOnIt() throws InterruptedException {
        Thread caller = new Thread(() -> {
            k.a().loadBannerAd(null, dto(new LGMediationAdNativeBannerAdDTO(), "banner"), answers);
            k.a().loadSplashAd(null, dto(new LGMediationAdSplashAdDTO(), "splash"), answers);
        });
        caller.start();
        caller.join();
        // Loads made off the main thread are not handled there: no detection line exists until the
        // main looper runs, and both answers then come on the main thread.
        assertTrue(logs("LGDetection").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main banner", "main splash"), answers);
        assertEquals(List.of("穿山甲banner广告位id=banner", "AD PASS 开屏广告加载，检测通过", "穿山甲开屏广告位id=splash"),
                logs("LGDetection"));
    }

    @Test
    public void personalizationGoesToTheNetworkAndTheEventLog() {
        // Blocking reaches both e's static flag, readable here because e is in this package, and
        // the network, whose "blocked" or "personalized" status k passes on.
        k.a().blockPersonalizedAds(true);
        assertTrue(e.personalizedAdsBlocked);
        assertEquals("blocked", k.a().personalizedAdsStatus());
        k.a().blockPersonalizedAds(false);
        assertFalse(e.personalizedAdsBlocked);
        assertEquals("personalized", k.a().personalizedAdsStatus());
        // k reports the network's version rather than one of its own.
        assertEquals(d.a().getSDKVersion(), k.a().getSDKVersion());
    }
}
