/*
 * Lets the signed-in user edit the profile held in the shared Profile singleton. It fills the form
 * from that profile, validates edits, and posts them as a form-encoded request. The values are
 * copied back into the profile only when the server answers with status "200". Network replies
 * reach webServiceResponse, which dispatches on request code: 1 reloads verification flags and the
 * shared state list, 2 lists stock photos for a picker grid, and 3 confirms a stock photo was set.
 * After dispatch it calls profileView to reselect the saved state, unless a request 1 or 2 reply
 * hits a handler that returns early. Own photos come from the camera or gallery through
 * onActivityResult. Their file path is kept in filePath and uploaded as multipart by ImageAsync on
 * a background thread.
 */
package com.norvodex.kuppi.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.GridViewAdapter;
import com.norvodex.kuppi.adpaters.StateAdapter;
import com.norvodex.kuppi.databinding.ActivityEditProfileBinding;
import com.norvodex.kuppi.models.DummyData;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.State;
import com.norvodex.kuppi.utility.ApiURL;
import com.norvodex.kuppi.utility.FileUploader;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfile extends AppCompatActivity implements View.OnClickListener, WebService.iWebService {
    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must be
     * set before any listener or callback runs.
     */
    ActivityEditProfileBinding binding;
    final String TAG = "EditProfile";
    /**
     * Adapter for the state spinner, built over listState, which is the very list object held in
     * ApiURL.listState, so edits to that shared list appear after notifyDataSetChanged.
     */
    StateAdapter mStateAdapter;
    /**
     * Last checked radio button id, written by the gender listener and only read inside that
     * listener's switch.
     */
    int selectedId;
    /**
     * Form-encoded body of the last update request, rebuilt by updateProfile each time validation
     * passes.
     */
    String content;
    ArrayList<State> listState = new ArrayList<>();
    /**
     * Server id of the chosen state; seeded from the profile's state id in onCreate, changed by
     * the spinner listener, and sent as the state parameter. Stays 0 if the profile's id does not
     * parse as an integer.
     */
    private int state_id;
    /**
     * gender holds "Male", "Female" or "Other" once a radio button is picked, else the profile's
     * value; filePath is the local image file queued for upload, reset to null after a successful
     * upload.
     */
    private String gender, filePath;
    /**
     * Stock photos parsed from the request 2 reply; cleared before each refill so repeated taps do
     * not pile up entries.
     */
    private List<DummyData> dummyDataList = new ArrayList<>();
    /**
     * Index 0 is the placeholder label the spinner shows by default; updateProfile refuses to
     * submit while it is selected.
     */
    String[] player_Category = {"Player Category","Student","Working","House Wife","Business Professional","Other"};
    /**
     * Label of the current category row; empty until the spinner reports its first selection.
     */
    String playerCategoryClick="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Plain reference assignment, so listState and ApiURL.listState are one list; clearing and
        // refilling the shared list in webServiceResponse changes what this adapter shows.
        listState = ApiURL.listState;
        mStateAdapter = new StateAdapter(getApplicationContext(), listState);
        binding. stateSpinner.setAdapter(mStateAdapter);
        binding. stateSpinner.setPrompt("Select State");
        mStateAdapter.notifyDataSetChanged();

        ArrayAdapter<String> spnPlayerCateagoryApt = new ArrayAdapter<String>(this, R.layout.category_spinner_item,R.id.text,player_Category);
        binding.spnPlayerCateagory.setAdapter(spnPlayerCateagoryApt);
        Log.e(">>>>playerCategoryClick",""+ Profile.getProfile().getUserCatagiri());
        // Finds the stored category among the spinner labels; e.g. "Working" matches index 2,
        // while an empty or unknown value leaves index 0, the placeholder.
        String userCatagiri= Profile.getProfile().getUserCatagiri();
        int playerCat=0;
        if (!userCatagiri.isEmpty()){
            for (int i=0;i<player_Category.length;i++){
                if (player_Category[i].equals(userCatagiri)){
                    playerCat=i;
                    break;
                }
            }
        }
        binding.spnPlayerCateagory.setSelection(playerCat);

        binding.spnPlayerCateagory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner also reports its preselected row once laid out, so
                // playerCategoryClick picks up the stored category without the user touching it.
                playerCategoryClick=player_Category[position];
                if (view != null) {
                    ((TextView) view).setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The picture and the edit icon both open the stock-photo list through request 2.
        binding.profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiDummyPhoto();
            }
        });

        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiDummyPhoto();
            }
        });


