package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.game.zstb.test;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as the Android host (see README): the application from the
 * manifest, the launcher activity, each screen that the splash timers ask for, then the bridge
 * called as the game calls it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Follows each started screen in turn; the loop ends when a screen starts none within 5
        // seconds.
        while (intent != null) {
            // asSubclass throws ClassCastException if the intent names a class that is not an
            // Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("screen: " + screen.getSimpleName());
            long start = System.currentTimeMillis();
            // The next screen comes from a timer, so this polls every 20 ms for up to 5000 ms; a
            // null intent then ends the outer loop.
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null
                    && System.currentTimeMillis() - start < 5000) {
                Thread.sleep(20);
            }
        }
        // Delivers pending main-looper work, such as the first reward video load, before the
        // bridge call.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game calls: new test().jiLi(\"GameManager\", \"OnReward\", \"level1\")");
        new test().jiLi("GameManager", "OnReward", "level1");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("game is answered: " + item.msg);
        }
    }
}
