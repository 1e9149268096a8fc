/*
 * Exercises MainActivity and the screens it leads to, against the server Host.boot returns, signed
 * in as a fresh user made for every test. Replies arrive asynchronously, so screens are launched
 * through Host and polled with Host.waitFor until lists fill and no dialog is showing. Started
 * intents are read from the shadow queue, and each read removes one. Tests that change shared
 * state, such as the server's app version, SDK_INT or the active network, put it back in finally
 * blocks or in later steps.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.activity.BrowsePageActivity;
import com.norvodex.kuppi.activity.LeaderBoardActivity;
import com.norvodex.kuppi.activity.LeagueActivity;
import com.norvodex.kuppi.activity.LoginActivity;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.ReferEarnActivity;
import com.norvodex.kuppi.activity.SplashActivity;
import com.norvodex.kuppi.activity.SupportActivity;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.activity.WalletActivity;
import com.norvodex.kuppi.fragment.home.ContestFragment;
import com.norvodex.kuppi.fragment.home.HomeFragment;
import com.norvodex.kuppi.fragment.home.MyProfile;
import com.norvodex.kuppi.fragment.home.NotificationFragment;
import com.norvodex.kuppi.fragment.home.ReferFragment;
import com.norvodex.kuppi.models.DashBoardModel;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.server.KuppiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/** Issue 4: the main screen, home, the update prompt, notifications and the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private KuppiServer server;
    private String user;

    @Before
    public void boot() {
        server = Host.boot();
        // The nanosecond clock cut to nine digits makes phone and email differ per test. For
        // example, n = 42 formats as 000000042, giving phone 7000000042.
        String n = String.format("%09d", System.nanoTime() % 1_000_000_000L);
        // signIn returns the user's id. It is kept to check the drawer header and to sign back in
        // after logout.
        user = Host.signIn(server.addUser("Mina Das", "7" + n, "mina" + n + "@kuppi.test", "MinaTeam"));
    }

    private static MainActivity main(Intent intent) {
        MainActivity main = Host.launch(MainActivity.class, intent);
        // Home counts as loaded once the quiz list has items and no dialog is up.
        Host.waitFor(() -> count(main, R.id.listRecylerView) > 0 && !busy());
        return main;
    }

    private static int count(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        // Counts adapter items, not laid-out rows. It gives 0 while the list or its adapter is
        // still missing, so waits can poll it from the start.
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private static View row(Activity a, int list, int pos) {
        // The holder is null for a position that is not laid out, so callers use this only after a
        // wait has put the row on screen.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A request with a loader is on its way. */
    private static boolean busy() {
        // Any dialog still showing counts, not only loaders, so a wait on !busy() also waits out
        // other dialogs.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    /** HomeFragment's update dialog, when it was the last alert shown. */
    private static AlertDialog updateDialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Only the update dialog's layout has title_text, so any other latest alert, or none at
        // all, gives null.
        return d != null && d.findViewById(R.id.title_text) != null ? d : null;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row read two
        // different starts.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bottomItemsAndDrawerRowsOpenTheirScreensAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = main(new Intent());
        assertTrue(shown(main) instanceof HomeFragment);
        // Each bottom item is paired with the fragment it must put in frame_layout. The list ends
        // on home, so the drawer checks run from home.
        Object[][] tabs = {{R.id.my_contest, ContestFragment.class}, {R.id.refer_and_earn, ReferFragment.class},
                {R.id.notification, NotificationFragment.class}, {R.id.my_profile, MyProfile.class}, {R.id.home, HomeFragment.class}};
        for (Object[] tab : tabs) {
            main.findViewById((int) tab[0]).performClick();
            // For the contests tab, the three categories must also be loaded before the next tap.
            Host.waitFor(() -> ((Class<?>) tab[1]).isInstance(shown(main)) && shown(main).getView() != null
                    && (tab[1] != ContestFragment.class || count(main, R.id.categoryRecylerView) == 3) && !busy());
        }

        assertEquals("Mina Das", text(main.getWindow().getDecorView(), R.id.nv_header_label));
        assertEquals(user, text(main.getWindow().getDecorView(), R.id.userID));
        // The header image must be the very view MainActivity keeps in its static imgProfilePic.
        assertSame(main.findViewById(R.id.nv_header_img_photo), MainActivity.imgProfilePic);

        // Each entry lists a drawer row, a toolbar title and a page slug. The row opens
        // BrowsePageActivity loading <baseUrl>/pages/<slug>.html.
        Object[][] pages = {{R.id.faqLayout, "FAQ", "faq"}, {R.id.howToPlayLay, "How to Play", "how_to_play"},
                {R.id.pointSystemLay, "Point System", "point_system"}, {R.id.privacyPolicyLay, "Privacy Policy", "privacy_policy"},
                {R.id.responsibleGamingLay, "Responsible Gaming", "responsible_gaming"},
                {R.id.tramandcondition, "Terms and Conditions", "terms_conditions"}, {R.id.layabout_us, "About Us", "about_us"},
                {R.id.leagilites, "Legalities", "legalities"}};
        for (Object[] p : pages) {
            main.findViewById((int) p[0]).performClick();
            BrowsePageActivity page = Host.follow(main, BrowsePageActivity.class);
            assertEquals(p[1], text(page.getWindow().getDecorView(), R.id.toolbar_title));
            String url = shadowOf((WebView) page.findViewById(R.id.pointing_system_webview)).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "/pages/" + p[2] + ".html", url);
            // The page is also fetched directly, so a URL the WebView was given but the server
            // does not serve fails here.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
            ViewGroup bar = page.findViewById(R.id.toolbar);
            // The toolbar's ImageButton is its navigation button, and clicking it must finish the
            // page.
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof ImageButton) {
                    bar.getChildAt(i).performClick();
                }
            }
            assertTrue(page.isFinishing());
        }
        Object[][] screens = {{R.id.inviteFrnd, ReferEarnActivity.class}, {R.id.leaderboardLay, LeaderBoardActivity.class},
                {R.id.supportlay, SupportActivity.class}, {R.id.img_wallet, WalletActivity.class}};
        for (Object[] s : screens) {
            main.findViewById((int) s[0]).performClick();
            // Only the target class is checked. Each read takes the intent off the queue, so the
            // next click's intent is the one read next.
            assertEquals(((Class<?>) s[1]).getName(), next(main));
        }

        // Logout must start LoginActivity, finish main and leave the saved user id empty.
        main.findViewById(R.id.lay_logout).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
        assertEquals("", Profile.getProfile().getUserId());
        // With no user saved, a new launch through splash must route to login after one simulated
        // second.
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), next(splash));

        // Signed in again for the two extras, each of which makes MainActivity go straight on to
        // add cash or to refer-and-earn.
        Host.signIn(user);
        assertEquals(AddCashActivity.class.getName(), next(main(new Intent().putExtra("isAddCash", true))));
        assertEquals(ReferEarnActivity.class.getName(), next(main(new Intent().putExtra("isReferNow", true))));
    }

    @Test
    public void homeBannersTurnAndOpenTheirScreensAndCategoriesFilterTheQuizzes() {
        MainActivity main = main(new Intent());
        assertNull(updateDialog());
        AutoScrollViewPager pager = main.findViewById(R.id.main_grid_vf_banner);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // 3.5 seconds of looper time, enough for one automatic turn from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, pager.getCurrentItem());

        // What each banner page opens: three screens, and for the fourth page a web link read from
        // the intent's data.
        String[] opens = {VerifyActivity.class.getName(), AddCashActivity.class.getName(), ReferEarnActivity.class.getName(),
                "https://t.me/kuppi_quiz"};
        for (int p = 0; p < opens.length; p++) {
            // Jumps without animation, then runs the looper so the page is laid out before its
            // child is searched.
            pager.setCurrentItem(p, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Pages sit side by side, with page p starting at p times the pager width. With a
                // 720-pixel pager, page 2 starts at 1440, so this picks page p's child among those
                // kept offscreen.
                if (pager.getChildAt(i).getLeft() == p * pager.getWidth()) {
                    pager.getChildAt(i).findViewById(R.id.viewpager_image).performClick();
                }
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            // A link intent has no component, so its data string is compared instead.
            assertEquals(opens[p], started.getComponent() == null ? started.getDataString() : started.getComponent().getClassName());
            if (p == 1) {
                // The add-cash banner passes a preset amount as the string "100".
                assertEquals("100", started.getStringExtra("amount"));
            }
        }

        assertEquals(3, count(main, R.id.categoryRecylerView));
        assertTrue(count(main, R.id.listRecylerView) > 1);
        // The third category must narrow the list to a single quiz.
        row(main, R.id.categoryRecylerView, 2).performClick();
        Host.waitFor(() -> count(main, R.id.listRecylerView) == 1 && !busy());
        View quiz = row(main, R.id.listRecylerView, 0);
        assertEquals("Movie Buff", text(quiz, R.id.name));
        assertEquals("3", text(quiz, R.id.total_contest));
        quiz.findViewById(R.id.mainContent).performClick();
        Intent league = shadowOf(main).getNextStartedActivity();
        assertEquals(LeagueActivity.class.getName(), league.getComponent().getClassName());
        // The quiz id travels as the string extra "301", not as an int.
        assertEquals("301", league.getStringExtra("quiz_id"));
    }

    @Test
    public void aNewerAppVersionShowsAnUpdateDialogThatAHardUpdateKeepsOpen() throws Exception {
        // Version 5 is above the app's own version, and the hard flag is set. The asserts then
        // expect skip to be hidden and back to be ignored.
        server.setAppVersion(5, true);
        // SDK_INT is saved so the finally block can restore it after it is forced below.
        int sdk = Build.VERSION.SDK_INT;
        try {
            MainActivity main = Host.launch(MainActivity.class, new Intent());
            Host.waitFor(() -> updateDialog() != null);
            AlertDialog update = updateDialog();
            assertTrue(update.isShowing());
            assertEquals("A new Kuppi is here", text(update.getWindow().getDecorView(), R.id.title_text));
            assertEquals(View.GONE, update.findViewById(R.id.skip).getVisibility());
            update.onBackPressed();
            assertTrue(update.isShowing());
            // Update asks for all-files access, whose settings screen offers a switch only to an app declaring it.
            assertTrue(Arrays.asList(main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_PERMISSIONS)
                    .requestedPermissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
            // Below Android 11 the app's own folder (inside external storage, as on a device) needs no permission to download to.
            ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).toPath().getParent().getParent().getParent());
            // Forces SDK_INT to Q, Android 10, so the update takes the path for versions below
            // Android 11.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
            update.findViewById(R.id.update).performClick();
            // The download ends with the "Update Done" toast, which this waits for.
            Host.waitFor(() -> "Update Done".equals(ShadowToast.getTextOfLatestToast()));
            // The install intent is recognised by the package-archive MIME type.
            assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // The server goes back to version 4 without a hard update, the state other tests
            // launch under.
            server.setAppVersion(4, false);
        }
    }

    @Test
    public void notificationsComeFromTheServerNewestFirst() {
        // Sent oldest first, and the screen must list them in reverse.
        server.sendNotification(user, "First", "one");
        server.sendNotification(user, "Second", "two");
        server.sendNotification(user, "Third", "three");
        MainActivity main = main(new Intent());
        main.findViewById(R.id.notification).performClick();
        Host.waitFor(() -> count(main, R.id.notificatio_recyle_list) == 3 && !busy());
        String[][] expected = {{"Third", "three"}, {"Second", "two"}, {"First", "one"}};
        for (int i = 0; i < 3; i++) {
            View row = row(main, R.id.notificatio_recyle_list, i);
            assertEquals(expected[i][0], text(row, R.id.list_notification_tv_title));
            assertEquals(expected[i][1], text(row, R.id.list_notification_tv_description));
        }
        assertEquals(View.GONE, main.findViewById(R.id.notification_ll_no_message).getVisibility());
        // Its view made again on the same fragment, as on a return to it, loads the same three.
        Fragment notifications = shown(main);
        // Detaching and attaching the same instance destroys and recreates only its view. The
        // count must then still be 3, so a reload that appends to the list fails here.
        main.getSupportFragmentManager().beginTransaction().detach(notifications).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(notifications).commitNow();
        Host.waitFor(() -> !busy());
        assertEquals(3, count(main, R.id.notificatio_recyle_list));
    }

    @Test
    public void tabsLeftBeforeTheirRepliesArriveLetTheNextTabLoad() {
        MainActivity main;
        // main is declared outside the block so it stays usable after the lock is released.
        synchronized (server) { // the server answers nothing until home and contests are left
            main = Host.launch(MainActivity.class, new Intent());
            main.findViewById(R.id.my_contest).performClick();
            // Running the looper lets each tab switch take effect before the next click.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.notification).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Host.settle(); // home's quiz types, whose reply would ask for its quizzes,
        Host.settle(); // then those quizzes
        // Late replies meant for home must not bring its fragment back or hide notifications'
        // empty view.
        assertTrue(shown(main) instanceof NotificationFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.notification_ll_no_message).getVisibility());
    }

    @Test
    public void noNotificationsShowTheEmptyView() {
        MainActivity main = main(new Intent());
        main.findViewById(R.id.notification).performClick();
        Host.waitFor(() -> shown(main) instanceof NotificationFragment && !busy());
        // The fresh user has no notifications, so the empty view shows and the list has no items.
        assertEquals(View.VISIBLE, main.findViewById(R.id.notification_ll_no_message).getVisibility());
        assertEquals(0, count(main, R.id.notificatio_recyle_list));
    }

    @Test
    public void offlineShowsRetryAndTryAgainWithTheNetworkBackOpensTheMainScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept for restoring the network later. Setting null below makes the app see no
        // connection.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        View retry = main.findViewById(R.id.network_btn_tryagain);
        // While offline, main shows the retry layout instead of its bottom navigation.
        assertNull(main.findViewById(R.id.bottom_navigation_view));
        retry.performClick();
        // Try again while still offline starts nothing and leaves main open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        // With the network back, try again finishes this MainActivity, and the new one it starts
        // then loads home.
        assertTrue(main.isFinishing());
        MainActivity again = Host.follow(main, MainActivity.class);
        Host.waitFor(() -> count(again, R.id.listRecylerView) > 0);
        assertTrue(shown(again) instanceof HomeFragment);
    }

    @Test
    public void tryAgainOnAnOfflineScreenRecreatedByARotationOpensTheMainScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // setup runs the offline path. The network comes back before recreate, as with a rotation
        // done after reconnecting.
        ActivityController<MainActivity> offline = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(cm).setActiveNetworkInfo(online);
        MainActivity turned = offline.recreate().get();
        turned.findViewById(R.id.network_btn_tryagain).performClick();
        assertTrue(turned.isFinishing());
        // The retry button of the recreated activity must still finish it and start MainActivity.
        assertEquals(MainActivity.class.getName(), next(turned));
    }

    @Test
    public void dashboardGamesComeBackWholeFromABundle() {
        Bundle games = new Bundle();
        // Each model is filled from JSON with only the fields that are checked.
        games.putParcelable("casual", new Gson().fromJson("{\"slug\":\"quiz-run\",\"game_tech\":\"HTML5\"}", DashBoardModel.CasualGame.class));
        games.putParcelable("card", new Gson().fromJson("{\"slug\":\"rummy\",\"game_link\":\"https://games.example/rummy\"}", DashBoardModel.CardGame.class));
        Parcel parcel = Parcel.obtain();
        // The bundle makes a round trip through a Parcel, the way an Intent or saved state carries
        // it.
        parcel.writeBundle(games);
        // Rewound to 0, otherwise the read would start past the written data.
        parcel.setDataPosition(0);
        // DashBoardModel's class loader lets the bundle find the nested Parcelable classes.
        Bundle back = parcel.readBundle(DashBoardModel.class.getClassLoader());
        parcel.recycle();
        // game_tech and game_link must survive the round trip, so each class must write and read
        // back these fields.
        assertEquals("HTML5", back.<DashBoardModel.CasualGame>getParcelable("casual").getGame_tech());
        assertEquals("https://games.example/rummy", back.<DashBoardModel.CardGame>getParcelable("card").getGame_link());
    }
}
