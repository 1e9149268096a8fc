/*
 * Shows the launch screen, starts Firebase, and after a one-second delay sends the user to
 * registration, login or the main screen. onCreate starts an asynchronous dynamic-link lookup
 * whose listener fills invite_code, referral_code, isAddCash and isReferNow. LaunchApp posts a
 * delayed task that reads those same fields and the stored user id only when it runs, so link data
 * counts only if the lookup finishes within that second. Alongside this it may request storage and
 * camera permissions, stores the messaging token on the shared Profile and subscribes to the
 * notification topic, while onDestroy drops the pending launch task.
 */
package com.norvodex.kuppi.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.QuizTab;
import com.norvodex.kuppi.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
    private boolean isThread=true;
    /**
     * Stored user id read from Profile in onCreate; null or blank selects the register/login
     * branch of LaunchApp, anything else selects MainActivity.
     */
    private String login = "";
    /**
     * Filled from an invite_code link parameter and forwarded to the login or main screen only
     * when non-empty.
     */
    private String invite_code = "";
    /**
     * Created in onCreate before LaunchApp posts to it and cleared in onDestroy, so it must exist
     * before either of them runs.
     */
    Handler handler;


    private static final int PERMISSION_REQUEST_CODE = 200;


    /**
     * A non-empty value from a link sends a signed-out user to RegisterActivity instead of
     * LoginActivity.
     */
    String referral_code = "";
    /**
     * Link flags set by getDeepLinkURL; each is forwarded as a true extra only when set.
     */
    boolean isAddCash = false;
    boolean isReferNow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The system-bar flag is needed for setStatusBarColor to take effect, letting the splash
        // drawable show through the transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = ContextCompat.getDrawable(SplashActivity.this, R.drawable.splash);
        getWindow().setBackgroundDrawable(background);

        // Initialised before the dynamic-link and messaging calls below, which use the default
        // Firebase instance.
        FirebaseApp.initializeApp(this);

        // Asynchronous: its listener runs later on the main thread and writes the link fields that
        // the delayed launch task reads.
        getDeepLinkURL();

        handler = new Handler();

        login = Profile.getProfile().getUserId();
        LaunchApp();

        // checkPermission is true only when all three permissions are missing, so a user who
        // granted any one of them is not asked here.
        if(checkPermission()){
            requestPermissionAndContinue();
        }

        // The token is copied onto the shared Profile; a failed task returns early and leaves the
        // stored token unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Profile.getProfile().setFcmToken(token);
                    }
                });

        // Completion only logs the outcome; the launch flow does not wait for it.
        FirebaseMessaging.getInstance().subscribeToTopic("notification")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Subscribed";
                        if (!task.isSuccessful()) {
                            msg = "Subscribe failed";
                        }
                        Log.d("Splash Activity", msg);
                    }
                });

    }


    // True only when none of the three permissions has been granted
    private boolean checkPermission(){
        int result = ContextCompat.checkSelfPermission(SplashActivity.this, WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(SplashActivity.this, CAMERA);
        int result2 = ContextCompat.checkSelfPermission(SplashActivity.this, READ_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED && result1 != PackageManager.PERMISSION_GRANTED && result2 != PackageManager.PERMISSION_GRANTED){
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissionAndContinue() {
        // Repeats the all-three-missing test from checkPermission, so nothing is requested if any
        // one permission is already granted.
        if (ContextCompat.checkSelfPermission(SplashActivity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(SplashActivity.this, CAMERA) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(SplashActivity.this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The explanatory dialog appears only when the system suggests a rationale for all
            // three permissions; otherwise the system prompt is shown directly. Both paths ask for
            // the same three permissions under PERMISSION_REQUEST_CODE.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                // Cancelling the dialog requests nothing; only the positive button starts the
                // permission request.
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("This permission is important for application.");
                alertBuilder.setMessage("Important permission required");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(SplashActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
                Log.e("", "permission denied, show dialog");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }


    @Override
  protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message cancels the delayed launch task, so an activity finished
        // within the first second starts no further screen.
        handler.removeCallbacksAndMessages(null);

}

    /**
     * The routing decision is taken when the task runs, one second after posting. A blank login
     * with a referral code goes to RegisterActivity with the code and enter_code_flag, a blank
     * login without one goes to LoginActivity, and any stored user id goes to MainActivity. Each
     * branch finishes this activity. For example, a signed-in user opening a link with
     * ADD_CASH=true reaches MainActivity carrying isAddCash=true.
     */
    public void LaunchApp(){
        handler.postDelayed(() -> {
            try {
                if (login == null || login.trim().length() < 1) {
                    if (referral_code.length() > 0) {
                        Intent register_intent = new Intent(SplashActivity.this, RegisterActivity.class);
                        register_intent.putExtra("referral_code", referral_code);
                        register_intent.putExtra("enter_code_flag", true);
                        startActivityForResult(register_intent, 1);
                        finish();
                    } else if (referral_code.length() == 0) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        // CLEAR_TOP with NEW_TASK starts login as a fresh entry, carrying fixed
                        // startMain and value extras plus any link data.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("startMain", false);
                        intent.putExtra("value", "Login with Mobile Number");
                        if (invite_code.length() > 0) {
                            intent.putExtra("invite_code", invite_code);

                        }
                        if (isAddCash) {
                            intent.putExtra("isAddCash", true);
                        }
                        if (isReferNow) {
                            intent.putExtra("isReferNow", true);
                        }

                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                }
                else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (invite_code.length() > 0) {
                        intent.putExtra("invite_code", invite_code);
                    }
                    if (isAddCash) {
                        intent.putExtra("isAddCash", true);
                    }
                    if (isReferNow) {
                        intent.putExtra("isReferNow", true);
                    }
                    startActivity(intent);

                    finish();



                }
            }catch (Exception e){}

        }, 1000);

    }

    /**
     * Only the first matching parameter in the chain below is applied, checked in the order
     * invite_code, referral_code, ADD_CASH, REFER_NOW. getBooleanQueryParameter treats a missing
     * parameter as false and the values "false" or "0" as false. So a link with
     * invite_code=ABC&ADD_CASH=1 sets invite_code only, and invite_code=0 is ignored.
     */
    private void getDeepLinkURL(){
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // When no link is pending the data is null, and every link field keeps its
                        // default.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            pendingDynamicLinkData.getUtmParameters();
                        }

                        // Handle the deep link
                        if(deepLink != null && deepLink.getBooleanQueryParameter("invite_code", false)){
                            invite_code = deepLink.getQueryParameter("invite_code");
                        }
                        else if(deepLink != null && deepLink.getBooleanQueryParameter("referral_code", false)){
                            referral_code = deepLink.getQueryParameter("referral_code");
                        }
                        else if(deepLink != null && deepLink.getBooleanQueryParameter("ADD_CASH", false)){
                            // Re-reading the flag yields true here, because the condition above
                            // already tested it.
                            isAddCash = deepLink.getBooleanQueryParameter("ADD_CASH", false);

                        }
                        else if(deepLink != null && deepLink.getBooleanQueryParameter("REFER_NOW", false)){
                            isReferNow = deepLink.getBooleanQueryParameter("REFER_NOW", false);

                        }



                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A lookup failure is only logged; routing then proceeds with the default
                        // link fields.
                        Utility.customLog(">>>>>" , "getDynamicLink:onFailure"+e);
                    }
                });
    }
    /**
     * Static, so a single list is shared by every instance and outlives this activity; nothing in
     * this class writes to it.
     */
    public static List<QuizTab> quiz_tab_list = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is acted on: if the first result is missing or denied,
        // Utility.checkWritePermission is called and a toast explains why. The request made in
        // this class uses code 200, which reaches the default branch.
        switch (requestCode) {
            case 123:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Utility.checkWritePermission(this);
                    Toast.makeText(this, "Permission required for upload image from gallery or camera", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }


}
