/*
 * Runs the login screen: the user either types a phone number or email and requests an OTP, or
 * signs in with Google (or through a Facebook callback), whose account details go to the same
 * login endpoint. Every request goes through WebService and comes back in webServiceResponse. That
 * method branches on the returned status and on loginType, the field recording which path started
 * the request. The OTP path hands off to OtpActivity and resumes in onActivityResult, while social
 * logins fill the Profile singleton directly. Both end in proceedFurther, which clears the task
 * and opens MainActivity with quiz_tab_list passed along.
 */
package com.norvodex.kuppi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityLoginBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.QuizTab;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the login and Google buttons, and WebService.iWebService so
 * that login replies are delivered to webServiceResponse.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, WebService.iWebService {

    private static final String API_KEY = "YOUR_API_KEY";
    private static final String LOGIN_URL = "https://quiz-service.example/apiservice/login_v1.php";
    /**
     * Request id passed to WebService and checked in webServiceResponse; replies carrying any
     * other id are ignored.
     */
    private static final int LOGIN_USER_ID = 0;

    private LoginButton btnLoginFacebook;
    ActivityLoginBinding binding;
    /**
     * Trimmed contents of the input field at the time the last request was built.
     */
    String username = "";
    Drawable buttonDrawable;
    Intent getIntentVal;
    /**
     * Set only from a Google account; forwarded to RegisterActivity when the server answers with
     * status 304.
     */
    String email;
    /**
     * Carried from the launching intent to OtpActivity and MainActivity, and replaced by whatever
     * list OtpActivity hands back.
     */
    private List<QuizTab> quiz_tab_list = new ArrayList<>();

    private CallbackManager callBackManager;
    private GoogleApiClient mGoogleApiClient;
    private AccessTokenTracker accessTokenTracker;
    /**
     * Request code that routes the Google sign-in result in onActivityResult; request code 1 is
     * used for the OTP screen.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Empty for the typed phone or email path, otherwise "GOOGLE" or "FACEBOOK".
     * webServiceResponse uses it to decide whether a 200 reply leads to OTP entry or to reading
     * the profile.
     */
    String loginType = "";
    /**
     * Optional referral code from the launching intent, appended to every login request and passed
     * on to OtpActivity; it stays empty when absent, so referred_by is then sent blank.
     */
    private String strReferralCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Initialises the Facebook SDK before LoginManager and GraphRequest are used later in this
        // activity.
        FacebookSdk.sdkInitialize(this.getApplicationContext());

        // Computes a SHA digest of each signing certificate of the installed package,
        // Base64-encodes it and logs it. A failed package lookup or a missing algorithm is only
        // logged and does not stop the screen from loading.
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.norvodex.kuppi", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyhash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Utility.customLog("KeyHash:", keyhash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Utility.customLog("KeyHash:", "" + e);
        } catch (NoSuchAlgorithmException e) {
            Utility.customLog("KeyHash:", "" + e);
        }

        // Without extras the field keeps its initial empty list.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quiz_tab_list = (List<QuizTab>) extras.getSerializable("quiz_tab_list");
        }

        binding.btnLogin.setOnClickListener(this);

        // Opens registration directly, without sending any login request.
        binding.layRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(i);
            }
        });

        // The login button starts greyed out and disabled; the text watcher below is the only code
        // that enables it.
        buttonDrawable = binding.btnLogin.getBackground();
        buttonDrawable = DrawableCompat.wrap(buttonDrawable);//the drawable
        int color = ResourcesCompat.getColor(getResources(), R.color.grey, null);
        DrawableCompat.setTint(buttonDrawable, color); //specify the color of the drawable
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setBackground(buttonDrawable); //set your drawable here.

        initializeGoogle();

        // Kept as a field because proceedFurther later copies all of these extras into the
        // MainActivity intent.
        getIntentVal = getIntent();
        if (getIntentVal.hasExtra("referral_code")) {
            strReferralCode = getIntentVal.getStringExtra("referral_code");
        }

        // The "value" extra switches the single input between phone mode (numeric, at most 10
        // characters) and email mode (email keyboard, at most 30 characters). Without it the
        // layout's own settings stay.
        if (getIntentVal.hasExtra("value")) {
            String loginValue = getIntentVal.getStringExtra("value");
            if (loginValue.equalsIgnoreCase("Login with Mobile Number")) {
                binding.etPhoneNumber.setHint("Enter Phone Number");
                binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.etPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else {
                binding.etPhoneNumber.setHint("Email id");
                binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                binding.etPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (binding.etPhoneNumber.getText().length() > 9) {

                    buttonDrawable = binding.btnLogin.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);//the drawable
                    int color = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                    DrawableCompat.setTint(buttonDrawable, color); //specify the color of the drawable
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setBackground(buttonDrawable);

                } else {

                    buttonDrawable = binding.btnLogin.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);//the drawable
                    int color = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                    DrawableCompat.setTint(buttonDrawable, color); //specify the color of the drawable
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setBackground(buttonDrawable); //set your drawable here.

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * The login button and the Google frame share this listener and are told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                normaUserLogin();
                break;

            case R.id.login_btn_google:
                signInWithGoogle();
                break;
        }
    }

    /**
     * Resetting loginType first makes the reply be handled as an OTP request, even after an
     * earlier social attempt set it.
     */
    private void normaUserLogin() {
        loginType = "";
        username = binding.etPhoneNumber.getText().toString().trim();
        // Input that trims to nothing shows an error toast and sends no request. The button check
        // counts untrimmed characters, so ten spaces enable the button but still end here.
        if (username.length() < 1) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_username), Toast.LENGTH_SHORT).show();
        } else {
            // Form-encoded body. The username and referral code pass through Uri.encode so
            // characters such as @ or + in an email survive, and login_by is fixed to OTP.
            String params = "api_key=" + API_KEY + "&username=" + Uri.encode(username) + "&login_by=OTP&fcm_id=" + Profile.getProfile().getFcmToken() + "&app_version=1.4&referred_by=" + Uri.encode(strReferralCode);

            Log.v("LoginActivity", "::::: " + params);
            // The reply arrives asynchronously in webServiceResponse, tagged with LOGIN_USER_ID.
            new WebService(LoginActivity.this, LOGIN_URL, LOGIN_USER_ID, params, true, this).execute();
        }
    }


    /**
     * Sends a social login in which the username argument (the account email) goes to the server
     * with an empty password. The username field is refreshed from the text box, and loginType is
     * stored so the reply is routed to the profile branch.
     */
    private void loginUsingSocialMedia(String name, String username, String loginType, String imageURL) {
        this.loginType = loginType;
        this.username = binding.etPhoneNumber.getText().toString().trim();
        String params = "api_key=" + API_KEY + "&name=" + Uri.encode(name) + "&username=" + Uri.encode(username) + "&password=&login_by=" + loginType + "&fcm_id=" + Profile.getProfile().getFcmToken() + "&app_version=1.4&photo_url=" + Uri.encode(imageURL) + "&referred_by=" + Uri.encode(strReferralCode);

        new WebService(LoginActivity.this, LOGIN_URL, LOGIN_USER_ID, params, true, this).execute();

    }


    /**
     * A null reply or a foreign id is ignored. Any JSON error, such as a missing key or a wrong
     * type, is caught and only printed, leaving the user on this screen.
     */
    @Override
    public void webServiceResponse(JSONObject data, int id) {

        if (id == LOGIN_USER_ID) {
            if (data != null) {
                try {

                    String status = data.getString("status");
                    String msg = data.getString("msg");

                    // This check stands apart from the chain below, so after RegisterActivity is
                    // opened the later branches are still evaluated for the same reply.
                    if (status.equalsIgnoreCase("304")) {
                        Intent iRegister = new Intent(LoginActivity.this, RegisterActivity.class);
                        iRegister.putExtra("email", email);
                        startActivity(iRegister);

                    }

                    // An empty loginType with status 200 means an OTP was requested. The server's
                    // verify_id and the typed value go to OtpActivity, whose result comes back
                    // under request code 1.
                    if (loginType.equalsIgnoreCase("") && status.equalsIgnoreCase("200")) {

                        // OTP verification
                        String verifyId = data.getString("verify_id");
                        String phone_or_email = binding.etPhoneNumber.getText().toString();

                        Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                        intent.putExtra("phone", phone_or_email);
                        intent.putExtra("userId", "");
                        intent.putExtra("verify_id", verifyId);
                        intent.putExtra("type", "PHONE");
                        intent.putExtra("from", this.getClass().getSimpleName());
                        intent.putExtra("referred_by", strReferralCode);

                        Bundle args = new Bundle();
                        // The list travels to OtpActivity so it can return it in its result, where
                        // onActivityResult picks it up.
                        args.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
                        intent.putExtras(args);

                        startActivityForResult(intent, 1);

                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (status.equalsIgnoreCase("302")) {

                        // Status 302 sends the typed phone or email to RegisterActivity, whichever
                        // login path made the request.
                        String phone_or_email = binding.etPhoneNumber.getText().toString();

                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        intent.putExtra("phone", phone_or_email);
                        startActivity(intent);

                    } else if (!loginType.equalsIgnoreCase("")) {
                        // For a Google or Facebook login, the reply carries the full profile under
                        // "details", and each value is copied into the Profile singleton before
                        // moving on.
                        JSONObject jsonObject = data.getJSONObject("details");

                        // JSON object details
                        String userId = jsonObject.getString("id");
                        Profile.getProfile().setUserId(userId);

                        String name = jsonObject.getString("name");
                        Profile.getProfile().setName(name);

                        String teamName = jsonObject.getString("team_name");
                        Profile.getProfile().setTeam_name(teamName);

                        String isEditTeamName = jsonObject.getString("is_edit_team_name");
                        Profile.getProfile().setTeamNameEditableFlag(isEditTeamName);

                        String phone = jsonObject.getString("phone");
                        Profile.getProfile().setPhone(phone);

                        String email = jsonObject.getString("email");
                        Profile.getProfile().setEmailID(email);

                        String gender = jsonObject.getString("gender");
                        Profile.getProfile().setGender(gender);

                        String dob = jsonObject.getString("dob");
                        Profile.getProfile().setDob(dob);

                        String address = jsonObject.getString("address");
                        Profile.getProfile().setAddress(address);

                        String city = jsonObject.getString("city");
                        Profile.getProfile().setCity(city);

                        String state = jsonObject.getString("state");
                        String state_id = jsonObject.getString("state_id");
                        Profile.getProfile().setStateId("" + state_id);
                        Profile.getProfile().setState(state);

                        String country = jsonObject.getString("country");
                        Profile.getProfile().setCountry(country);

                        String photo = jsonObject.getString("photo");
                        Profile.getProfile().setPhoto(photo);

                        String pincode = jsonObject.getString("pincode");
                        Profile.getProfile().setPincode(pincode);

                        String r_id = jsonObject.getString("r_id");
                        Profile.getProfile().setReferralID(r_id);

                        // wallet_amount is read from the top-level reply, while the other amounts
                        // sit inside details. Doubles are stored as strings, so 50 becomes "50.0".
                        double wallet_amount = data.getDouble("wallet_amount");
                        Profile.getProfile().setWalletAmount("" + wallet_amount);

                        double add_cash = jsonObject.getDouble("add_cash");
                        Profile.getProfile().setAddCash(add_cash + "");

                        double referral_bonus = jsonObject.getDouble("referral_bonus");
                        Profile.getProfile().setReferralCash(referral_bonus + "");

                        double cash_bonus = jsonObject.getDouble("cash_bonus");
                        Profile.getProfile().setCashBonus(cash_bonus + "");

                        double cash_winning = jsonObject.getDouble("cash_winning");
                        Profile.getProfile().setWinningAmount(cash_winning + "");

                        String sessionKey = jsonObject.getString("session_key");
                        // The same session key is stored both statically on Profile and on the
                        // profile instance.
                        Profile.setSessionKey(sessionKey);
                        Profile.getProfile().setsessionNewKey(sessionKey);

                        Toast.makeText(getApplicationContext(), " Login with " + email, Toast.LENGTH_SHORT).show();
                        proceedFurther();

                    } else {
                        // Any other combination of status and loginType shows the server's msg
                        // text.
                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Hooks up the Google button and builds a fresh GoogleApiClient that asks for the account
     * email; an existing client is disconnected first.
     */
    private void initializeGoogle() {
        FrameLayout btnLoginGoogle;
        btnLoginGoogle = (FrameLayout) findViewById(R.id.login_btn_google);
        btnLoginGoogle.setOnClickListener(this);

        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }

    /**
     * Launches Google's sign-in screen; the outcome arrives in onActivityResult under RC_SIGN_IN.
     */
    private void signInWithGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    /**
     * Signs out only when the client is connected, and the sign-out result is ignored.
     */
    public void signOutFromGoogle() {
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                        }
                    });
        }
    }

    /**
     * Both branches open MainActivity on a cleared task and copy all the original launch extras,
     * then put in the current quiz_tab_list. Finishing afterwards removes this screen, so back
     * does not return to login.
     */
    void proceedFurther() {

        if (getIntentVal.hasExtra("startMain")) {

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtras(getIntentVal);

            Bundle args = new Bundle();
            args.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
            intent.putExtras(args);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtras(getIntentVal);

            Bundle args = new Bundle();
            args.putSerializable("quiz_tab_list", (Serializable) quiz_tab_list);
            intent.putExtras(args);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the OTP screen. Only RESULT_OK continues: it reads back the possibly
        // updated quiz_tab_list before calling proceedFurther, and any other result leaves the
        // user here.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    quiz_tab_list = (List<QuizTab>) extras.getSerializable("quiz_tab_list");
                }

                // move to main page
                proceedFurther();
            }

        } else if (requestCode == RC_SIGN_IN) {

            // A successful Google result sends the name, email and photo URL to the server as a
            // GOOGLE login, and keeps the email in the field used for the 304 redirect.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // pass the Google account details to the server
            if (result.isSuccess()) {
                String name = "";
                String email = "";
                String imageURL = "";

                try {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    email = acct.getEmail();
                    this.email = email;
                    name = acct.getDisplayName();
                    acct.getId();
                    //Image Url may be null
                    imageURL = acct.getPhotoUrl().toString();

                    loginUsingSocialMedia(name, email, "GOOGLE", imageURL);

                } catch (Exception e) {
                    // On an exception the login is still sent with the values gathered so far. For
                    // example, if only the photo URL fails, the name and email go through with an
                    // empty image URL.
                    if (email != null) {
                        loginUsingSocialMedia(name, email, "GOOGLE", imageURL);
                    } else {
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A failed Google sign-in reports the activity result code in a toast.
                Toast.makeText(getApplicationContext(), "Google Sign in Error " + resultCode, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Clicks the Facebook button from code without its click sound, and registers mCallBack with
     * callBackManager to receive the login result.
     */
    private void loginByFacebook() {
        btnLoginFacebook.setSoundEffectsEnabled(false);
        btnLoginFacebook.performClick();
        btnLoginFacebook.setPressed(true);
        btnLoginFacebook.invalidate();
        btnLoginFacebook.registerCallback(callBackManager, mCallBack);
    }

    //Call Back Listener for Facebook
    private FacebookCallback<LoginResult> mCallBack = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {

            // Asks the Graph API for the user's id, name and email. The picture URL is built from
            // the returned id with type=large, and the values go to the server as a FACEBOOK
            // login.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {

                    Utility.customLog("response: ", "" + response);
                    String name = "";
                    String email = "";
                    String imageURL = "";
                    try {
                        email = "" + object.getString("email");
                        name = "" + object.getString("name");
                        imageURL = "https://graph.facebook.com/" + object.getString("id").toString() + "/picture?type=large";

                        loginUsingSocialMedia(name, email, "FACEBOOK", imageURL);

                    } catch (Exception e) {
                        if (email != null) {
                            loginUsingSocialMedia(name, email, "FACEBOOK", imageURL);
                        } else {
                            Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

            // The fields parameter limits the Graph response to id, name and email. The request
            // runs asynchronously, and its callback above makes the server call.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            request.setParameters(parameters);
            request.executeAsync();

        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // Cancelling does nothing, while errors show the SDK's message in a toast.
            Toast.makeText(getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Stops the token tracker if one exists, then logs out through LoginManager.
     */
    private void logoutFromFacebook() {
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
        LoginManager.getInstance().logOut();
    }

    /**
     * Runs every time the activity stops, not only on exit, and signs out of both Google and
     * Facebook.
     */
    @Override
    protected void onStop() {
        super.onStop();
        signOutFromGoogle();
        logoutFromFacebook();
    }
}
