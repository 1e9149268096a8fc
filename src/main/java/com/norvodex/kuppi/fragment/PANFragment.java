/*
 * Lets the user enter a PAN card name, number, date of birth and state for verification inside
 * VerifyActivity. onViewCreated reads the host's VerifyAccountDetails to prefill the fields and
 * show the uploaded card image and status. It locks the form unless the status is empty or FAILED.
 * Tapping the date field opens a date picker, and tapping submit validates the fields in order and
 * posts them through WebService, whose reply arrives in webServiceResponse. A spinner selection
 * updates state_id, and profileView moves the selection to match state_id.
 */
package com.norvodex.kuppi.fragment;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.adpaters.StateAdapter;
import com.norvodex.kuppi.databinding.FragmentPanBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.State;
import com.norvodex.kuppi.models.VerifyAccountDetails;
import com.norvodex.kuppi.utility.ApiURL;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PANFragment extends Fragment implements View.OnClickListener, WebService.iWebService {
    private static final String TAG = "PANFragment";
    FragmentPanBinding panBinding;
    StateAdapter mStateAdapter;
    /**
     * onViewCreated replaces this with the shared ApiURL.listState, so the adapter and this
     * fragment read the same list. Position 0 counts as no choice.
     */
    ArrayList<State> listState = new ArrayList<State>();
    private VerifyAccountDetails verifyAccountDetails;
    /**
     * Stays 0 until the profile, the stored PAN state or a spinner selection sets it; apiCalling
     * sends it as pan_state.
     */
    private int state_id;
    /**
     * Five letters, four digits and one letter. Because matches() must fit the whole input,
     * "ABCDE1234F" passes and "ABCDE1234" fails.
     */
    final  String pan_pattern = "(([A-Za-z]{5})([0-9]{4})([a-zA-Z]))";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panBinding = FragmentPanBinding.inflate(inflater,container,false);
        return panBinding.getRoot();

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a VerifyActivity whose verifyAccountDetails is already set, because
        // every field below is read from it.
        verifyAccountDetails = ((VerifyActivity) getActivity()).verifyAccountDetails;

        try{

            // Glide shows the placeholder if the load fails; the catch handles exceptions thrown
            // while starting the load.
            Glide.with(getActivity()).load(verifyAccountDetails.getPanPhotoURL())
                    .error(R.drawable.image_placeholder_pancard)
                    .into(panBinding.panVerifyImgPan);
        }catch (Exception e){
            panBinding.panVerifyImgPan.setBackgroundResource(R.drawable.image_placeholder_pancard);
        }
        Log.e(">>>>>pafchgv",""+verifyAccountDetails.getPanVerifyStatus());
        // An empty status means nothing has been submitted yet, so a prompt string is shown
        // instead.
        if(verifyAccountDetails.getPanVerifyStatus().equalsIgnoreCase("")){
            panBinding.tvStetas.setText(R.string.pan_image_string);
        }
        else{
            panBinding.tvStetas.setText(verifyAccountDetails.getPanVerifyStatus());
        }
        // When no PAN name is stored, the profile name prefills the name field and the number
        // field is left empty.
        if (verifyAccountDetails.getPanName().isEmpty()) {
            panBinding.panVerifyEdName.setText(Profile.getProfile().getName());
        } else {
            panBinding.panVerifyEdName.setText(verifyAccountDetails.getPanName());
            panBinding.panVerifyEdPanNumber.setText(verifyAccountDetails.getPanNumber());
        }
        // For AUTO verification the card image section is hidden.
        if(verifyAccountDetails.getVerification_type().equalsIgnoreCase("AUTO")){
            panBinding.panimgCard.setVisibility(View.GONE);
            panBinding.panVerifyImgPan.setVisibility(View.GONE);
            panBinding.panimgtext.setVisibility(View.GONE);
        }else{
            panBinding.panimgCard.setVisibility(View.VISIBLE);
            panBinding.panVerifyImgPan.setVisibility(View.VISIBLE);
            panBinding.panimgtext.setVisibility(View.VISIBLE);
        }
        panBinding.panVerifyEdDob.setText(verifyAccountDetails.getPanDOB());
        panBinding.panVerifyEdDob.setOnClickListener(this);
        panBinding.panVerifyBtnSubmit.setOnClickListener(this);
        listState=ApiURL.listState;
        mStateAdapter = new StateAdapter(FacebookSdk.getApplicationContext(), listState);
        panBinding.stateSpinner.setPrompt("Select State");
        panBinding.stateSpinner.setAdapter(mStateAdapter);
        mStateAdapter.notifyDataSetChanged();
        Log.e(">>>>>listState",""+listState.size());
        panBinding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped so the prompt row never changes state_id. The id is read
                // from the row's Id text view; if that text is not numeric, the exception is
                // caught and state_id keeps its previous value.
                if (position != 0) {
                    try {
                        TextView Id = (TextView) view.findViewById(R.id.Id);
                        state_id = Integer.valueOf(Id.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        try {
            // Seeds state_id from the profile; a non-numeric id leaves it unchanged.
            state_id = Integer.valueOf(Profile.getProfile().getStateId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A profile state stored as the text "null" is cleared and the spinner is unlocked; any
        // other state locks the spinner. The status check below runs after this and can unlock it
        // again.
        if (Profile.getProfile().getState().equalsIgnoreCase("null")) {
            Profile.getProfile().setState("");
            Profile.getProfile().setStateId("");
            panBinding.stateSpinner.setEnabled(true);
            panBinding.stateSpinner.setClickable(true);
            panBinding.stateSpinner.setFocusable(true);
        } else {
            panBinding.stateSpinner.setEnabled(false);
            panBinding.stateSpinner.setClickable(false);
        }
        // The form stays editable only while no status exists or the last attempt FAILED. Any
        // other status disables the fields and hides submit.
        if (TextUtils.isEmpty(verifyAccountDetails.getPanVerifyStatus()) || verifyAccountDetails.getPanVerifyStatus().equalsIgnoreCase("FAILED")) {
            panBinding.panVerifyEdPanNumber.setFocusable(true);
            panBinding.panVerifyEdPanNumber.setFocusable(true);
            panBinding.panVerifyEdDob.setFocusable(true);
            panBinding.stateSpinner.setEnabled(true);
            panBinding.stateSpinner.setClickable(true);
            panBinding.panVerifyBtnSubmit.setVisibility(View.VISIBLE);

        } else {
            panBinding.panVerifyEdPanNumber.setFocusable(false);
            panBinding.panVerifyEdName.setEnabled(false);
            panBinding.panVerifyEdPanNumber.setFocusable(false);
            panBinding.panVerifyEdPanNumber.setEnabled(false);
            panBinding.panVerifyEdDob.setFocusable(false);
            panBinding.panVerifyEdDob.setEnabled(false);
            panBinding.panVerifyBtnSubmit.setVisibility(View.INVISIBLE);
            panBinding.stateSpinner.setEnabled(false);
            panBinding.stateSpinner.setClickable(false);
        }
        // A stored PAN state that matches a list id overrides the profile value. For example, with
        // PAN state "7" and a state of id 7 at position 3, the spinner selects position 3 and
        // state_id becomes 7.
        for (int i = 0; i < listState.size(); i++) {
            if (verifyAccountDetails.getPanState().equalsIgnoreCase("" + listState.get(i).getId())) {
                panBinding.stateSpinner.setSelection(i);
                state_id = (listState.get(i).getId());
            }
            mStateAdapter.notifyDataSetChanged();
        }
        // Reselects the spinner from the final state_id, which comes from the profile when no PAN
        // state matched.
        profileView();
    }

    private void profileView() {
        // The local copy fixes the id used for the whole loop.
        int state_id = this.state_id;
        for (int i = 0; i < listState.size(); i++) {
            if (listState.get(i).getId() == state_id) {
                panBinding.stateSpinner.setSelection(i);
            }
            mStateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void webServiceResponse(JSONObject response, int resultCode) {
        // Replies that arrive after the fragment is detached are dropped, because its views and
        // activity are then unavailable.
        if (!isAdded()) return;
        // resultCode 1 matches the request code passed in apiCalling.
        if (resultCode == 1 && response != null) {
            try {
                panBinding.progressBar3.setVisibility(View.GONE);
                panBinding.panVerifyBtnSubmit.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                // On success, the host activity closes after the server's msg is shown.
                getActivity().finish();
                Log.e("PanFramgent",""+response);
            } catch (JSONException e) {
                Log.e(">>>>>>>>",""+e.getMessage());
                // A reply without msg is rethrown as an unchecked exception.
                throw new RuntimeException(e);

            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pan_verify_ed_dob) {
            openDatePicker();
        } else if (view.getId() == R.id.pan_verify_btn_submit) {
            updatePanCardDetails();
        }
    }

    private void openDatePicker() {
        Calendar cal = Calendar.getInstance();
        try {
            // The picker opens on 1 November 1998, because DatePickerDialog counts months from
            // zero.
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String dayOfMon, monthOfYr;
                    dayOfMon = dayOfMonth + "";
                    // Adds 1 because monthOfYear is zero-based, then pads days and months under 10
                    // with a leading zero. For example, 2000, 0, 5 becomes "2000-01-05".
                    monthOfYr = (monthOfYear + 1) + "";

                    if (dayOfMonth < 10) {
                        dayOfMon = "0" + dayOfMonth;
                    }
                    if (monthOfYr.length() < 2) {
                        monthOfYr = "0" + monthOfYr;
                    }

                    String day = year + "-" + monthOfYr + "-" + dayOfMon;
                    panBinding.panVerifyEdDob.setText(day);
                }
            }, 1998, 10, 1);

            // Only allow dates of birth between 118 and 18 years ago
            cal.add(Calendar.YEAR, -18);
            dpd.getDatePicker().setMaxDate(cal.getTimeInMillis());
            // cal was already moved by the first add, so these 100 years count back from the
            // maximum date, not from today.
            cal.add(Calendar.YEAR, -100);
            dpd.getDatePicker().setMinDate(cal.getTimeInMillis());
            dpd.show();
        } catch (Exception e) {
        }
    }

    private void updatePanCardDetails() {
        String name = panBinding.panVerifyEdName.getText().toString().trim();
        String dob = panBinding.panVerifyEdDob.getText().toString().trim();
        String pansa = panBinding.panVerifyEdPanNumber.getText().toString().trim();
        Pattern pattern = Pattern.compile(pan_pattern);
        Matcher matcher = pattern.matcher(pansa);
        // The checks run in this order: name, date of at least 8 characters, PAN pattern, then a
        // state other than position 0. Only the first failure is shown as a toast, and the request
        // is sent only when all pass.
        if (name.length() < 1) {

            Toast.makeText(getActivity(), getResources().getString(R.string.error_name), Toast.LENGTH_SHORT).show();

        } else if (dob.length() < 8) {

            Toast.makeText(getActivity(), getResources().getString(R.string.error_dob), Toast.LENGTH_SHORT).show();
        } else if (!matcher.matches()) {

            Toast.makeText(getActivity(), getResources().getString(R.string.error_pan_number), Toast.LENGTH_SHORT).show();

        } else if (panBinding.stateSpinner.getSelectedItemPosition() == 0) {

            Toast.makeText( getActivity(), getResources().getString(R.string.error_state), Toast.LENGTH_SHORT).show();

        } else {
            apiCalling();

            // The submit button is swapped for the progress bar while the request runs;
            // webServiceResponse swaps them back on success.
            panBinding.progressBar3.setVisibility(View.VISIBLE);
            panBinding.panVerifyBtnSubmit.setVisibility(View.GONE);

        }
    }
    private void apiCalling() {
        String apiurl="https://api.example/apiservice/update_bank_details.php";
        // Builds a form-encoded body. Name, number and date are encoded with Uri.encode, while
        // user_id and state_id are added as they are, and type=PAN marks the request.
        String params = "pan_name=" + Uri.encode(panBinding.panVerifyEdName.getText().toString().trim()) +
                "&user_id=" + Profile.getProfile().getUserId() +
                "&pan_number=" + Uri.encode(panBinding.panVerifyEdPanNumber.getText().toString().trim()) +
                "&pan_dob=" + Uri.encode(panBinding.panVerifyEdDob.getText().toString().trim()) +
                "&pan_state=" + state_id + "&type=PAN";
        Log.e("PANFRAGMENT",""+apiurl);
        // Request code 1 is the value webServiceResponse checks.
        new WebService(getActivity(), apiurl, 1, params, false, this).execute();
    }
}