///Action Back
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only loads a remote picture when a URL is stored; otherwise the layout's own image
        // stays.
        if (!Profile.getProfile().getPhoto().isEmpty()) {
            Picasso.get().load(Profile.getProfile().getPhoto()).error(R.drawable.profile_user)
                    .placeholder(R.drawable.profile_user).fit().into(binding.profilePic);
        }

        binding.viewProfileEdName.setText(Profile.getProfile().getName());
        binding.viewProfileEdTeamname.setText(Profile.getProfile().getTeam_name());
        binding.viewProfileEdEmail.setText(Profile.getProfile().getEmailID());
        binding.viewProfileEdMobile.setText(Profile.getProfile().getPhone());
        binding.viewProfileEdDob.setText(Profile.getProfile().getDob());
        binding.viewProfileEdAddress.setText(Profile.getProfile().getAddress());
        binding. viewProfileBtnUpdateSubmit.setOnClickListener(this);
        binding.viewProfileEdDob.setOnClickListener(this);

        // Replaces the listener set above on profilePic, so tapping the picture opens the camera
        // or gallery chooser once both permission checks pass, while the edit icon still opens the
        // stock-photo list.
        binding.profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCameraPermission = Utility.checkPermission(EditProfile.this);
                boolean isWritePermission = Utility.checkWritePermission(EditProfile.this);
                if (isCameraPermission && isWritePermission) {
                    browseImage();
                }
            }
        });

        // Matching is case-insensitive; any other value leaves all three buttons unchecked and
        // gender keeps the profile's text.
        gender = Profile.getProfile().getGender();
        Log.e(">>>>gender",""+gender);
        switch (gender.toLowerCase()) {
            case "male":
                binding.radioMale.setChecked(true);
                break;
            case "female":
                binding.radioFemale.setChecked(true);
                break;
            case "other":
                binding.radioOther.setChecked(true);
                break;
            default:
                binding.radioGroup.clearCheck();
        }

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the id is used; an id outside the switch, such as -1 from clearCheck, keeps
                // the previous gender.
                RadioButton rb = group.findViewById(checkedId);
                selectedId = checkedId;
                switch (selectedId) {
                    case R.id.radioMale:
                        gender = "Male";
                        break;
                    case R.id.radioFemale:
                        gender = "Female";
                        break;
                    case R.id.radioOther:
                        gender = "Other";
                        break;
                }
            }
        });

        //Action spinner State
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Row 0 is taken as the placeholder row; picking it leaves state_id unchanged.
                if (position == 0) {
                    binding.stateSpinner.setPrompt("Select State");
                } else {
                    try {
                        // The state id comes from the row view's Id text rather than from the
                        // list, so the row layout must carry that view; a missing view or
                        // non-numeric text is caught and state_id stays as it was.
                        TextView textView = view.findViewById(R.id.Id);
                        state_id = Integer.valueOf(textView.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs after the listener is attached; the spinner's first callback comes later, and row 0
        // leaves this value untouched.
        try {
            state_id = Integer.valueOf(Profile.getProfile().getStateId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The server can send the literal text "null"; it is blanked here so the profile holds
        // empty values instead.
        if (Profile.getProfile().getState().equalsIgnoreCase("null")) {
            Profile.getProfile().setState("");
            Profile.getProfile().setStateId("");
        }

        // Starts request 1; its reply refreshes the state list and reselects state_id through
        // profileView.
        apiCalling();
    }

    /**
     * Request code 2 routes the reply to the stock-photo branch of webServiceResponse.
     */
    private void apiDummyPhoto() {
        new WebService(this, "https://quiz-api.example/apiservice/get_dummy_photo.php", 2, "", true, this).execute();
    }

    private void apiCalling() {
        String content1 = "api_key=YOUR_API_KEY&user_id=" + Profile.getProfile().getUserId();
        new WebService(this, "https://quiz-api.example/apiservice/get_user_verification_details.php", 1, content1, true, this).execute();
    }

    /**
     * Scans the whole list and selects each row whose id equals state_id, so the last match wins;
     * with no match the spinner keeps its current row.
     */
    private void profileView() {


        for (int i = 0; i < listState.size(); i++) {
            if (listState.get(i).getId() == state_id) {
                binding.stateSpinner.setSelection(i);
            }
            // Notifies the adapter once per row inside the loop, so a refilled shared list is
            // redrawn even when no row matches.
            mStateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.view_profile_btn_update_submit:
                updateProfile();
                break;
            case R.id.view_profile_ed_dob:
                // Defaults used when the field is empty, holds the text "null", or does not split
                // into three dash-separated parts: 1 January 1990.
                int day = 1;
                int mMonth = 1;
                int mYear = 1990;

                // Expects year-month-day, e.g. "1995-07-14" gives year 1995, month 7 and day 14, the
                // form the picker writes back.
                if (!binding.viewProfileEdDob.getText().toString().equalsIgnoreCase("null")) {
                    if (binding.viewProfileEdDob.getText().toString().length() > 0) {
                        String dob_split[] = binding.viewProfileEdDob.getText().toString().split("-");
                        if (dob_split.length == 3) {
                            day = Integer.parseInt(dob_split[2]);
                            mMonth = Integer.parseInt(dob_split[1]);
                            mYear = Integer.parseInt(dob_split[0]);
                        }
                    }
                }
                // Argument order is year, day, month, matching openDatePicker's signature rather
                // than the picker's own order.
                openDatePicker(mYear, day, mMonth);
                break;

            default:
                break;
        }
    }

    private void openDatePicker(int year, int day, int mMonth) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The dialog gets mMonth - 1 because DatePicker months run 0 to 11; e.g. July from
            // "1995-07-14" opens as month 6.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Writes back with month + 1 and zero padding, e.g. year 1995, month 6, day 4
                    // becomes "1995-07-04", the form onClick parses.
                    binding.viewProfileEdDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, year, mMonth - 1, day);
            // The same calendar is shifted twice, first 18 years back for the latest allowed birth
            // date, then a further 100, so the earliest allowed date is 118 years before today.
            calendar.add(Calendar.YEAR, -18);
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            calendar.add(Calendar.YEAR, -100);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Checks fields in a fixed order and reports only the first failure: name, team name, gender,
     * date of birth, then category.
     */
    private void updateProfile() {
        final String name = binding.viewProfileEdName.getText().toString().trim();
        final String teamname = binding.viewProfileEdTeamname.getText().toString().trim();
        final String dob = binding.viewProfileEdDob.getText().toString().trim();
        final String address = binding.viewProfileEdAddress.getText().toString().trim();

        if (name == null || name.length() < 1) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_name), Toast.LENGTH_SHORT).show();
            binding.viewProfileEdName.setError(getString(R.string.error_name));
        } else if (teamname == null || teamname.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Enter your team name", Toast.LENGTH_SHORT).show();
            binding.viewProfileEdTeamname.setError("Enter your team name");
        } else if (gender == null || gender.length() < 1) {
            Toast.makeText(getApplicationContext(), "Need to select any gender", Toast.LENGTH_SHORT).show();

        } else if (dob == null || dob.length() < 1) {
            binding.viewProfileEdDob.setError(getString(R.string.error_dob));
        }else if (playerCategoryClick.equalsIgnoreCase("Player Category")){
            Toast.makeText(getApplicationContext(), "Need to select any Category", Toast.LENGTH_SHORT).show();

        } else {
            // Values are URI-encoded for the form body; state is the integer id, and the mobile
            // field is not part of the request.
            content = "id=" + Profile.getProfile().getUserId() + "&name=" + Uri.encode(name) + "&team_name="
                    + Uri.encode(teamname) + "&gender=" + Uri.encode(gender) + "&email=" + Uri.encode(binding.viewProfileEdEmail.getText().toString()) + "&dob=" + Uri.encode(binding.viewProfileEdDob.getText().toString())
                    + "&address=" + Uri.encode(address) + "&state=" + state_id+"&occupation="+Uri.encode(playerCategoryClick);
            // Request code 0 with its own callback, so this reply never reaches the activity's
            // webServiceResponse.
            new WebService(this, "https://quiz-api.example/apiservice/update_profile.php", 0, content, true, new WebService.iWebService() {
                @Override
                public void webServiceResponse(JSONObject response, int requestCode) {

                    if (response != null) {
                        try {
                            String status = response.getString("status");
                            String msg = response.getString("msg");

                            // Only a "200" status copies the form values into the shared profile
                            // and closes the screen; other statuses just show the server message
                            // and keep the form open.
                            if (status.equalsIgnoreCase("200")) {
                                Profile.getProfile().setName(name);
                                Profile.getProfile().setTeam_name(teamname);
                                Profile.getProfile().setEmailID("" + binding.viewProfileEdEmail.getText());
                                Profile.getProfile().setDob(binding.viewProfileEdDob.getText().toString());
                                Profile.getProfile().setStateId("" + state_id);
                                Log.e("setStateId",""+state_id+" " );
                                Profile.getProfile().setAddress(binding.viewProfileEdAddress.getText().toString());
                                Profile.getProfile().setGender(gender);
                                Log.e("playerCategoryClick",""+playerCategoryClick+" " );
                                Profile.getProfile().setUserCatagiri(playerCategoryClick);
                                Toast.makeText(EditProfile.this, "" + msg, Toast.LENGTH_SHORT).show();
                                EditProfile.this.finish();
                            }
                            // Runs for each parsed reply, so on success the message toast is shown
                            // twice.
                            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).execute();
        }
    }

    /**
     * Dispatches on the request code given to WebService: 1 verification details and states, 2
     * stock-photo list, 3 stock-photo confirmation.
     */
    @Override
    public void webServiceResponse(JSONObject response, int requestCode) {

        if (requestCode == 1) {
            if (response != null) {
                try {
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        JSONObject verificationDetails = response.getJSONObject("verification_details");

                        // An empty object's text "{}" is two characters, so it fails this check
                        // and the state list is not refreshed.
                        if (verificationDetails != null && verificationDetails.toString().length() > 5) {
                            String isVerifyEmail = verificationDetails.getString("is_verify_email");
                            String isVerifyMobile = verificationDetails.getString("is_verify_mobile");
                            String panIsVerify = verificationDetails.getString("pan_is_verify");
                            // A verified email or mobile number becomes non-focusable, so the user
                            // cannot edit it.
                            if (isVerifyEmail.equalsIgnoreCase("SUCCESS")) {
                                binding.viewProfileEdEmail.setFocusable(false);
                            }
                            if (isVerifyMobile.equalsIgnoreCase("SUCCESS")) {
                                binding.viewProfileEdMobile.setFocusable(false);
                            }

                            // Clears the shared list the spinner adapter reads; it is refilled
                            // from the "state" array and redrawn by profileView after the
                            // dispatch.
                            ApiURL.listState.clear();
                            JSONArray jsonArray = response.getJSONArray("state");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                int id = obj.getInt("id");
                                String state = obj.getString("state");
                                String slug = obj.getString("slug");
                                State state1 = new State(id, state, slug);
                                ApiURL.listState.add(state1);

                            }
                        }
                    } else {
                        String msg = response.getString("msg");
                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    Utility.customLog(TAG, ":::::exception" + exception.getMessage());
                    // Returning here skips profileView, so a malformed reply leaves the spinner
                    // selection as it was.
                    return;
                }
            }
        } else if (requestCode ==2){
            // A null response throws here and lands in the general handler, which returns before
            // profileView.
            try {
                dummyDataList.clear();
                JSONArray jsonArray = response.getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String dummy_id = jsonObject.getString("dummy_id");
                    String dummy_url = jsonObject.getString("dummy_url");
                    dummyDataList.add(new DummyData(dummy_id,dummy_url));
                }

                // The grid opens only after the whole array parses; a bad entry leaves no popup.
                showPopup(dummyDataList);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception exception) {
                Utility.customLog(TAG, ":::::exception" + exception.getMessage());
                return;
            }

        } else if (requestCode ==3){
            // Reply to apiSetDummy; on "200" the returned image_name becomes the profile photo and
            // is shown here.
            try {
                Utility.customLog("response======", String.valueOf(response));
                String statusCode = response.getString("status");
                String messages = response.getString("message");
                if (statusCode.equalsIgnoreCase("200")) {
                    String imageURl = response.getString("image_name");
                    filePath = null;
                    Profile.getProfile().setPhoto(imageURl);
                    try {
                        if (!(Profile.getProfile().getPhoto().isEmpty())) {
                            Picasso.get().load(Profile.getProfile().getPhoto()).error(R.drawable.profile_user).placeholder(R.drawable.profile_user).fit().into(binding.profilePic);
                            Profile.getProfile().setPhoto(imageURl);
                        }
                    } catch (Exception e) {
                        Log.e("MainActivity::::", "" + e.getMessage());
                    }
                    // Re-requests verification details, which refreshes states and runs
                    // profileView again.
                    apiCalling();
                }

                Toast.makeText(this, "" + messages, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        // Guarded separately, so a failure while reselecting the state is only logged.
        try {
            profileView();
        } catch (Exception e) {
            Utility.customLog(TAG, ":::::exception" + e.getMessage());
        }
    }


    /**
     * Browse Image
     */
    private void browseImage() {
        // The camera uses request code 101 and the gallery 100; onActivityResult branches on these
        // numbers.
        final CharSequence[] items = {"Take Photo", "From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePicture, 101);
                } else if (items[item].equals("From Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), 100);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {

                // Gallery path: resolve the file, show the chosen image here and in MainActivity's
                // shared picture view, then upload filePath in the background.
                Uri selectedImage = imageReturnedIntent.getData();
                if (selectedImage != null) {
                    filePath = getPathFromURI(selectedImage);
                    binding.profilePic.setBackground(null);
                    binding.profilePic.setImageURI(null);
                    binding.profilePic.setImageURI(selectedImage);
                    MainActivity.imgProfilePic.setImageURI(selectedImage);
                    new ImageAsync().execute();
                }

            } else if (requestCode == 101) {
                // The camera's "data" extra is a small bitmap; it is stored in MediaStore first so
                // it has a URI and a file path to upload.
                Bitmap photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
                Uri selectedImage = getImageUri(photo);

                if (selectedImage != null) {
                    filePath = getPathFromURI(selectedImage);
                    if (filePath.isEmpty()) {
                        Toast.makeText(this, "File path is empty", Toast.LENGTH_SHORT).show();
                    }
                    binding.profilePic.setImageURI(null);
                    binding.profilePic.setImageURI(selectedImage);
                    MainActivity.imgProfilePic.setImageURI(selectedImage);
                    new ImageAsync().execute();
                }

            } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                // Crop result path: decode the cropped file and pass it to
                // Utility.modifyOrientation, whose exceptions are ignored. It is then saved under
                // a name with a random number from 1 to 10000 and that saved file is uploaded.
                final Uri resultUri = UCrop.getOutput(imageReturnedIntent);
                if (resultUri==null)return;
                Utility.customLog(">>>>>>>>>>>>>>>>", "" + resultUri);
                filePath = getPathFromURI(resultUri);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);

                Random rand = new Random();
                int randomNumber = rand.nextInt(10000) + 1;

                try {
                    Utility.modifyOrientation(bitmap, filePath);
                } catch (Exception e) {

                }
                filePath = Utility.saveToInternalStorage(bitmap, this, "profile_pic" + randomNumber + ".jpg");
                binding.profilePic.setImageURI(null);
                binding.profilePic.setImageURI(resultUri);
                new ImageAsync().execute();

            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(imageReturnedIntent);
            }
        }
    }
    /**
     * Looks up the MediaStore DATA column for the URI and returns its file path; when the resolver
     * returns no cursor, the URI's own path is used. The finally block closes any cursor it got.
     */
    public String getPathFromURI(final Uri uri) {
        final Cursor cursor = getContentResolver()
                .query(uri, null, null, null, null);
        if (cursor == null) {
            // No content provider row; fall back to the URI's own path
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                final int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Shows the stock photos in a grid dialog; picking one sends its URL through apiSetDummy and
     * closes the dialog, while the cancel icon closes it without a request.
     */
    private void showPopup(final List<DummyData> dummyDataList) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_grid_layout);
        GridView gridView = dialog.findViewById(R.id.gridView);
        ImageView ic_cancel = dialog.findViewById(R.id.ic_cancel);

        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        final GridViewAdapter gridViewAdapter = new GridViewAdapter(this,dummyDataList);
        gridView.setAdapter(gridViewAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DummyData dummyData = dummyDataList.get(i);
                String dummyUrl = dummyData.getDummyUrl();
                apiSetDummy(dummyUrl);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void apiSetDummy(String dummyUrl) {
        // The image field is left empty and type marks a stock photo, so the request carries
        // image_path as the picture rather than an uploaded file.
        String content = "user_id=" + Profile.getProfile().getUserId() + "&image=&type=DUMMY_PHOTO&image_path=" + dummyUrl;
        Utility.customLog(">>>>>>", "::::Content " + content);
        new WebService(this, "https://quiz-api.example/apiservice/upload_profile_picture.php", 3, content, true, this).execute();
    }

    /**
     * Saves the bitmap into the device gallery through MediaStore and returns the content URI text
     * it reports, parsed into a Uri.
     */
    public Uri getImageUri(Bitmap inImage) {
       ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Runs on the ImageAsync background thread. Sends each path as an "image" part with the user
     * id and the value of Profile.getSessionKey, and returns the first element of the reply list,
     * or "" when anything throws.
     */
    public String uploadFile(ArrayList<String> pathArrayList) {

        File file[] = new File[pathArrayList.size()];
        for (int i = 0; i < pathArrayList.size(); i++) {
            file[i] = new File(pathArrayList.get(i));
        }

        String charset = "UTF-8";


        try {
            FileUploader multipart = new FileUploader("https://quiz-api.example/apiservice/upload_profile_picture.php", charset);
            multipart.addHeaderField("User-Agent", "CodeJava");
            multipart.addHeaderField("Test-Header", "Header-Value");
            multipart.addFormField("user_id", Profile.getProfile().getUserId());
            multipart.addFormField("api_key", Profile.getSessionKey());

            for (int i = 0; i < pathArrayList.size(); i++) {
                multipart.addFilePart("image", file[i]);
            }
            List<String> response = multipart.finish();
            System.out.println("SERVER REPLIED:" + response);
            // Only the first element of the list from finish is returned, so the JSON status must
            // be in it.
            return response.get(0);
        } catch (Exception ex) {
            System.err.println("Error in exception " + ex);
        }
        return "";
    }

    /**
     * Uploads the current filePath behind a progress dialog. On status "200" it stores the
     * returned image name as the profile photo and refreshes MainActivity's picture.
     */
    private class ImageAsync extends AsyncTask<Void, Void, String> {
        private ProgressDialog pd;

        @Override
        public void onPreExecute() {
            pd = new ProgressDialog(EditProfile.this);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage("Updating...");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            ArrayList<String> filePathArray = new ArrayList<>();
            // The path is read when the task runs; appending "" turns a null path into the text
            // "null".
            filePathArray.add(filePath + "");
            return uploadFile(filePathArray);
        }

        @Override
        public void onPostExecute(String response) {

            pd.dismiss();
            try {


                // An empty reply from uploadFile fails to parse here, and its error message is
                // shown as a toast.
                JSONObject jsonObject = new JSONObject(response);
                String statusCode = jsonObject.getString("status");
                String messages = jsonObject.getString("message");

                if (statusCode.equalsIgnoreCase("200")) {
                    String imageURl = jsonObject.getString("image_name");
                    // Cleared so the finished upload is not sent again.
                    filePath = null;

                    Profile.getProfile().setPhoto(imageURl);

                    updateDrawableProfilePic();
                }

                Toast.makeText(EditProfile.this, "" + messages, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(EditProfile.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Update Drawable Profile Image
     */
    public void updateDrawableProfilePic() {
        // Loads into MainActivity's shared image view with its own placeholder; an empty photo URL
        // leaves that view as it is.
        if (!(Profile.getProfile().getPhoto().isEmpty())) {
            Picasso.get().load(Profile.getProfile().getPhoto()).error(R.drawable.ic_profile_con)
                    .placeholder(R.drawable.ic_profile_con).fit().into(MainActivity.imgProfilePic);
        }

    }
}
