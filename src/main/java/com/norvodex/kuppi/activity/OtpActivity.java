/*
 * Runs the six-box one-time-code screen. The launching Intent's extras are read once in onCreate:
 * the "from" tag picks a startup branch, which either asks the server for a fresh code or reuses a
 * "verify_id" passed in. On submit, onClick joins the boxes into one code and sends it to the
 * registration, login or general verification call, again chosen by "from". Each success callback
 * copies the returned "details" into the shared Profile singleton and session key, then finishes
 * with a result or starts MainActivity. A countdown keeps Resend disabled, and a text watcher on
 * every box keeps the Verify button's state in step with what has been entered.
 */
package com.norvodex.kuppi.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.broadCastReciver.OTP_Receiver;
import com.norvodex.kuppi.databinding.ActivityOtpBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.QuizTab;
import com.norvodex.kuppi.utility.CustomEntryEdittext;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three roles meet here: click handling for Resend and Verify, the CustomEntryEdittext callbacks
 * (onFinish and onPending toggle the Verify button), and WebService.iWebService, which only
 * completeRegistration uses by passing this.
 */
public class OtpActivity extends AppCompatActivity implements View.OnClickListener,
        CustomEntryEdittext.onFinishListerner, WebService.iWebService {
    public static final String VERIFY_TYPE_EMAIL = "EMAIL";
    public static final String VERIFY_TYPE_PHONE = "PHONE";
    ActivityOtpBinding binding;
    /**
     * Launch extras, kept as a field so completeRegistration can read the registration details at
     * submit time rather than in onCreate.
     */
    private Bundle save;
    private String userId = "";
    private String verify_data = "";
    /**
     * Identifier of the pending code request, sent with every verify and register call; it comes
     * from the "verify_id" extra in the login and registration flows, and any later resend
     * response replaces it.
     */
    private String verifyId;
    private String verify_type = "";
    /**
     * Caller tag, compared case-insensitively both in onCreate (startup branch) and in onClick
     * (which verification call to make).
     */
    private String from = "";
    private String strReferralCode = "";
    /**
     * Passed through untouched from the incoming extras into whatever result or next activity a
     * successful verification produces.
     */
    private List<QuizTab> quiz_tab_list = new ArrayList<>();

    /**
     * Filled only in the COMPLETE_REGISTRATION branch.
     */
    String mobile_no = "";
    /**
     * Created by reverseTimer; cancelled in onDestroy so its onFinish cannot touch the binding
     * after the screen is gone.
     */
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The request is asynchronous; the screen carries on being built whether or not the user
        // grants it.
        requestsmspermission();

        OTP_Receiver otp_receiver = new OTP_Receiver();
        otp_receiver.setEditText(binding.edit1, binding.edit2, binding.edit3, binding.edit4,
                binding.edit5, binding.edit6);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.resendOtp.setOnClickListener(this);
        // Resend starts greyed and disabled; only the countdown's onFinish turns it back on.
        binding.resendOtp.setTextColor(getResources().getColor(R.color.textgrey));
        binding.resendOtp.setEnabled(false);
        binding.verifyOtp.setOnClickListener(this);


        save = getIntent().getExtras();
        binding.resendOtp.setText(Html.fromHtml("<u>Resend</u>"));


        if (save != null) {
            // Reads the same extras a second time; if "quiz_tab_list" is absent, the field becomes
            // null instead of keeping its empty default list.
            Bundle b = getIntent().getExtras();
            if (b != null) {
                quiz_tab_list = (List<QuizTab>) b.getSerializable("quiz_tab_list");
            }

            verify_data = save.getString("phone");
            from = save.getString("from");
            verify_type = save.getString("type");

            // EmailAndMobileFragment and unrecognised callers get no verify_id, so a code is
            // requested at once; LoginActivity and COMPLETE_REGISTRATION callers already hold a
            // verify_id, so no request is made here.
            if (from.equalsIgnoreCase("EmailAndMobileFragment")) {
                binding.textError.setText(verify_data);// to show entered mobile no.
                resendOTP(verify_type);
            } else if (from.equalsIgnoreCase("LoginActivity")) {
                // The shown text keeps only the last four digits, e.g. "5551234567" is displayed
                // as "XXXXXX4567".
                String maskedNumber = maskNumber(verify_data);
                binding.textError.setText("Verification sent to your" + " \n" + " mobile number " + maskedNumber);
                verifyId = save.getString("verify_id");
            } else if (from.equalsIgnoreCase("COMPLETE_REGISTRATION")) {
                verifyId = save.getString("verify_id");
                mobile_no = save.getString("mobile_number");
                // verify_data is replaced by the registration number, so a later Resend sends this
                // number rather than the "phone" extra.
                verify_data = mobile_no;
                String maskedNumber = maskNumber(mobile_no);
                binding.textError.setText("Verification sent to your" + " \n" + " mobile number " + maskedNumber);

            } else {
                resendOTP(verify_type);
            }

            // Falls back to the id already stored in Profile; userId is only sent by verifyOTP.
            if (save.containsKey("userId")) {
                userId = save.getString("userId");
            } else {
                userId = Profile.getProfile().getUserId();
            }

        }
        // Starts on every launch, even without extras, so Resend is always locked for the first 30
        // seconds.
        reverseTimer(30, binding.sec);
        editButtonClick();

        // This second watcher on the last box enables Verify as soon as that box alone has text.
        // Android calls every watcher's onTextChanged before any afterTextChanged, so the
        // all-boxes check from editButtonClick runs afterwards and decides the final button state.
        binding.edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.edit6.getText().length() > 0) {
                    // last OTP box has text
                    binding.verifyOtp.setBackgroundResource(R.drawable.button_selector_theme_bg);
                    binding.verifyOtp.setEnabled(true);
                } else {
                    binding.verifyOtp.setBackgroundResource(R.drawable.grey_bg);
                    binding.verifyOtp.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Attaches one watcher per box. After each edit it re-checks all six boxes to decide whether
     * Verify is enabled, then moves focus so the code can be typed or erased without tapping
     * between boxes.
     */
    private void editButtonClick() {
        EditText edit1 = binding.edit1;
        EditText edit2 = binding.edit2;
        EditText edit3 = binding.edit3;
        EditText edit4 = binding.edit4;
        EditText edit5 = binding.edit5;
        EditText edit6 = binding.edit6;
        EditText[] editTexts = {edit1, edit2, edit3, edit4, edit5, edit6};
        for (int i = 0; i < editTexts.length; i++) {
            // Captured as final so each anonymous watcher knows its own position in the array.
            final int index = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    // For OTP validation button, check if all edittext have text if yes then set
                    // bg enabled otherwise disabled
                    boolean allEditTextHaveText = true;
                    // Stops at the first empty box; Verify is enabled only when none of the six is
                    // empty.
                    for (EditText editText : editTexts) {
                        if (editText.getText().toString().isEmpty()) {
                            allEditTextHaveText = false;
                            break;
                        }
                    }

                    if (allEditTextHaveText) {
                        binding.verifyOtp.setBackgroundResource(R.drawable.button_selector_theme_bg);
                        binding.verifyOtp.setEnabled(true);
                    } else {
                        binding.verifyOtp.setBackgroundResource(R.drawable.grey_bg);
                        binding.verifyOtp.setEnabled(false);
                    }

                    // One character moves focus forward, and an emptied box moves it back. For
                    // example, typing in index 2 focuses index 3, and clearing index 2 focuses
                    // index 1. The last box never moves forward and the first never moves back; a
                    // box holding two or more characters leaves focus where it is.
                    if (editable != null && editable.length() == 1 && index < editTexts.length - 1) {
                        editTexts[index + 1].requestFocus();
                    } else if (editable != null && editable.length() == 0 && index > 0) {
                        editTexts[index - 1].requestFocus();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * Asks for RECEIVE_SMS with request code 1, and only when it is not already granted; otherwise
     * nothing happens.
     */
    private void requestsmspermission() {
        int receiveSmsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        if (receiveSmsPermission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.RECEIVE_SMS},
                    1);
        }
    }

    public void reverseTimer(int Seconds, final TextView tv) {
        // Integer division truncates the remaining time, so one extra second is added to make the
        // display start near the full count. With 30 the timer runs for 31000 ms, and a first tick
        // at about 30999 ms shows 00:30.
        resendTimer = new CountDownTimer(((Seconds + 1) * 1000), 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits whole seconds into minutes and seconds, e.g. 75 s gives 01:15 and 9 s
                // gives 00:09.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                tv.setText(String.format("%02d", minutes) + ":"
                        + String.format("%02d", seconds) + " Sec");
            }

            // When the countdown is over, clear the timer and enable resend
            public void onFinish() {
                tv.setText("");
                binding.resendOtp.setTextColor(getResources().getColor(R.color.text_color));
                binding.resendOtp.setEnabled(true);

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick or onFinish runs against a destroyed view.
        resendTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resend_otp:
                resendOTP(verify_type);
                break;
            case R.id.verify_otp:
                // Boxes are joined in order, e.g. 1,2,3,4,5,6 becomes "123456"; any empty box adds
                // nothing, so the code would be shorter.
                String otp_val = binding.edit1.getText().toString()
                        + binding.edit2.getText().toString()
                        + binding.edit3.getText().toString()
                        + binding.edit4.getText().toString()
                        + binding.edit5.getText().toString()
                        + binding.edit6.getText().toString();

                // from is null-checked here, and registration takes priority over login; every
                // other caller, including a null tag, goes to verifyOTP.
                if (from != null && from.equalsIgnoreCase("COMPLETE_REGISTRATION")) {
                    completeRegistration(otp_val);
                } else if (from != null && from.equalsIgnoreCase("LoginActivity")) {
                    verifyOTPLogin(otp_val);
                } else {
                    verifyOTP(otp_val);
                }

                break;
        }
    }

    /**
     * Sends phone, verify_id, code and referral code as one form string, with only the phone
     * URI-encoded. On status "200" it loads the full profile, stores the session key, returns
     * RESULT_OK with quiz_tab_list and closes; any other status only shows the server message.
     */
    private void verifyOTPLogin(String otp_val) {

        // The referral code is re-read from the Intent on every attempt; without the extra it
        // stays at its previous value, which starts empty.
        if (getIntent().hasExtra("referred_by")) {
            strReferralCode = getIntent().getStringExtra("referred_by");
        }
        String param = "phone=" + Uri.encode(verify_data) +
                "&verify_id=" + verifyId +
                "&verification_type=OTP" +
                "&otp=" + otp_val +
                "&referred_by=" + strReferralCode;

        WebService webService = new WebService(this, "https://api.quiz.example/apiservice/verify_otp_v1.php", 0, param, true, new WebService.iWebService() {

            @Override
            public void webServiceResponse(JSONObject rspObj, int action) {
                // A missing key makes getString or getDouble throw, which skips every later step.
                // Profile fields set before the failure keep their new values, and no result is
                // set.
                try {
                    String status = rspObj.getString("status");
                    String msg = rspObj.getString("msg");

                    // Shown for every parsed response, success included, before the status is
                    // checked.
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    if (status.equalsIgnoreCase("200")) {

                        JSONObject details = rspObj.getJSONObject("details");
                        String id = details.getString("id");
                        Profile.getProfile().setUserId(id);

                        String name = details.getString("name");
                        Profile.getProfile().setName(name);

                        String team_name = details.getString("team_name");
                        Profile.getProfile().setTeam_name(team_name);

                        String phone = details.getString("phone");
                        Profile.getProfile().setPhone(phone);

                        String email = details.getString("email");
                        Profile.getProfile().setEmailID(email);

                        String gender = details.getString("gender");
                        Profile.getProfile().setGender(gender);

                        String dob = details.getString("dob");
                        Profile.getProfile().setDob(dob);

                        String address = details.getString("address");
                        Profile.getProfile().setAddress(address);

                        String city = details.getString("city");
                        Profile.getProfile().setCity(city);

                        String st = details.getString("state");
                        Profile.getProfile().setState(st);

                        String co = details.getString("country");
                        Profile.getProfile().setCountry(co);

                        String photo = details.getString("photo");
                        Profile.getProfile().setPhoto(photo);

                        String pincode = details.getString("pincode");
                        Profile.getProfile().setPincode(pincode);

                        String r_id = details.getString("r_id");
                        Profile.getProfile().setReferralID(r_id);

                        // Balances are read as doubles and stored as text, so 50 in the JSON is
                        // kept as "50.0".
                        double add_cash = details.getDouble("add_cash");
                        Profile.getProfile().setAddCash("" + add_cash);

                        double cash_bonus = details.getDouble("cash_bonus");
                        Profile.getProfile().setCashBonus("" + cash_bonus);

                        double cash_winning = details.getDouble("cash_winning");
                        Profile.getProfile().setWinningAmount("" + cash_winning);

                        String session_key = details.getString("session_key");
                        // The login path stores the session key twice: once through the static
                        // setter and once on the profile instance.
                        Profile.setSessionKey(session_key);
                        Profile.getProfile().setsessionNewKey(session_key);

                        Intent intent = new Intent();
                        Bundle b = new Bundle();
                        // The result carries quiz_tab_list back to the caller that started this
                        // screen for a result.
                        b.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
                        intent.putExtras(b);
                        setResult(RESULT_OK, intent);
                        finish();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webService.execute();
    }

    /**
     * Asks the server to send a new code to verify_data, passing the type unchanged from the
     * "type" extra. The response's verify_id then replaces the field, so later verification uses
     * the newest request.
     */
    private void resendOTP(String type) {
        String param = "api_key=" + "YOUR_API_KEY" +
                "&phone=" + Uri.encode(verify_data) +
                "&type=" + type;

        WebService webService = new WebService(this, "https://api.quiz.example/apiservice/resend_otp_v1.php", 0, param, true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject rspObj, int action) {
                try {
                    // The value is not used, but getString throws when "status" is missing, which
                    // skips the verifyId update and the toast.
                    rspObj.getString("status");
                    String msg = rspObj.getString("msg");

                    // optString does not throw: a response without "verify_id" leaves the field
                    // empty.
                    verifyId = rspObj.optString("verify_id");

                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webService.execute();
    }

    /**
     * General verification, which also sends user_id and verification_type. After a "200" status
     * the outcome depends on "from": EmailAndMobileFragment stores four fields and returns code
     * 1001, forgotButNotActiveUser only shows the toast and stays open, and any other caller loads
     * the full profile and returns RESULT_OK.
     */
    private void verifyOTP(String otp_val) {
        if (getIntent().hasExtra("referred_by")) {
            strReferralCode = getIntent().getStringExtra("referred_by");
        }
        String param = "api_key=" + "YOUR_API_KEY" +
                "&phone=" + Uri.encode(verify_data) +
                "&user_id=" + userId +
                "&verification_type=" + verify_type +
                "&verify_id=" + verifyId +
                "&otp=" + otp_val +
                "&referred_by=" + strReferralCode;

        WebService webService = new WebService(this, "https://api.quiz.example/apiservice/verify_otp_v1.php", 0, param, true, new WebService.iWebService() {

            @Override
            public void webServiceResponse(JSONObject rspObj, int action) {
                try {
                    String status = rspObj.getString("status");
                    String msg = rspObj.getString("msg");
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    if (status.equalsIgnoreCase("200")) {

                        if (from.equalsIgnoreCase("EmailAndMobileFragment")) {
                            JSONObject details = rspObj.getJSONObject("details");

                            String id = details.getString("id");
                            Profile.getProfile().setUserId(id);

                            String email = details.getString("email");
                            Profile.getProfile().setEmailID(email);

                            String session_key = details.getString("session_key");
                            Profile.setSessionKey(session_key);

                            String phone = details.getString("phone");
                            Profile.getProfile().setPhone(phone);

                            // The original launch Intent is handed back as the result, so the
                            // caller receives its own extras again with result code 1001.
                            Intent intent = getIntent();
                            setResult(1001, intent);
                            finish();

                        } else if (from.equalsIgnoreCase("forgotButNotActiveUser")) {
                            // nothing to do for this flow
                        } else {
                            // Unlike the login path, this branch also stores state_id, and it sets
                            // only the static session key, not setsessionNewKey.
                            JSONObject details = rspObj.getJSONObject("details");
                            String id = details.getString("id");
                            Profile.getProfile().setUserId(id);

                            String name = details.getString("name");
                            Profile.getProfile().setName(name);

                            String team_name = details.getString("team_name");
                            Profile.getProfile().setTeam_name(team_name);

                            String phone = details.getString("phone");
                            Profile.getProfile().setPhone(phone);

                            String email = details.getString("email");
                            Profile.getProfile().setEmailID(email);

                            String gender = details.getString("gender");
                            Profile.getProfile().setGender(gender);

                            String dob = details.getString("dob");
                            Profile.getProfile().setDob(dob);

                            String address = details.getString("address");
                            Profile.getProfile().setAddress(address);

                            String city = details.getString("city");
                            Profile.getProfile().setCity(city);

                            String st = details.getString("state");
                            Profile.getProfile().setState(st);

                            String stateId = details.getString("state_id");
                            Profile.getProfile().setStateId("" + stateId);

                            String co = details.getString("country");
                            Profile.getProfile().setCountry(co);

                            String photo = details.getString("photo");
                            Profile.getProfile().setPhoto(photo);

                            String pincode = details.getString("pincode");
                            Profile.getProfile().setPincode(pincode);

                            String r_id = details.getString("r_id");
                            Profile.getProfile().setReferralID(r_id);

                            double add_cash = details.getDouble("add_cash");
                            Profile.getProfile().setAddCash("" + add_cash);

                            double cash_bonus = details.getDouble("cash_bonus");
                            Profile.getProfile().setCashBonus("" + cash_bonus);

                            double cash_winning = details.getDouble("cash_winning");
                            Profile.getProfile().setWinningAmount("" + cash_winning);

                            String session_key = details.getString("session_key");
                            Profile.setSessionKey(session_key);

                            Intent intent = new Intent();
                            Bundle b = new Bundle();
                            b.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
                            intent.putExtras(b);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webService.execute();
    }

    @Override
    public void onFinish(String statusMsg) {
        Utility.customLog(">>>>>>", "onFinish");
        binding.verifyOtp.setEnabled(true);
    }

    /**
     * Registration is finished with the code rather than verified separately. Name, email, phone,
     * login type and referral code come from the launch extras, and the push token comes from
     * Profile. Only name, email and phone are URI-encoded, and app_version is the fixed "1.4".
     */
    void completeRegistration(String otp_val) {
        String name = save.getString("name");
        String email = save.getString("email");
        String phone = save.getString("mobile_number");
        String type = save.getString("type");
        String fcmToken = Profile.getProfile().getFcmToken();
        String referred_by = save.getString("referred_by");
        String param = "name=" + Uri.encode(name) +
                "&email=" + Uri.encode(email) +
                "&phone=" + Uri.encode(phone) +
                "&login_type=" + type +
                "&fcm_id=" + fcmToken +
                "&referred_by=" + referred_by +
                "&app_version=1.4" +
                "&verify_id=" + verifyId +
                "&otp=" + otp_val;
        // Passes this as the callback, so the response arrives in webServiceResponse below with
        // action 1.
        new WebService(this, "https://api.quiz.example/apiservice/register_v1.php", 1, param, true, this).execute();
    }

    @Override
    public void onPending() {
        Utility.customLog(">>>>>>", "onPending");
        if (binding.verifyOtp.isEnabled()) {
            binding.verifyOtp.setEnabled(false);
        }
    }

    @Override
    public void webServiceResponse(JSONObject rspObj, int action) {

        try {
            // log only the status, the response carries the session key
            Log.e("RegisterResponse", String.valueOf(rspObj.optString("status")));
            String status = rspObj.getString("status");
            String msg = rspObj.getString("msg");
            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
            // A success status loads the full profile, including both session key setters, and
            // then leaves for the main screen instead of returning a result.
            if (status.equalsIgnoreCase("200")) {
                JSONObject details = rspObj.getJSONObject("details");

                String id = details.getString("id");
                Profile.getProfile().setUserId(id);

                String name = details.getString("name");
                Profile.getProfile().setName(name);

                String team_name = details.getString("team_name");
                Profile.getProfile().setTeam_name(team_name);

                String phone = details.getString("phone");
                Profile.getProfile().setPhone(phone);

                String email = details.getString("email");
                Profile.getProfile().setEmailID(email);

                String gender = details.getString("gender");
                Profile.getProfile().setGender(gender);

                String dob = details.getString("dob");
                Profile.getProfile().setDob(dob);

                String address = details.getString("address");
                Profile.getProfile().setAddress(address);

                String city = details.getString("city");
                Profile.getProfile().setCity(city);

                String st = details.getString("state");
                Profile.getProfile().setState(st);

                String co = details.getString("country");
                Profile.getProfile().setCountry(co);

                String photo = details.getString("photo");
                Profile.getProfile().setPhoto(photo);

                String pincode = details.getString("pincode");
                Profile.getProfile().setPincode(pincode);

                String r_id = details.getString("r_id");
                Profile.getProfile().setReferralID(r_id);

                double add_cash = details.getDouble("add_cash");
                Profile.getProfile().setAddCash("" + add_cash);

                double cash_bonus = details.getDouble("cash_bonus");
                Profile.getProfile().setCashBonus("" + cash_bonus);

                double cash_winning = details.getDouble("cash_winning");
                Profile.getProfile().setWinningAmount("" + cash_winning);

                String session_key = details.getString("session_key");
                Profile.setSessionKey(session_key);
                Profile.getProfile().setsessionNewKey(session_key);
                Intent intent = new Intent(OtpActivity.this, MainActivity.class);
                // Clearing the task means Back from MainActivity cannot return to the OTP or
                // earlier sign-up screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle b = new Bundle();
                b.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
                intent.putExtras(b);
                startActivity(intent);
                finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mask mobile number with X(s)
    private String maskNumber(String mobile) {

        // Null or fewer than four characters gives an empty mask, so the message ends right after
        // "mobile number". Otherwise six X characters are always prefixed whatever the length,
        // e.g. "12345678901" becomes "XXXXXX8901".
        if (mobile == null || mobile.length() < 4) {
            return "";
        }
        String lastFourDigits = mobile.substring(mobile.length() - 4);
        String mask = "XXXXXX";
        return mask + lastFourDigits;
    }
}
