/*
 * Checks where the splash screen sends the user on start. With no user id in the stored profile it
 * must open the login screen. With an id it must open the main screen. Each test boots the host
 * afresh, then launches the splash screen and reads which screen it started.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norvodex.kuppi.activity.LoginActivity;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.SplashActivity;
import com.norvodex.kuppi.models.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void boot() {
        Host.boot();
    }

    private String routeFromSplash() {
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Moves the main looper one second ahead, so a hand-off the splash screen posts with a
        // delay of up to a second runs before the started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // If the splash screen started nothing, getNextStartedActivity gives null and this line
        // throws rather than failing an assertion.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoStoredUserTheAppOpensLogin() {
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void withAStoredUserTheAppOpensMain() {
        Profile.getProfile().setUserId(Host.server().userIdOf("9876543210"));
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }
}
