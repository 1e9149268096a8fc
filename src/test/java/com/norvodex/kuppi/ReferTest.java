/*
 * Robolectric tests of the referral screen, the referral history, the support screen and referral
 * deep links, each run against the server object that Host.boot returns before every test. A test
 * seeds a user on that server, signs in through Host, opens or follows activities, and then checks
 * views, the clipboard and started intents against the server's record of the user's referral
 * code. The helpers register share targets with the package manager, click a view and capture the
 * intent it started, and open the referral screen once its code has arrived.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.JsonObject;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.ReferEarnActivity;
import com.norvodex.kuppi.activity.ReferEarnHistory;
import com.norvodex.kuppi.activity.RegisterActivity;
import com.norvodex.kuppi.activity.SplashActivity;
import com.norvodex.kuppi.activity.SupportActivity;
import com.norvodex.kuppi.server.KuppiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    /**
     * Set again by boot before each test; every user, code, OTP and form that the tests check is
     * read back from it.
     */
    private KuppiServer server;

    @Before
    public void boot() {
        server = Host.boot();
    }

    /** Makes the package manager know an app that takes shared text, as if it were installed. */
    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName share = new ComponentName(pkg, pkg + ".Share");
        pm.addActivityIfNotPresent(share);
        // The filter takes ACTION_SEND with text/plain. The DEFAULT category is added because
        // implicit intents given to startActivity only match filters that declare it.
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(share, filter);
    }

    /** Clicks a view; returns the first activity it started (a chooser's target) and drops any later ones. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Only the earliest intent is kept. Clearing the queue afterwards stops the next click
        // from reading intents that this click left behind.
        Intent first = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        // A chooser wraps the real share intent in EXTRA_INTENT, so the inner intent is returned.
        // Any other intent, such as a plain view intent, is returned as it is.
        return Intent.ACTION_CHOOSER.equals(first.getAction()) ? first.getParcelableExtra(Intent.EXTRA_INTENT) : first;
    }

    private static JsonObject call(String name, String form) throws Exception {
        return Host.api(name, form);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ReferEarnActivity openRefer(String count) {
        ReferEarnActivity refer = Host.launch(ReferEarnActivity.class, new Intent());
        // The code view is empty until the server's reply fills it, so the test waits for text
        // before it checks the referral count.
        Host.waitFor(() -> text(refer, R.id.activity_refer_tv_code).length() > 0);
        // The count is compared as the exact text shown, for example "0" for a user with no
        // referrals yet.
        assertEquals(count, text(refer, R.id.tvCountText));
        return refer;
    }

    @Test
    public void referShowsTheCodeAndTheLinkAndSharesTheMessage() {
        String id = Host.signIn(server.addUser("Asha Refer", "6101010001", "asha.refer@kuppi.test", "AshaR"));
        // r_id is the referral code the server holds for this user; the screen, the clipboard text
        // and the link must all carry it.
        String code = server.user(id).get("r_id").getAsString();
        // Registers one app for each share button, so each button's intent has a target in the
        // package manager.
        for (String app : new String[]{"com.whatsapp", "com.facebook.orca", "com.instagram.android", "com.twitter.android"}) {
            install(app);
        }
        ReferEarnActivity refer = openRefer("0");
        assertEquals(code, text(refer, R.id.activity_refer_tv_code));

        refer.findViewById(R.id.llCopy).performClick();
        // Copy puts the whole invite message on the clipboard. The same text is expected later in
        // every share intent.
        String message = refer.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The link is the run of non-space characters after the host, so it ends at the first
        // space or line break in the message.
        Matcher link = Pattern.compile("https://links\\.quiz-app\\.example/\\S+").matcher(message);
        assertTrue(message, message.contains(code) && link.find());
        // Resolving the short link through the dynamic-links library gives back the deep link it
        // wraps, and that deep link's referral_code must be the user's code.
        Uri opened = FirebaseDynamicLinks.getInstance().getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group())))
                .getResult().getLink();
        assertEquals(code, opened.getQueryParameter("referral_code"));

        // The two arrays are parallel: the button at index i must share the copied message to the
        // package at index i.
        int[] buttons = {R.id.whatappImg, R.id.imgFacebook, R.id.imgInsta};
        String[] apps = {"com.whatsapp", "com.facebook.orca", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            Intent shared = click(refer, buttons[i]);
            assertEquals(apps[i], shared.getPackage());
            assertEquals(message, shared.getStringExtra(Intent.EXTRA_TEXT));
        }
        // This button sends a view intent rather than ACTION_SEND, so the message travels as the
        // message query parameter of its data URI.
        Intent tweet = click(refer, R.id.imgTweeter);
        assertEquals("twitter", tweet.getData().getScheme());
        assertEquals(message, tweet.getData().getQueryParameter("message"));
        assertEquals(message, click(refer, R.id.imgShare).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tapsBeforeTheReplyShareNothingAndAViewMadeAgainLinksTheSameCode() {
        String id = Host.signIn(server.addUser("Tom Early", "6101010006", "tom.early@kuppi.test", "TomE"));
        String code = server.user(id).get("r_id").getAsString();
        // Declared outside the block so the checks below can use the activity after the lock is
        // released.
        ReferEarnActivity refer;
        synchronized (server) { // the server answers nothing until the taps are done
            refer = Host.launch(ReferEarnActivity.class, new Intent());
            for (int button : new int[]{R.id.llCopy, R.id.imgShare, R.id.whatappImg, R.id.imgInsta}) {
                refer.findViewById(button).performClick();
            }
        }
        // No code has arrived yet, so none of the four taps may start an activity or fill the
        // clipboard.
        assertNull(shadowOf(refer).getNextStartedActivity());
        ClipboardManager clipboard = refer.getSystemService(ClipboardManager.class);
        assertFalse(clipboard.hasPrimaryClip());

        // Once the lock is released, the reply arrives and fills the code.
        Host.waitFor(() -> text(refer, R.id.activity_refer_tv_code).length() > 0);
        FragmentManager fm = refer.getSupportFragmentManager();
        Fragment shown = fm.findFragmentById(R.id.frame_layout);
        // Detaching and then attaching the fragment destroys and rebuilds its view, so the code
        // and link must be set up again for the new view.
        fm.beginTransaction().detach(shown).commitNow();
        fm.beginTransaction().attach(shown).commitNow();
        Host.waitFor(() -> text(refer, R.id.activity_refer_tv_code).length() > 0);
        refer.findViewById(R.id.llCopy).performClick();
        Matcher link = Pattern.compile("https://links\\.quiz-app\\.example/\\S+").matcher(clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(link.find());
        // The rebuilt view's link must still resolve to the same user's code.
        assertEquals(code, FirebaseDynamicLinks.getInstance().getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group())))
                .getResult().getLink().getQueryParameter("referral_code"));
    }

    @Test
    public void aFriendWhoRegistersWithTheCodeShowsInTheHistory() throws Exception {
        // The numbers at the end are passed to the server exactly as given; the bonus and earnings
        // checked below are the values the test expects for this user.
        String id = Host.signIn(server.addUser("Ravi Refer", "6101010002", "ravi.refer@kuppi.test", "RaviR", 0, 0, 10, 0));
        String code = server.user(id).get("r_id").getAsString();
        // One form, holding the referrer's code in referred_by, is reused for both calls so that
        // they describe the same new user.
        String friend = "email=meena.friend@kuppi.test&phone=6101010003&referred_by=" + code;
        // validate_user returns a verify_id. register_v1 must send it back together with the OTP
        // the server just sent to the friend's number.
        String verifyId = call("validate_user", friend).get("verify_id").getAsString();
        JsonObject registered = call("register_v1", friend + "&name=Meena Friend&login_type=PHONE&verify_id=" + verifyId
                + "&otp=" + server.lastOtpTo("6101010003"));
        // status comes back as the string "200". The whole reply is the failure message, so a
        // rejected registration shows the server's reason.
        assertEquals(registered.toString(), "200", registered.get("status").getAsString());
        assertEquals(35, server.user(id).get("referral_bonus").getAsDouble(), 0.001);

        ReferEarnActivity refer = openRefer("1");
        refer.findViewById(R.id.refer_earn_history).performClick();
        ReferEarnHistory history = Host.follow(refer, ReferEarnHistory.class);
        // The earnings text is filled once the history reply has arrived.
        Host.waitFor(() -> text(history, R.id.earnings).equals("Rs 25"));
        RecyclerView friends = history.findViewById(R.id.main_grid_gv_items);
        // Runs the main looper's pending tasks for 100 ms so the RecyclerView has laid out its
        // rows before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, friends.getChildCount());
        assertEquals("Meena Friend", ((TextView) friends.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void supportOpensWhatsAppAndEmailWithTheServersContacts() {
        Host.signIn(server.addUser("Sunil Support", "6101010004", "sunil.support@kuppi.test", "SunilS"));
        install("com.whatsapp");
        // The support entry sits in the header view at index 0 of the right-hand drawer's
        // NavigationView.
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.cust_right_drawer)).getHeaderView(0).findViewById(R.id.supportlay).performClick();
        SupportActivity support = Host.follow(main, SupportActivity.class);
        // The latest dialog right after the support screen opens is its loader; when it closes,
        // the contacts reply has arrived.
        Dialog loader = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !loader.isShowing());

        // The chat button opens a URL built from the server's support phone number and a preset
        // greeting.
        String chat = click(support, R.id.wahtasppLay).getDataString();
        assertTrue(chat, chat.startsWith("http://api.whatsapp.com/send?phone=+919000012345&text=Hi%20Kuppi%20team"));
        Intent mail = click(support, R.id.btn_email_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@kuppi.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aReferralLinkOpensRegistrationWithTheCode() {
        String code = server.user(server.addUser("Lata Link", "6101010005", "lata.link@kuppi.test", "LataL")).get("r_id").getAsString();
        // Builds a short link whose link parameter wraps a deep link carrying the code, the same
        // shape the invite's link resolves to.
        Uri link = Uri.parse("https://links.quiz-app.example/").buildUpon()
                .appendQueryParameter("link", "https://quiz-app.example/?referral_code=" + code).build();
        // A tapped link, the invite's or a deep link the app hands out, opens the splash screen.
        for (String tapped : new String[]{link.toString(), "https://quiz-app.example/?referral_code=" + code, "https://quiz-host.example/"}) {
            // BROWSABLE is added because links tapped in a browser carry it, and only filters that
            // declare this category match them.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(tapped)).addCategory(Intent.CATEGORY_BROWSABLE);
            // Resolving through the package manager checks that the manifest sends all three URLs
            // to SplashActivity.
            assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(view, 0).activityInfo.name);
        }
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link));
        // Lets the splash screen's delayed work run before the test looks for the activity it
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RegisterActivity register = Host.follow(splash, RegisterActivity.class);
        // The referral field is filled from the link's referral_code.
        assertEquals(code, ((EditText) register.findViewById(R.id.et_refreal_code)).getText().toString());
    }
}
