/*
 * Loads the signed-in user's verification details and the list of states from a web service, then
 * builds a three-tab pager for mobile and email, PAN, and bank verification. onCreate starts the
 * request, and webServiceResponse parses the reply into the public verifyAccountDetails field and
 * the static ApiURL.listState. The tabs are only created from inside webServiceResponse, after
 * parsing succeeds or fails, so a null response object leaves the screen without tabs. The tab
 * first shown is picked from the "fragmentToLoad" intent extra.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityVerifyBinding;
import com.norvodex.kuppi.fragment.BankFragment;
import com.norvodex.kuppi.fragment.PANFragment;
import com.norvodex.kuppi.fragment.home.EmailAndMobileFragment;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.State;
import com.norvodex.kuppi.models.VerifyAccountDetails;
import com.norvodex.kuppi.utility.ApiURL;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyActivity extends BaseActivity implements WebService.iWebService {
    ActivityVerifyBinding binding;
    String TAG = "VerifyActivity";
public VerifyAccountDetails verifyAccountDetails;

    /**
     * Holds the "fragmentToLoad" intent extra; it is null when the extra is absent, and a null or
     * unmatched value leaves the pager on its first page.
     */
    String fragmentToLoad="";
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before the request so the response handler has an object to fill; each reload
        // writes into this same instance.
        verifyAccountDetails=new VerifyAccountDetails();
        binding.toolbar.setNavigationIcon(R.drawable.back);
       fragmentToLoad = getIntent().getStringExtra("fragmentToLoad");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only starts the request; the pager is built later in webServiceResponse, so the tabs do
        // not exist when onCreate returns.
        apiCalling();

    }

    /**
     * Builds a new adapter with fresh fragment instances on every call, so a reload after result
     * code 1001 replaces the old pages. Pages are added in the order 0 = mobile and email, 1 =
     * PAN, 2 = bank, which the index choices at the end depend on.
     */
    private void createTabView(String fragmentToLoad) {

        VerifyActivity.Adapter viewpageradapter = new VerifyActivity.Adapter(getSupportFragmentManager());
        if (binding.viewpagerBankDetails != null) {
            viewpageradapter.addFragment(new EmailAndMobileFragment(), "Mobile & Email");
            viewpageradapter.addFragment(new PANFragment(), "PAN");
            viewpageradapter.addFragment(new BankFragment(), "Bank Account");
            binding.viewpagerBankDetails.setAdapter(viewpageradapter);

        }
        // Runs after the adapter is set so the tab labels come from Adapter.getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpagerBankDetails);
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // Maps the extra to a page index, for example "PAN" selects index 1.
        if ("EmailAndMobile".equals(fragmentToLoad)) {
            binding.viewpagerBankDetails.setCurrentItem(0);
        } else if ("PAN".equals(fragmentToLoad)) {
            binding.viewpagerBankDetails.setCurrentItem(1);
        } else if ("Bank".equals(fragmentToLoad)) {
            binding.viewpagerBankDetails.setCurrentItem(2);
        }
    }


    private void apiCalling() {
        // The request body is a form-style string, and the user id comes from the Profile
        // singleton at call time.
        String Parametres = "api_key=YOUR_API_KEY&user_id=" + Profile.getProfile().getUserId();

        // Service code 1 is the value webServiceResponse checks before parsing.
        WebService webService = new WebService(this, "https://api.quizserver.example/apiservice/get_user_verification_details.php", 1, Parametres, true, this);
        webService.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1001 re-runs the whole fetch and rebuilds the tabs. Any other result is
        // forwarded to each fragment returned by the support FragmentManager's getFragments.
        if (resultCode==1001){
            apiCalling();
        }
        else {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

            for (Fragment fragment : fragmentList) {

                    fragment.onActivityResult(requestCode, resultCode, data);

            }
        }
    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int serviceCode) {
        if (serviceCode==1) {
            if (jsonObject != null) {
                try {
                    // The status is compared as a string, ignoring case, against "200".
                    boolean status = jsonObject.getString("status").equalsIgnoreCase("200");
                    if (status) {
                        String verifyType = jsonObject.getString("verification_type");
                        verifyAccountDetails.setVerification_type(verifyType);
                        JSONObject verificationDetails = jsonObject.getJSONObject("verification_details");
                        // The length test skips an empty object: "{}" has length 2, so the fields
                        // are read only when the object has content. Each getString throws if its
                        // key is missing, which jumps to the catch and leaves the later fields
                        // unset.
                        if (verificationDetails != null && verificationDetails.toString().length() > 5) {
                            String Email_Verify_Status = verificationDetails.getString("is_verify_email");
                            verifyAccountDetails.setEmailVerifyStatus(Email_Verify_Status);

                            String Mobile_Verify_Status = verificationDetails.getString("is_verify_mobile");
                            verifyAccountDetails.setMobileVerifyStatus(Mobile_Verify_Status);

                            String pan_verification_name = verificationDetails.getString("pan_name");
                            verifyAccountDetails.setPanName(pan_verification_name);

                            String pan_verification_number = verificationDetails.getString("pan_no");
                            verifyAccountDetails.setPanNumber(pan_verification_number);
                            String pan_verification_dob = verificationDetails.getString("pan_dob");
                            verifyAccountDetails.setPanDOB(pan_verification_dob);
                            String pan_verification_state = verificationDetails.getString("pan_state");
                            verifyAccountDetails.setPanState(pan_verification_state);
                            String pan_verification_photo = verificationDetails.getString("pan_photo");
                            verifyAccountDetails.setPanPhotoURL(pan_verification_photo);
                            String pan_verification_Verify_Status = verificationDetails.getString("pan_is_verify");
                            verifyAccountDetails.setPanVerifyStatus(pan_verification_Verify_Status);


                            String bank_verification_name = verificationDetails.getString("bank_name");
                            verifyAccountDetails.setBankName(bank_verification_name);
                            String bank_verification_acc_no = verificationDetails.getString("account_no");
                            verifyAccountDetails.setBankAccountNumber(bank_verification_acc_no);
                            // The key is spelled "ifcs" in the response, matching setBankIFCS.
                            String bank_verification_ifsc = verificationDetails.getString("ifcs");
                            verifyAccountDetails.setBankIFCS(bank_verification_ifsc);
                            String bank_verification_photo = verificationDetails.getString("bank_proof");
                            verifyAccountDetails.setBankProofPhoto(bank_verification_photo);
                            String bank_verification_Verify_Status = verificationDetails.getString("is_bank_verify");
                            verifyAccountDetails.setBankVerifyStatus(bank_verification_Verify_Status);

                        }

                        // The shared list is emptied before refilling, so a reload does not append
                        // duplicate states.
                        ApiURL.listState.clear();

                        JSONArray stateArray = jsonObject.getJSONArray("state");
                        for (int i = 0; i < stateArray.length(); i++) {
                            JSONObject jsonObject1 = stateArray.getJSONObject(i);
                            int stateId = jsonObject1.getInt("id");
                            String name = jsonObject1.getString("state");
                            String slug = jsonObject1.getString("slug");
                            State state = new State(stateId, name, slug);

                            ApiURL.listState.add(state);

                        }
                    } else {
                        // On a non-200 status the server's "msg" is shown, and the tabs are still
                        // built below with whatever was parsed before.
                        String message = jsonObject.getString("msg");
                        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
                    }
                    // Runs for both 200 and non-200 replies, so the pager appears either way.
                    createTabView(fragmentToLoad);
                } catch (Exception e) {
                    // A parse failure still builds the tabs, with any fields read before the
                    // exception kept in verifyAccountDetails.
                    createTabView(fragmentToLoad);

                    Utility.customLog(TAG, ":::::exception" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i of
     * each list refers to the same page, and getCount uses the fragment list.
     */
    class Adapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();
        private List<String> mFragmentTitles = new ArrayList<>();
        public Adapter(FragmentManager fm) {
            super(fm);
        }
        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }

    }

}
