/*
 * Launches the app the way a device launcher would and records the screen it lands on. After
 * Host.boot, SplashActivity is started from a MAIN/LAUNCHER intent, and the main looper runs one
 * second of simulated time so splash can route. The activity splash started is then launched from
 * that same intent, given time to load, and captured.
 */
package com.norvodex.kuppi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norvodex.kuppi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start, run by the README's start command: it does the host's part (the server, the
 * manifest's providers), launches SplashActivity as the launcher would, lets it route, and writes
 * the screen it reaches to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KuppiStart {

    @Test
    public void start() throws Exception {
        Host.boot();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Host.launch(SplashActivity.class, launcher);
        // If splash has started nothing after this simulated second, next is null and the class
        // lookup below throws a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The target is resolved from the intent's class name, so whichever screen splash picks is
        // launched without naming it here.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Host.launch(type, next);
        // This is wall-clock time, not looper time. It gives the screen 1.5 seconds of background
        // work before the picture is taken.
        long settle = System.currentTimeMillis() + 1500;
        Host.waitFor(() -> System.currentTimeMillis() > settle);
        File png = Host.screenshot(screen, "start");
        System.out.println("Kuppi reached " + type.getSimpleName() + "; its screen is in " + png);
    }
}
