package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.game.zstb.test;
import com.ss.union.game.sdk.ad.ad_mediation.c.d;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's jobs as Android joins them: start, splash screens, protocol popup, game screen,
 * reward videos, the Unity bridge and the device id. Every test leaves no ad load pending, since
 * AdvertModel is one instance for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> answers = new ArrayList<>();

    /**
     * The flag goes back before idling, for tests that end with it cleared.
     */
    @After
    public void finishLoads() {
        LGSDKCore.setSdkInitSuccess(true);
        idle();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    /** Waits for the activity's timer to start the next screen and finish; returns the time since start. */
    static long waitForNextScreen(Activity activity, Class<?> expected, long start) throws InterruptedException {
        // 6000 ms leaves room above the longest delay tested here (3000 ms); on a timeout the
        // assertNotNull below fails.
        while (!activity.isFinishing() && System.currentTimeMillis() - start < 6000) {
            Thread.sleep(20);
        }
        // This is measured from the caller's start, so it includes the activity's setup time.
        long waited = System.currentTimeMillis() - start;
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return waited;
    }

    private AdvertModel loadedModel() {
        // Creating the game screen starts the first reward load, and idling delivers it, so the
        // model holds a ready ad.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        idle();
        return AdvertModel.getInstance();
    }

    @Test
    public void appStartRegistersRealNameCallbacksAndAntiAddictionExits() {
        assertTrue(app instanceof AdSdkApplication);
        LGRealNameManager manager = LGSDKDevKit.getRealNameManager();
        manager.globalRealNameAuthCallback.onSuccess(true, false);
        manager.globalRealNameAuthCallback.onFail(-1, "未实名");
        assertEquals(List.of("onSuccess isRealNameValid : true--isAdult = false",
                "onFail errorCode : -1--errorMsg = 未实名"), logs("AdSdkApplication"));

        int[] exitStatus = {-1};
        // Turns System.exit into an exception so the test JVM keeps running. checkPermission
        // allows everything, including the later setSecurityManager(null). From Java 18 on, this
        // call needs -Djava.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            manager.antiAddictionGlobalCallback.onTriggerAntiAddiction(new LGAntiAddictionGlobalResult(true, 1, "未成年"));
            // Reaching this line means exit was never called.
            fail("the process goes on");
        } catch (SecurityException expected) {
            assertEquals(0, exitStatus[0]);
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void onlyAnotherProcessSetsTheWebViewDirectorySuffix() throws Exception {
        // The hidden method is reached by reflection; it gives null while no suffix has been set.
        Method suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix");
        suffix.setAccessible(true);
        assertNull(suffix.invoke(null));
        ShadowApplication.setProcessName("com.fenrovel.MasterOfMagic:ad");
        // A second onCreate with the ":ad" process name is expected to set the whole process name
        // as the suffix.
        app.onCreate();
        assertEquals("com.fenrovel.MasterOfMagic:ad", suffix.invoke(null));
    }

    @Test
    public void launcherSplashShowsThenHandsOffAfterThreeSeconds() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AdSplashActivity.class.getName(), launch.getComponent().getClassName());
        long start = System.currentTimeMillis();
        AdSplashActivity splash = Robolectric.buildActivity(AdSplashActivity.class, launch).setup().get();
        assertEquals(id("splash_ad_container", "id"), shadowOf(splash).getContentView().getId());
        // The 3000 ms is counted from before the splash was built.
        assertTrue(waitForNextScreen(splash, RealSplashActivity.class, start) >= 3000);
    }

    @Test
    public void secondSplashShowsThenStartsTheGameAfterOneAndAHalfSeconds() throws Exception {
        long start = System.currentTimeMillis();
        RealSplashActivity splash = Robolectric.buildActivity(RealSplashActivity.class).setup().get();
        // The lower bound counts from before setup and the upper one from after it, so a slow
        // setup cannot pass for a long delay.
        long shown = System.currentTimeMillis();
        assertEquals(id("img_adReal", "id"), shadowOf(splash).getContentView().getId());
        assertTrue(waitForNextScreen(splash, UnityPlayerActivity.class, start) >= 1500);
        assertTrue(System.currentTimeMillis() - shown < 2500);
    }

    private PopupWindow tapForPopup(Activity activity, String image) {
        activity.findViewById(id(image, "id")).performClick();
        // Tapping the image is expected to open a centered popup, which the shadow application
        // records as the latest one.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals(Gravity.CENTER, params.gravity);
        return popup;
    }

    @Test
    public void protocolPopupClosesOnSureAndWithTheSplash() {
        ActivityController<AdSplashActivity> controller = Robolectric.buildActivity(AdSplashActivity.class).setup();
        PopupWindow popup = tapForPopup(controller.get(), "img_slts");
        popup.getContentView().findViewById(id("sure", "id")).performClick();
        assertFalse(popup.isShowing());

        popup = tapForPopup(controller.get(), "img_slts");
        controller.get().finish();
        // Destroying the splash is expected to close a popup left open on it.
        controller.pause().stop().destroy();
        assertFalse(popup.isShowing());

        RealSplashActivity real = Robolectric.buildActivity(RealSplashActivity.class).setup().get();
        popup = tapForPopup(real, "img_adReal");
        popup.getContentView().findViewById(id("sure", "id")).performClick();
        assertFalse(popup.isShowing());
        real.finish();
    }

    @Test
    public void gameScreenShowsUnityPlayerAndLoadsTheFirstRewardVideo() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(game, UnityPlayer.currentActivity);
        assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
        // One request is logged during creation, before any idle; its answer comes only after the
        // idle below.
        assertEquals(1, logs("MediationNetwork").size());
        idle();
        assertTrue(logs("AdvertModel").contains("onRewardVideoAdLoad"));
    }

    @Test
    public void rewardVideoLoadGoesThroughTheMediationServiceOnceAtATime() {
        AdvertModel model = loadedModel();
        // Clears the logs so only the requests made below are counted.
        ShadowLog.clear();
        model.showRewardVideoInit();
        model.showRewardVideoInit();
        // Two inits give one request, and a show before its answer arrives answers false.
        model.showRewardVideo(answers::add);
        assertEquals(List.of(false), answers);
        idle();
        List<String> requests = logs("MediationNetwork");
        assertEquals(1, requests.size());
        // The user id is "aid" followed by a 36-character UUID, and the reward is 1 x the reward
        // name.
        assertTrue(requests.get(0), requests.get(0).matches(
                "reward video YOUR_REWARD_PLACEMENT_ID for aid[0-9a-f-]{36}: 1 x 金币"));
        assertEquals(List.of("AD PASS 激励视频广告加载，检测通过", "聚合激励视频广告位id=YOUR_REWARD_PLACEMENT_ID"),
                logs("LGDetection"));
        assertEquals(List.of("init_code_id reward YOUR_REWARD_PLACEMENT_ID -1", "ad_load reward YOUR_REWARD_PLACEMENT_ID -1",
                "ad_load_success reward YOUR_REWARD_PLACEMENT_ID -1"), logs("LGAdEvent"));
    }

    @Test
    public void rewardVideoShowAnswersOnceThenLoadsTheNext() {
        AdvertModel model = loadedModel();
        model.showRewardVideo(answers::add);
        // The answer comes during the show call, since the video plays through to the reward at
        // once.
        assertEquals(List.of(true), answers);
        assertTrue(logs("AdvertModel").contains("RewardVideoAd verify:true amount:1.0 name:金币"));
        // Delivers the load that the show started, so the second show also answers true.
        idle();
        model.showRewardVideo(answers::add);
        assertEquals(List.of(true, true), answers);
    }

    @Test
    public void loadBeforeSdkInitLeavesTheModelAbleToLoadAgain() {
        AdvertModel model = loadedModel();
        LGSDKCore.setSdkInitSuccess(false);
        // The ad already loaded still plays (true); the reload it starts fails with init off, so
        // the next show answers false.
        model.showRewardVideo(answers::add);
        model.showRewardVideo(answers::add);
        assertTrue(logs("AdvertModel").contains("请先加载广告"));
        LGSDKCore.setSdkInitSuccess(true);
        model.showRewardVideoInit();
        idle();
        model.showRewardVideo(answers::add);
        assertEquals(List.of(true, false, true), answers);
    }

    @Test
    public void bridgeAnswersTheGameAndTestSrcShowsAVideo() {
        loadedModel();
        new test().jiLi("GameManager", "OnReward", "lv1");
        idle();
        new test().testSrc("from unity");
        assertEquals(List.of("GameManager.OnReward(OK,lv1)"), logs("Unity"));
        assertEquals(List.of("from unity"), logs("unity3d"));
        // One show for jiLi and one for testSrc.
        assertEquals(2, logs("AdvertModel").stream().filter("RewardVideoAd show"::equals).count());
    }

    @Test
    public void skippedVideoAnswersTheGameNo() {
        loadedModel();
        // A skipped video fails its reward check, and the game gets NO during the call, with no
        // idle needed.
        d.a().skipNextVideo();
        new test().jiLi("GameManager", "OnReward", "lv2");
        assertEquals(List.of("GameManager.OnReward(NO,lv2)"), logs("Unity"));
    }

    @Test
    public void phoneSignIsAidAndAStoredUuid() {
        String sign = UIUtils.getPhoneSign(app);
        assertTrue(sign, sign.matches("aid[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(sign, UIUtils.getPhoneSign(app));
        // The UUID part is stored in the "uuid" preferences, so later calls return the same sign.
        assertEquals(sign, "aid" + app.getSharedPreferences("uuid", 0).getString("uuid", null));
    }
}
