/*
 * Lets the user verify their email and phone. Each field shows either a verified mark, or an
 * editable field with a button that starts OTP entry. onViewCreated reads the verification state
 * from the host VerifyActivity and the contact details from Profile, then sets visibility and
 * editability for each field. onClick checks the typed value and launches OtpActivity for the
 * chosen kind.
 */
package com.norvodex.kuppi.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.OtpActivity;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.databinding.FragmentEmailAndMobileBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.VerifyAccountDetails;
import com.norvodex.kuppi.utility.Utility;

public class EmailAndMobileFragment extends Fragment implements View.OnClickListener{

    FragmentEmailAndMobileBinding binding;
    /**
     * Taken from the host activity in onViewCreated, and null until then.
     */
    private VerifyAccountDetails verifyAccountDetails;

    public  EmailAndMobileFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= FragmentEmailAndMobileBinding.inflate(getLayoutInflater(),container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a VerifyActivity whose verifyAccountDetails is already set, or this
        // cast or the status checks below fail.
        verifyAccountDetails=((VerifyActivity)getActivity()).verifyAccountDetails;
        binding.verifyEdPhone.setText(""+Profile.getProfile().getPhone());
        binding.verifyEdEmail.setText(""+ Profile.getProfile().getEmailID());
        // Email starts locked and is unlocked only in the unverified branch below.
        binding.verifyEdEmail.setFocusable(false);
        binding.verifyEdEmail.setEnabled(false);

        binding.verifyBtnEmailStatus.setOnClickListener(this);
        binding.verifyBtnMobileStatus.setOnClickListener(this);

        // Only a non-empty status equal to SUCCESS, in any letter case, counts as verified; null,
        // empty or any other value shows the verify button.
        if (!TextUtils.isEmpty(verifyAccountDetails.getEmailVerifyStatus())&&verifyAccountDetails.getEmailVerifyStatus().equalsIgnoreCase("SUCCESS")){
            binding.verifyBtnEmailStatus.setVisibility(View.GONE);
            binding.imgVerifyEmail.setVisibility(View.VISIBLE);

        }
        else
        {
            binding.verifyBtnEmailStatus.setVisibility(View.VISIBLE);
            binding.verifyEdEmail.setEnabled(true);
            binding.verifyEdEmail.setFocusable(true);
            binding.imgVerifyEmail.setVisibility(View.GONE);
            binding.verifyBtnEmailStatus.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selector_theme_bg));
        }

        // Same rule for the mobile number, but here both branches set editability explicitly.
        if (!TextUtils.isEmpty(verifyAccountDetails.getMobileVerifyStatus())&&verifyAccountDetails.getMobileVerifyStatus().equalsIgnoreCase("SUCCESS")){
            binding.verifyEdPhone.setFocusable(false);
            binding.verifyEdPhone.setEnabled(false);
            binding.verifyBtnMobileStatus.setVisibility(View.GONE);
            binding.imgVerifyMobile.setVisibility(View.VISIBLE);

        }
        else
        {
            binding.verifyEdPhone.setFocusable(true);
            binding.verifyEdPhone.setEnabled(true);
            binding.imgVerifyMobile.setVisibility(View.GONE);

            binding.verifyBtnMobileStatus.setVisibility(View.VISIBLE);
            binding.verifyBtnMobileStatus.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selector_theme_bg));
        }
    }

    @Override
    public void onClick(View view) {

        // Both buttons share this handler, and the view id picks the branch.
        switch (view.getId()){
            case R.id.verify_btn_mobile_status:
                String mobileNoValidate=binding.verifyEdPhone.getText().toString();

                // Only the length is checked: "98765" fails, while any text of 10 or more
                // characters, such as "12345abcde", goes on to OTP.
                if(mobileNoValidate.length()<10){
                    Utility.showSnackBarMessage(view, getResources().getString(R.string.error_mobile));
                }
                else{
                    Intent OtpIntent = new Intent(getActivity(), OtpActivity.class);
                    OtpIntent.putExtra("phone", mobileNoValidate);
                    OtpIntent.putExtra("type", "PHONE");
                    OtpIntent.putExtra("from", "EmailAndMobileFragment");
                    // Both branches use request code 1001, and the type extra tells the two apart.
                    startActivityForResult(OtpIntent, 1001);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                break;

            case R.id.verify_btn_email_status:
                String emailIdvalidate = binding.verifyEdEmail.getText().toString();

                // Utility.isValidEmail decides; a failing value shows the empty-email error text.
                if (!Utility.isValidEmail(emailIdvalidate)) {
                    Utility.showSnackBarMessage(view, getResources().getString(R.string.error_email_empty_email));
                } else {
                    Intent OtpIntent = new Intent(getActivity(), OtpActivity.class);
                    // The email address travels under the key "phone", and type EMAIL marks it as
                    // an email.
                    OtpIntent.putExtra("phone", emailIdvalidate);
                    OtpIntent.putExtra("type", "EMAIL");
                    OtpIntent.putExtra("from", "EmailAndMobileFragment");
                    startActivityForResult(OtpIntent, 1001);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

        }
    }

}
