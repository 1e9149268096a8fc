/*
 * Robolectric tests of signing in from the splash screen: login by phone with an OTP (including an
 * OTP read from a delivered SMS), wrong and resent OTPs, registration with its validation and
 * policy links, and sign-in with a Google account. Helpers walk from the splash screen to the
 * login or registration screen, request and type OTPs, and pass an OtpActivity's result back to
 * LoginActivity by hand with receiveResult. requestOtp stores the started intent in otpRequest and
 * returnToLogin needs it, so within a test they run in that order. Every check of who is signed in
 * compares the app's Profile with the server's user record.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.internal.telephony.GsmAlphabet;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.norvodex.kuppi.activity.BrowsePageActivity;
import com.norvodex.kuppi.activity.LoginActivity;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.OtpActivity;
import com.norvodex.kuppi.activity.RegisterActivity;
import com.norvodex.kuppi.activity.SplashActivity;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.server.KuppiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Issue 3: login by mobile with OTP, registration, Google sign-in, from the splash screen on. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The six OTP boxes in digit order; enterOtp fills them by index and the SMS test reads them
     * in the same order.
     */
    private static final int[] BOXES = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
    private KuppiServer server;
    /**
     * The intent LoginActivity started for the OTP screen, kept so that returnToLogin can answer
     * that exact request.
     */
    private Intent otpRequest;

    @Before
    public void boot() {
        server = Host.boot();
    }

    private static String newPhone() {
        // Adds the clock's low nine digits to 7000000000. For example, nanoTime 123456789012 gives
        // 7000000000 + 456789012 = 7456789012.
        return String.valueOf(7000000000L + System.nanoTime() % 1000000000L);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent awaitStart(Activity a) {
        // Peeks rather than pops, so the started intent stays queued for the Host.follow that
        // comes next.
        Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).peekNextStartedActivity();
    }

    /** Lets Resend's 30 s countdown run out, taps Resend and waits for its reply (the loader closes). */
    private static void resend(OtpActivity otp) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        otp.findViewById(R.id.resend_otp).performClick();
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private long otpsTo(String to) {
        // Counts every message the server sent to this number, whether it came from login,
        // registration or resend.
        return server.outbox().stream().filter(s -> s.to().equals(to)).count();
    }

    private LoginActivity login() {
        SplashActivity splash = Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // One second lets the splash screen's delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginActivity login = Host.follow(splash, LoginActivity.class);
        // Pops every further intent the splash screen started, so none of them is left in its
        // queue.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // Splash's permission request, which the user answers
        }
        return login;
    }

    private RegisterActivity register() {
        LoginActivity login = login();
        // The register link sits on the login screen, so every registration test passes through
        // login first.
        login.findViewById(R.id.layRegister).performClick();
        return Host.follow(login, RegisterActivity.class);
    }

    private OtpActivity requestOtp(LoginActivity login, String phone) {
        type(login, R.id.etPhoneNumber, phone);
        login.findViewById(R.id.btnLogin).performClick();
        // The login tap for a known number starts OtpActivity; its intent is kept before the test
        // follows it.
        otpRequest = awaitStart(login);
        return Host.follow(login, OtpActivity.class);
    }

    private static void enterOtp(OtpActivity otp, String code) {
        // Types one digit per box, so the code needs at least six characters. For example,
        // "482913" puts 4, 8, 2, 9, 1 and 3 into boxes one to six.
        for (int i = 0; i < 6; i++) {
            type(otp, BOXES[i], code.substring(i, i + 1));
        }
        otp.findViewById(R.id.verify_otp).performClick();
    }

    /** OtpActivity finishes with its result, which the system hands back to LoginActivity. */
    private void returnToLogin(LoginActivity login, OtpActivity otp) {
        Host.waitFor(otp::isFinishing);
        // Answers the intent LoginActivity started, which is why requestOtp must have run earlier
        // in the same test.
        shadowOf(login).receiveResult(otpRequest, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        Host.follow(login, MainActivity.class);
    }

    /**
     * Id, name and session key are all compared, so both a wrong user and a stale session fail.
     */
    private void assertSignedIn(String userId) {
        assertEquals(userId, Profile.getProfile().getUserId());
        assertEquals(server.user(userId).get("name").getAsString(), Profile.getProfile().getName());
        assertEquals(server.user(userId).get("session_key").getAsString(), Profile.getSessionKey());
    }

    /** The SMS as the radio hands it over: an SMS-DELIVER PDU (3GPP TS 23.040) in GSM 7-bit. */
    private static byte[] pdu(String text) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(new byte[]{0x00, 0x04, 0x0A, (byte) 0x81, 0x79, 0x00, 0x00, 0x00, 0x00}); // no SMSC; DELIVER; from 9700000000
        b.write(new byte[]{0x00, 0x00, 0x42, 0x10, 0x10, 0x00, 0x00, 0x00, 0x00}); // PID, DCS 7-bit, 2024-01-01 00:00
        b.write(GsmAlphabet.stringToGsm7BitPacked(text)); // length in septets, then the packed text
        return b.toByteArray();
    }

    /** Google Play services' answer to the sign-in intent: the chosen account. */
    private static Intent signedIn(String email, String photoUrl) throws Exception {
        // Both ids come from email.hashCode, so the same email always gives the same account ids.
        // A null photoUrl makes org.json drop the key, which gives an account with no photo.
        JSONObject account = new JSONObject().put("id", "g" + email.hashCode()).put("email", email)
                .put("displayName", "Gita Nair").put("photoUrl", photoUrl).put("expirationTime", "4102444800")
                .put("obfuscatedIdentifier", "o" + email.hashCode()).put("grantedScopes", new JSONArray().put("email"));
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static Intent googleSignIn(LoginActivity login) {
        login.findViewById(R.id.login_btn_google).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Checks that the click started the sign-in action and that something resolves it, then
        // returns the intent so that receiveResult can answer it.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", intent.getAction());
        assertNotNull(login.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    @Test
    public void loginByMobileWithTheOtpSms() throws Exception {
        String phone = newPhone();
        String id = server.addUser("Mira Sen", phone, phone + "@mail.test", "");
        LoginActivity login = login();
        OtpActivity otp = requestOtp(login, phone);

        // The system hands SMS only to apps holding RECEIVE_SMS: OtpActivity asks for it, and the user allows it.
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(otp).getLastRequestedPermission().requestedPermissions[0]);
        // Grants the permission as the user's answer to that request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // The last entry in the outbox is the OTP SMS just sent for this login.
        KuppiServer.Sms sms = server.outbox().get(server.outbox().size() - 1);
        assertEquals(phone, sms.to());
        // The broadcast carries the message as an array of raw PDUs with the 3gpp format, the way
        // SMS_RECEIVED is delivered.
        Intent received = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu(sms.text())}).putExtra("format", "3gpp");
        // Sent with RECEIVE_SMS as the receiver permission, so only receivers that hold it get the
        // message.
        RuntimeEnvironment.getApplication().sendBroadcast(received, Manifest.permission.RECEIVE_SMS);
        // Delivers the broadcast, plus whatever its receiver posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder boxes = new StringBuilder();
        for (int box : BOXES) {
            boxes.append(text(otp, box));
        }
        // Read together, the boxes must spell the OTP the server sent, filled from the SMS without
        // any typing.
        assertEquals(server.lastOtpTo(phone), boxes.toString());

        otp.findViewById(R.id.verify_otp).performClick();
        returnToLogin(login, otp);
        assertSignedIn(id);
    }

    @Test
    public void wrongOtpShowsTheServersMessageAndResendIssuesANewOne() {
        String phone = newPhone();
        String id = server.addUser("Omar Ali", phone, phone + "@mail.test", "");
        LoginActivity login = login();
        OtpActivity otp = requestOtp(login, phone);

        // Picks a code that cannot match: 111111 if the real OTP happens to be 000000, otherwise
        // 000000.
        enterOtp(otp, server.lastOtpTo(phone).equals("000000") ? "111111" : "000000");
        Host.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the OTP screen open, and Resend stays disabled while its countdown
        // runs.
        assertFalse(otp.isFinishing());
        assertFalse(otp.findViewById(R.id.resend_otp).isEnabled());

        resend(otp);
        // One OTP from the login and one from the resend.
        assertEquals(2, otpsTo(phone));
        assertFalse(server.lastForm("resend_otp_v1").containsKey("otp")); // the server makes the code
        enterOtp(otp, server.lastOtpTo(phone));
        returnToLogin(login, otp);
        assertSignedIn(id);
    }

    @Test
    public void anUnknownNumberOpensRegistrationWithIt() {
        String phone = newPhone();
        LoginActivity login = login();
        type(login, R.id.etPhoneNumber, phone);
        login.findViewById(R.id.btnLogin).performClick();
        // The screen started here is registration, not the OTP screen.
        awaitStart(login);
        assertEquals(phone, text(Host.follow(login, RegisterActivity.class), R.id.et_mobile_number));
        // No OTP is sent for a number the server does not know.
        assertEquals(0, otpsTo(phone));
    }

    @Test
    public void registration() {
        // Any existing user's r_id works as the referral code typed into the form.
        String referrer = server.user(server.addUser("Ravi Das", newPhone(), "", "")).get("r_id").getAsString();
        String phone = newPhone();
        String email = "neha" + phone + "@mail.test";
        RegisterActivity reg = register();
        type(reg, R.id.et_username, "Neha Iyer");
        type(reg, R.id.et_email, email);
        type(reg, R.id.et_mobile_number, phone);
        type(reg, R.id.et_refreal_code, referrer);
        // Each click toggles its checkbox on; both are ticked before the form is submitted.
        reg.findViewById(R.id.age_checkbox).performClick();
        reg.findViewById(R.id.terms_condition_chek_box).performClick();
        reg.findViewById(R.id.btn_register).performClick();
        awaitStart(reg);
        OtpActivity otp = Host.follow(reg, OtpActivity.class);
        assertEquals(1, otpsTo(phone));

        resend(otp); // in the registration mode too, Resend goes to the typed number
        assertEquals(2, otpsTo(phone));
        enterOtp(otp, server.lastOtpTo(phone));
        // After a valid OTP, OtpActivity itself starts MainActivity, unlike login, where the
        // result goes back to LoginActivity.
        awaitStart(otp);
        Host.follow(otp, MainActivity.class);

        // The new user's id is looked up by phone, since the test has no other way to learn it.
        String id = server.userIdOf(phone);
        assertSignedIn(id);
        assertEquals(email, server.user(id).get("email").getAsString());
        assertEquals(referrer, server.user(id).get("referred_by").getAsString());
    }

    @Test
    public void anEmptyNameOrAMalformedEmailShowsItsErrorAndSendsNothing() {
        // The checkboxes are ticked once and stay ticked for the second submit, so only the name
        // and then the email can fail.
        RegisterActivity reg = register();
        type(reg, R.id.et_email, "kiran@mail.test");
        type(reg, R.id.et_mobile_number, newPhone());
        reg.findViewById(R.id.age_checkbox).performClick();
        reg.findViewById(R.id.terms_condition_chek_box).performClick();
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals(reg.getString(R.string.error_name), ((TextView) reg.findViewById(R.id.et_username)).getError());

        type(reg, R.id.et_username, "Kiran Rao");
        // This email has no @, so it is malformed.
        type(reg, R.id.et_email, "kiran.mail.test");
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals(reg.getString(R.string.error_email_empty_email), ((TextView) reg.findViewById(R.id.et_email)).getError());
        assertNull(ShadowDialog.getLatestDialog()); // no request, so no "Please wait..." loader
        assertNull(shadowOf(reg).peekNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenThosePages() throws Exception {
        RegisterActivity reg = register();
        TextView terms = reg.findViewById(R.id.tv_terms_condiotn);
        Spanned text = (Spanned) terms.getText();
        // Each pair holds a span's visible text and the page name that its URL must contain.
        String[][] links = {{"Terms & Conditions", "terms_conditions"}, {"Privacy Policy", "privacy_policy"}};
        for (String[] link : links) {
            // Clicks every clickable span whose covered text equals the label, as a tap on that
            // phrase would.
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link[0])) {
                    span.onClick(terms);
                }
            }
            BrowsePageActivity page = Host.follow(reg, BrowsePageActivity.class);
            String url = shadowOf((WebView) page.findViewById(R.id.pointing_system_webview)).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "/pages/" + link[1] + ".html", url);
            // Fetching the URL from the test server checks that the page exists, not only that it
            // was requested.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    @Test
    public void googleSignInWithAKnownEmailOpensMain() throws Exception {
        String email = "gita" + newPhone() + "@gmail.test";
        String id = server.addUser("Gita Nair", newPhone(), email, "");
        LoginActivity login = login();
        Intent signIn = googleSignIn(login);
        // Answers the sign-in request with RESULT_OK and an account whose email the server already
        // has.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signedIn(email, "https://photos.example/gita.png"));
        awaitStart(login);
        Host.follow(login, MainActivity.class);
        assertSignedIn(id);
        assertEquals(email, Profile.getProfile().getEmailID());
    }

    @Test
    public void googleSignInWithAnUnknownEmailOpensRegistrationWithIt() throws Exception {
        String email = "new" + newPhone() + "@gmail.test";
        LoginActivity login = login();
        Intent signIn = googleSignIn(login);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signedIn(email, null)); // an account without a photo
        awaitStart(login);
        assertEquals(email, text(Host.follow(login, RegisterActivity.class), R.id.et_email));
        // The Google attempt on its own creates no server user for that email.
        assertNull(server.userIdOf(email));

        String phone = newPhone(); // an OTP login after the Google attempt asks for the OTP
        // The number is known to the server, so the OTP flow follows rather than registration.
        server.addUser("Hari Pal", phone, "", "");
        requestOtp(login, phone);
        assertEquals(1, otpsTo(phone));
    }
}
