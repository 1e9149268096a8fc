/*
 * Shows the user's bank details for account verification and submits them, starting from the
 * verifyAccountDetails of the hosting VerifyActivity. onViewCreated fills the form and decides
 * from the stored status whether it is locked or editable. Tapping submit runs updateBankDetails,
 * which checks the fields in order and, if all pass, posts them through WebService with request
 * code 1. webServiceResponse then shows the server message and closes the activity.
 */
package com.norvodex.kuppi.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.databinding.FragmentBankBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.VerifyAccountDetails;
import com.norvodex.kuppi.utility.WebService;

import org.json.JSONException;
import org.json.JSONObject;

public class BankFragment extends Fragment implements View.OnClickListener, WebService.iWebService {
    FragmentBankBinding bankBinding;
    private VerifyAccountDetails verifyAccountDetails;

    public BankFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bankBinding = FragmentBankBinding.inflate(inflater, container, false);


        return bankBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is VerifyActivity, and its verifyAccountDetails must already
        // be filled, because every getter below is called on it.
        verifyAccountDetails = ((VerifyActivity) getActivity()).verifyAccountDetails;

        // An empty status means nothing has been submitted yet, so the default prompt string is
        // shown instead.
        if (verifyAccountDetails.getBankVerifyStatus().equalsIgnoreCase("")) {
            bankBinding.banktext.setText(R.string.bank_image_string);
        } else {
            bankBinding.banktext.setText(verifyAccountDetails.getBankVerifyStatus());
        }
        // Verification type AUTO hides the three image views, and any other type shows them.
        if (verifyAccountDetails.getVerification_type().equalsIgnoreCase("AUTO")) {
            bankBinding.bankimg.setVisibility(View.GONE);
            bankBinding.bankimgCard.setVisibility(View.GONE);
            bankBinding.bankimgtext.setVisibility(View.GONE);

        } else {
            bankBinding.bankimg.setVisibility(View.VISIBLE);
            bankBinding.bankimgCard.setVisibility(View.VISIBLE);
            bankBinding.bankimgtext.setVisibility(View.VISIBLE);

        }


        bankBinding.bankEdName.setText(verifyAccountDetails.getBankName());
        bankBinding.bankEdAccountNo.setText(verifyAccountDetails.getBankAccountNumber());
        // Both account fields start with the saved number, so resubmitting without changes passes
        // the match check.
        bankBinding.bankEdReAccountNo.setText(verifyAccountDetails.getBankAccountNumber());
        bankBinding.bankEdEdIfcsCode.setText(verifyAccountDetails.getBankIFCS());

        bankBinding.bankVerifyBtnSubmit.setOnClickListener(this);

        // Any status other than empty or FAILED locks the form and hides submit. An empty or
        // FAILED status leaves the form open for new details.
        if (!TextUtils.isEmpty(verifyAccountDetails.getBankVerifyStatus()) && !verifyAccountDetails.getBankVerifyStatus().equalsIgnoreCase("FAILED")) {
            bankBinding.bankEdName.setFocusable(false);
            bankBinding.bankEdName.setEnabled(false);
            bankBinding.bankEdAccountNo.setFocusable(false);
            bankBinding.bankEdAccountNo.setEnabled(false);
            bankBinding.bankEdReAccountNo.setFocusable(false);
            bankBinding.bankEdReAccountNo.setEnabled(false);
            bankBinding.bankEdEdIfcsCode.setFocusable(false);
            bankBinding.bankEdEdIfcsCode.setEnabled(false);
            bankBinding.bankVerifyBtnSubmit.setVisibility(View.GONE);


        } else {
            bankBinding.bankEdName.setFocusable(true);

            bankBinding.bankEdAccountNo.setFocusable(true);

            bankBinding.bankEdReAccountNo.setFocusable(true);

            bankBinding.bankEdEdIfcsCode.setFocusable(true);
            bankBinding.bankEdReAccountNo.setEnabled(true);
            bankBinding.bankVerifyBtnSubmit.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only the first failing field gets an error. For example, account 1234567 has 7 characters
     * and fails the eight-character minimum before the re-entry or IFSC checks run. An IFSC code
     * needs at least 11 characters.
     */
    private void updateBankDetails() {
        String bank_name = bankBinding.bankEdName.getText().toString().trim();
        String bank_accounts = bankBinding.bankEdAccountNo.getText().toString().trim();
        String bank_reaccounts = bankBinding.bankEdReAccountNo.getText().toString().trim();
        String bank_ifcs = bankBinding.bankEdEdIfcsCode.getText().toString().trim();

        if (bank_name.length() < 1) {
            bankBinding.bankEdName.setError(getResources().getString(R.string.error_name));

        } else if (bank_accounts.length() < 8) {
            bankBinding.bankEdAccountNo.setError(getResources().getString(R.string.error_bank_number));

        } else if (bank_reaccounts.isEmpty()) {
            bankBinding.bankEdReAccountNo.setError(getResources().getString(R.string.error_bank_re_number));

        } else if (!bank_accounts.equalsIgnoreCase(bank_reaccounts)) {
            bankBinding.bankEdReAccountNo.setError(getResources().getString(R.string.error_bank_account_match));

        } else if (bank_ifcs.length() < 11) {
            bankBinding.bankEdEdIfcsCode.setError(getResources().getString(R.string.error_bank_ifcs_code));

        } else {
            // The button stays hidden while the request is in flight, which blocks a second
            // submission until the reply restores it.
            bankBinding.progressBar2.setVisibility(View.VISIBLE);
            bankBinding.bankVerifyBtnSubmit.setVisibility(View.GONE);
            apiCalling();
        }

    }

    private void apiCalling() {
        String Url = "https://quizhost.example/apiservice/update_bank_details.php";
        // Each typed value is URL-encoded so characters such as & or = cannot break the form body.
        // type=BANK is sent with every submission.
        String params = "bank_name=" + Uri.encode(bankBinding.bankEdName.getText().toString().trim()) + "&user_id=" + Profile.getProfile().getUserId() + "&account_no=" + Uri.encode(bankBinding.bankEdAccountNo.getText().toString().trim()) + "&re_account_no=" + Uri.encode(bankBinding.bankEdReAccountNo.getText().toString().trim()) + "&ifcs_code=" + Uri.encode(bankBinding.bankEdEdIfcsCode.getText().toString().trim()) + "&type=BANK";
        new WebService(getActivity(), Url, 1, params, false, this).execute();
    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int what) {
        // The reply can arrive after the fragment is detached, when the activity and binding can
        // no longer be used, so it is dropped.
        if (!isAdded()) return;

        if (what == 1) {
            if (jsonObject != null) {

                try {
                    bankBinding.progressBar2.setVisibility(View.GONE);
                    bankBinding.bankVerifyBtnSubmit.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Any reply with a msg field closes the verification screen. A reply without
                    // msg throws JSONException and only restores the button.
                    getActivity().finish();
                } catch (JSONException e) {
                    bankBinding.progressBar2.setVisibility(View.GONE);
                    bankBinding.bankVerifyBtnSubmit.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bank_verify_btn_submit:
                updateBankDetails();
                break;
        }

    }
}
