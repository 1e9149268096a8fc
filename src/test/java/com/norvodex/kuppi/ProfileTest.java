/*
 * Tests the profile area against a KuppiServer from Host.boot. Each test signs in a fresh user and
 * opens MainActivity's Profile tab, then EditProfile, VerifyActivity or OtpActivity from it. It
 * types into their fields and checks both the screens and the user record the server stored.
 * Server replies are awaited with Host.waitFor on a condition, or with drainRequests, which relies
 * on the app sending requests through one worker in order; dialogs and spinners are driven through
 * Robolectric shadows and by idling the main looper. Native graphics mode gives real pixels, so
 * image tests compare the bitmaps shown with the files on the server.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvodex.kuppi.activity.EditProfile;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.OtpActivity;
import com.norvodex.kuppi.activity.ReferEarnActivity;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.activity.WalletActivity;
import com.norvodex.kuppi.models.DummyData;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.server.KuppiServer;
import com.norvodex.kuppi.utility.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private KuppiServer server;
    /**
     * Set by signInNewUser and read by most helpers, so each test calls it first.
     */
    private String id, email;

    @Before
    public void boot() {
        server = Host.boot();
    }

    /** Signs in a fresh user with a unique phone and email. */
    private void signInNewUser(String name) {
        String phone = String.format("7%09d", new Random().nextInt(1_000_000_000));
        email = "p" + phone + "@kuppi.test";
        id = Host.signIn(server.addUser(name, phone, email, "", 10, 5, 2, 40));
    }

    private String stored(String key) {
        // Reads the field straight from the server's record, not through the app.
        return server.user(id).get(key).getAsString();
    }

    private static String text(Activity a, int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }

    private static void type(Activity a, int viewId, String text) {
        ((EditText) a.findViewById(viewId)).setText(text);
    }

    private static String error(Activity a, int viewId) {
        // String.valueOf turns a missing error into "null", so an absent error fails the
        // comparison instead of throwing.
        return String.valueOf(((EditText) a.findViewById(viewId)).getError());
    }

    /** Lets 250 ms pass on the clock, so Picasso's batched deliveries (delayed messages) arrive. */
    private static boolean passTime() {
        // Returns true so it can lead a condition given to Host.waitFor, moving the clock 250 ms
        // on every check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return true;
    }

    /** Waits until the app's one request worker has answered every request made before now. */
    private static void drainRequests(Activity a) {
        boolean[] done = {false};
        // A request whose reply only sets the flag; since the worker answers in order, its arrival
        // means every earlier request has been answered.
        new WebService(a, "https://kuppi.example/apiservice/get_dummy_photo.php", 9, "", false, (r, c) -> done[0] = true).execute();
        Host.waitFor(() -> done[0]);
    }

    /** The first pixel of the bitmap shown (0 for none). */
    private static int pixel(ImageView view) {
        Drawable d = view.getDrawable();
        // A drawable that is not a BitmapDrawable gives 0, which the waits below read as not yet
        // loaded.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(0, 0) : 0;
    }

    private static int pixel(String url) throws Exception {
        // Fetches and decodes the stored image, so the expected color comes from the file the
        // server holds.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    private static boolean shows(ImageView view, int drawableId) {
        // Drawables from the same resource share one ConstantState, so this matches the resource,
        // not the drawable instance.
        return view.getDrawable().getConstantState().equals(view.getContext().getDrawable(drawableId).getConstantState());
    }

    /** Picks a date in the date picker the last tap opened. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0: July, given as 7, is set as 6.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener fill the field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects a spinner row and lets its listener run. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // setSelection runs the listener through the main looper, which idle drains.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main with the bottom tab "Profile" open, tapped once Home has loaded. */
    private static MainActivity profileTab() {
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        drainRequests(main); // Home's quiz types, whose reply asks for its quizzes,
        drainRequests(main); // then the quizzes
        main.findViewById(R.id.my_profile).performClick();
        // full_profile exists only once the profile fragment has inflated.
        Host.waitFor(() -> main.findViewById(R.id.full_profile) != null);
        return main;
    }

    @Test
    public void profileShowsTheServersDataAndAnAvatarChangesThePictureEverywhere() throws Exception {
        signInNewUser("Asha Rao");
        server.setKycStatus(id, "SUCCESS", "PENDING");
        MainActivity main = profileTab();
        // The KYC icons follow the profile reply, so the pan icon is waited for and the others are
        // checked after it.
        Host.waitFor(() -> shows(main.findViewById(R.id.pan_icon), R.drawable.pan_verify));
        assertEquals("Asha Rao", text(main, R.id.name));
        assertTrue(shows(main.findViewById(R.id.bank_icon), R.drawable.bank_unverify));
        assertTrue(shows(main.findViewById(R.id.email_icon), R.drawable.email_unverify));
        main.findViewById(R.id.btn_wallet).performClick();
        // getNextStartedActivity takes the intent off the queue, so the refer check sees only its
        // own.
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_refer).performClick();
        assertEquals(ReferEarnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ImageView picture = main.findViewById(R.id.profile_pic);
        picture.performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridView) != null);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // The url of the grid's third avatar, read before the click, gives the expected color.
        String avatar = ((DummyData) grid.getAdapter().getItem(2)).getDummyUrl();
        grid.performItemClick(null, 2, 2);
        int color = pixel(avatar);
        // Both the static header picture and the tab's picture must show it; passTime first moves
        // the clock so Picasso delivers.
        Host.waitFor(() -> passTime() && pixel(MainActivity.imgProfilePic) == color && pixel(picture) == color);
        // The choice is stored on the server and in the Profile singleton.
        assertEquals(avatar, stored("photo"));
        assertEquals(avatar, Profile.getProfile().getPhoto());
    }

    /** EditProfile from the profile's "full profile" link, once the states are loaded. */
    private static EditProfile editProfile(MainActivity main) {
        main.findViewById(R.id.full_profile).performClick();
        EditProfile edit = Host.follow(main, EditProfile.class);
        Spinner states = edit.findViewById(R.id.stateSpinner);
        // States come from the server; an empty spinner means they have not arrived.
        Host.waitFor(() -> states.getCount() > 0);
        return edit;
    }

    @Test
    public void editedFieldsAreSavedAndShownOnTheNextOpen() {
        signInNewUser("Ravi Kumar");
        EditProfile edit = editProfile(profileTab());
        type(edit, R.id.view_profile_ed_name, "Ravi K");
        // The id suffix gives every user a different team name.
        type(edit, R.id.view_profile_ed_teamname, "Ravi XI" + id);
        type(edit, R.id.view_profile_ed_address, "12 MG Road & 3rd Cross");
        type(edit, R.id.view_profile_ed_email, "ravi+" + email);
        edit.findViewById(R.id.radioMale).performClick();
        edit.findViewById(R.id.view_profile_ed_dob).performClick();
        pickDate(1995, 7, 14);
        // pickDate fills the field as year-month-day, zero padded.
        assertEquals("1995-07-14", text(edit, R.id.view_profile_ed_dob));
        // Row 0 is the list's prompt row; row 1 the first state.
        select(edit.findViewById(R.id.stateSpinner), 1);
        // Category row 1 is saved as the occupation Student.
        select(edit.findViewById(R.id.spn_player_cateagory), 1);
        edit.findViewById(R.id.view_profile_btn_update_submit).performClick();
        // A successful save finishes the screen; only then is the server read.
        Host.waitFor(edit::isFinishing);

        // State row 1 is stored as state_id "1".
        String[][] saved = {{"name", "Ravi K"}, {"team_name", "Ravi XI" + id}, {"dob", "1995-07-14"}, {"gender", "Male"},
                {"address", "12 MG Road & 3rd Cross"}, {"email", "ravi+" + email}, {"state_id", "1"}, {"occupation", "Student"}};
        for (String[] field : saved) {
            assertEquals(field[1], stored(field[0]));
        }

        MainActivity next = profileTab();
        // userType shows the saved occupation once the fresh profile has loaded.
        Host.waitFor(() -> "Student".equals(text(next, R.id.userType)));
        EditProfile again = editProfile(next);
        // The saved state is selected only after the states load, so the other checks wait for it.
        Host.waitFor(() -> ((Spinner) again.findViewById(R.id.stateSpinner)).getSelectedItemPosition() == 1);
        assertEquals("Ravi K", text(again, R.id.view_profile_ed_name));
        assertEquals("1995-07-14", text(again, R.id.view_profile_ed_dob));
        assertTrue(((RadioButton) again.findViewById(R.id.radioMale)).isChecked());
        assertEquals(1, ((Spinner) again.findViewById(R.id.spn_player_cateagory)).getSelectedItemPosition());
    }

    @Test
    public void anEmptyNameOrDateOfBirthShowsItsErrorAndSendsNothing() {
        signInNewUser("Meena Das");
        EditProfile edit = editProfile(profileTab());
        edit.findViewById(R.id.radioFemale).performClick();
        // Gender and category are set, so each submit below misses only the field under test.
        select(edit.findViewById(R.id.spn_player_cateagory), 2);
        type(edit, R.id.view_profile_ed_name, "");
        edit.findViewById(R.id.view_profile_btn_update_submit).performClick();
        // An empty name stops the save with that field's error.
        assertEquals(edit.getString(R.string.error_name), error(edit, R.id.view_profile_ed_name));
        type(edit, R.id.view_profile_ed_name, "Meena D");
        type(edit, R.id.view_profile_ed_teamname, "Meena XI" + id);
        // Now only the date of birth is empty.
        type(edit, R.id.view_profile_ed_dob, "");
        edit.findViewById(R.id.view_profile_btn_update_submit).performClick();
        assertEquals(edit.getString(R.string.error_dob), error(edit, R.id.view_profile_ed_dob));
        // Any update sent would be answered by now; the unchanged name and empty team name show
        // none was.
        drainRequests(edit);
        assertFalse(edit.isFinishing());
        assertEquals("Meena Das", stored("name"));
        assertEquals("", stored("team_name"));
    }

    @Test
    public void aPickedPhotoIsUploadedAndShown() throws Exception {
        signInNewUser("Kiran Shah");
        EditProfile edit = editProfile(profileTab());
        // One-color 40x40 image, written as PNG, which keeps the exact color in the picked file.
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF2266AA);
        File file = new File(edit.getCacheDir(), "picked.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        // With both permissions granted, the tap goes on to the source dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.profile_pic).performClick();
        // Item 1 of the source dialog makes the screen ask for an image through
        // startActivityForResult.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picked file comes back as the result's data uri.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The upload is done once the server record and the Profile singleton both hold an uploads
        // url.
        Host.waitFor(() -> stored("photo").contains("/uploads/")
                && Profile.getProfile().getPhoto().contains("/uploads/"));
        String photo = stored("photo");
        assertEquals(photo, Profile.getProfile().getPhoto());
        // The uploaded file's first pixel equals the picked color, so the image itself arrived,
        // not just a url.
        assertEquals(0xFF2266AA, pixel(photo));
        assertEquals(0xFF2266AA, pixel((ImageView) edit.findViewById(R.id.profile_pic)));
        // A fresh Profile tab must load the new picture in the tab and the static header.
        MainActivity next = profileTab();
        ImageView picture = next.findViewById(R.id.profile_pic);
        Host.waitFor(() -> passTime() && pixel(picture) == 0xFF2266AA && pixel(MainActivity.imgProfilePic) == 0xFF2266AA);
    }

    /** VerifyActivity from a row of the profile, once its tabs show the view. */
    private static VerifyActivity verifyScreen(MainActivity main, int row, int view) {
        main.findViewById(row).performClick();
        VerifyActivity verify = Host.follow(main, VerifyActivity.class);
        // VerifyActivity builds its tabs after loading; the given view existing means that tab is
        // ready.
        Host.waitFor(() -> verify.findViewById(view) != null);
        return verify;
    }

    /** The OTP screen of the email's Verify button, once its OTP has been sent. */
    private OtpActivity emailOtp(VerifyActivity verify) {
        verify.findViewById(R.id.verify_btn_email_status).performClick();
        OtpActivity otp = Host.follow(verify, OtpActivity.class);
        // The toast confirms the send, so the outbox holds the OTP before lastOtpTo reads it.
        Host.waitFor(() -> ("OTP sent to " + email).equals(ShadowToast.getTextOfLatestToast()));
        return otp;
    }

    private static void typeOtp(OtpActivity otp, String code) {
        // One digit per box; the code needs six characters or substring throws.
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        for (int i = 0; i < 6; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
        otp.findViewById(R.id.verify_otp).performClick();
    }

    @Test
    public void theEmailIsVerifiedWithTheOtpFromTheOutbox() {
        signInNewUser("Leela Nair");
        VerifyActivity verify = verifyScreen(profileTab(), R.id.emailLayout, R.id.verify_btn_email_status);
        assertEquals(View.GONE, verify.findViewById(R.id.img_verify_email).getVisibility());
        OtpActivity otp = emailOtp(verify);
        // lastOtpTo reads the code the server sent to this email.
        typeOtp(otp, server.lastOtpTo(email));
        Host.waitFor(otp::isFinishing);
        assertEquals("SUCCESS", stored("is_verify_email"));

        // Robolectric does not pass a finished activity's result back by itself, so the OTP
        // screen's result code and intent are handed to the verify screen by hand.
        shadowOf(verify).receiveResult(otp.getIntent(), shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        Host.waitFor(() -> verify.findViewById(R.id.img_verify_email).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.findViewById(R.id.verify_btn_email_status).getVisibility());
    }

    @Test
    public void aWrongOtpIsRefused() {
        signInNewUser("Gopal Rao");
        OtpActivity otp = emailOtp(verifyScreen(profileTab(), R.id.emailLayout, R.id.verify_btn_email_status));
        String right = server.lastOtpTo(email);
        // Adds one to the first digit, wrapping 9 to 0, e.g. 482913 becomes 582913, so the code is
        // wrong in exactly one place.
        typeOtp(otp, (char) ('0' + (right.charAt(0) - '0' + 1) % 10) + right.substring(1));
        Host.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otp.isFinishing());
        // The email status stays empty after a wrong code.
        assertEquals("", stored("is_verify_email"));
    }

    @Test
    public void panAndBankDetailsAreSubmittedAndShownAsPending() {
        signInNewUser("Vikram Iyer");
        MainActivity main = profileTab();
        VerifyActivity pan = verifyScreen(main, R.id.panLayout, R.id.pan_verify_btn_submit);
        // The PAN form opens with the profile's name filled in.
        assertEquals("Vikram Iyer", text(pan, R.id.pan_verify_ed_name));
        type(pan, R.id.pan_verify_ed_pan_number, "ABCDE1234F");
        pan.findViewById(R.id.pan_verify_ed_dob).performClick();
        pickDate(1990, 5, 20);
        pan.findViewById(R.id.pan_verify_btn_submit).performClick();
        // Without a state the form is refused with a toast and nothing is sent.
        assertEquals(pan.getString(R.string.error_state), ShadowToast.getTextOfLatestToast());
        // Row 4 must come back selected when the screen reopens below.
        select(pan.findViewById(R.id.stateSpinner), 4);
        pan.findViewById(R.id.pan_verify_btn_submit).performClick();
        Host.waitFor(pan::isFinishing);
        assertEquals("PENDING", stored("pan_is_verify"));

        VerifyActivity bank = verifyScreen(main, R.id.bankLayout, R.id.bank_verify_btn_submit);
        // The ampersand must reach the server intact inside the form.
        type(bank, R.id.bank_ed_name, "Vikram & Asha Iyer");
        type(bank, R.id.bank_ed_account_no, "123456789012");
        type(bank, R.id.bank_ed_re_account_no, "123456789012");
        type(bank, R.id.bank_ed_ed_ifcs_code, "HDFC0001234");
        bank.findViewById(R.id.bank_verify_btn_submit).performClick();
        Host.waitFor(bank::isFinishing);
        assertEquals("PENDING", stored("is_bank_verify"));

        // Waits for banktext, the bank status view, which shows once bank details exist.
        VerifyActivity again = verifyScreen(main, R.id.panLayout, R.id.banktext);
        assertEquals("PENDING", text(again, R.id.tvStetas));
        assertEquals("ABCDE1234F", text(again, R.id.pan_verify_ed_pan_number));
        assertEquals(4, ((Spinner) again.findViewById(R.id.stateSpinner)).getSelectedItemPosition());
        // Submitted forms hide their buttons: INVISIBLE for PAN, GONE for bank.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.pan_verify_btn_submit).getVisibility());
        assertEquals("PENDING", text(again, R.id.banktext));
        assertEquals("Vikram & Asha Iyer", text(again, R.id.bank_ed_name));
        assertEquals(View.GONE, again.findViewById(R.id.bank_verify_btn_submit).getVisibility());
    }

    @Test
    public void leavingTheBankScreenBeforeItsReplyKeepsTheDetails() {
        signInNewUser("Nisha Pillai");
        MainActivity main = profileTab();
        main.findViewById(R.id.bankLayout).performClick();
        // The intent main started is built by hand into a controller, so the screen can be
        // destroyed straight after its submit.
        ActivityController<VerifyActivity> screen = Robolectric.buildActivity(VerifyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        VerifyActivity bank = screen.get();
        Host.waitFor(() -> bank.findViewById(R.id.bank_verify_btn_submit) != null);
        type(bank, R.id.bank_ed_name, "Nisha Pillai");
        type(bank, R.id.bank_ed_account_no, "123456789012");
        type(bank, R.id.bank_ed_re_account_no, "123456789012");
        type(bank, R.id.bank_ed_ed_ifcs_code, "HDFC0001234");
        bank.findViewById(R.id.bank_verify_btn_submit).performClick();
        // Destroyed before the submit's reply can arrive.
        screen.pause().stop().destroy();
        // Drained through main, as the bank screen is gone; the stored PENDING shows the request
        // still completed.
        drainRequests(main);
        assertEquals("PENDING", stored("is_bank_verify"));
    }

    @Test
    public void mismatchedAccountNumbersOrAnEmptyIfscShowTheirErrorsAndSendNothing() {
        signInNewUser("Farah Khan");
        VerifyActivity bank = verifyScreen(profileTab(), R.id.bankLayout, R.id.bank_verify_btn_submit);
        type(bank, R.id.bank_ed_name, "Farah Khan");
        type(bank, R.id.bank_ed_account_no, "123456789012");
        // The re-entered number differs only in its last digit.
        type(bank, R.id.bank_ed_re_account_no, "123456789013");
        type(bank, R.id.bank_ed_ed_ifcs_code, "HDFC0001234");
        bank.findViewById(R.id.bank_verify_btn_submit).performClick();
        assertEquals(bank.getString(R.string.error_bank_account_match), error(bank, R.id.bank_ed_re_account_no));
        type(bank, R.id.bank_ed_re_account_no, "123456789012");
        // The numbers now match; only the IFSC code is empty.
        type(bank, R.id.bank_ed_ed_ifcs_code, "");
        bank.findViewById(R.id.bank_verify_btn_submit).performClick();
        assertEquals(bank.getString(R.string.error_bank_ifcs_code), error(bank, R.id.bank_ed_ed_ifcs_code));
        // Any submit sent would be answered by now; the unfinished screen and empty status show
        // none was.
        drainRequests(bank);
        assertFalse(bank.isFinishing());
        assertEquals("", stored("is_bank_verify"));
    }
}
