/*
 * Shows the signed-in user's profile screen and keeps it in step with the server. onCreateView
 * fills the header from the shared Profile singleton, wires taps that open the edit, verify,
 * wallet and refer screens, and asks the server for profile details. Server replies come back
 * through webServiceResponse and are routed by request code: 1 for details, 2 for the stock photo
 * list, 3 for setting a stock photo. A new picture comes either from that stock grid or from a
 * gallery, camera or crop result. The image's path is stored in filePath, and ImageAsync then
 * uploads it as a multipart form.
 */
package com.norvodex.kuppi.fragment.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.EditProfile;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.ReferEarnActivity;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.activity.WalletActivity;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.adpaters.GridViewAdapter;
import com.norvodex.kuppi.databinding.ActivityMyProfileBinding;
import com.norvodex.kuppi.models.DummyData;
import com.norvodex.kuppi.models.GamePlayerModel;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.VerifyAccountDetails;
import com.norvodex.kuppi.utility.FileUploader;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the WebService callback to receive JSON replies and the adapter callback to bind rows
 * showing a GamePlayerModel's slug and logo.
 */
public class MyProfile extends Fragment implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {

  File file;
  /**
   * Holds the parsed cash_winning value. For example, "100" from the server parses to 100.0 and is
   * stored in Profile as "100.0".
   */
  private double cash_winning = 0.0;
  /**
   * Request code for the EditProfile screen. It must differ from the picker codes 100 and 101 and
   * from UCrop's code, because onActivityResult tells the cases apart by this value alone.
   */
  private int EDITPROFILEACTIVITY = 2;
  ActivityMyProfileBinding binding;
  /**
   * Starts as the referral ID and is replaced by the server's share_msg once the profile details
   * arrive.
   */
  private String referralMessage = Profile.getProfile().getReferralID();
  /**
   * Base of the referral link. onCreateView appends the referral ID, so a code "R42" gives the
   * base followed by "R42".
   */
  private String DEEP_LINK_URL = "https://quiz-host.example/?referral_code=";
  /**
   * Holds the four verification statuses from the last details reply; the icon choices read them
   * back.
   */
  public VerifyAccountDetails verifyAccountDetails;
  /**
   * Set by getAdapterView to the last logo URL it converted; Picasso loads from it.
   */
  private URI uri;
  /**
   * Nothing in this class reassigns it, so the wallet screen receives an empty string under this
   * extra.
   */
  private String is_verify_paytm = "";
  /**
   * Path of the image to upload. It is set in onActivityResult before ImageAsync starts and is
   * reset to null after a successful upload.
   */
  private String filePath;
  /**
   * Reused for each stock photo list. It is cleared and refilled on every request code 2 reply.
   */
  private List<DummyData> dummyDataList = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The view is not attached to the container here; the fragment hands the root back to the
    // framework.
    binding = ActivityMyProfileBinding.inflate(getLayoutInflater(), container, false);
    DEEP_LINK_URL = DEEP_LINK_URL + Profile.getProfile().getReferralID();
    verifyAccountDetails = new VerifyAccountDetails();
    binding.name.setText(Profile.getProfile().getName());
    binding.emailID.setText(Profile.getProfile().getEmailID());
    binding.phone.setText(Profile.getProfile().getPhone());
    // getPhoto must be non-null here. An empty value keeps the layout's default picture and skips
    // the network load.
    if (!Profile.getProfile().getPhoto().isEmpty()) {
      Picasso.get()
          .load(Profile.getProfile().getPhoto())
          .error(R.drawable.profile_user)
          .placeholder(R.drawable.profile_user)
          .fit()
          .into(binding.profilePic);
    }

    binding.name.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // No result is requested here, unlike fullProfile, so onActivityResult does not
            // rewrite the header text after this editor closes.
            Intent intent = new Intent(getActivity(), EditProfile.class);
            startActivity(intent);
          }
        });
    binding.btnWallet.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            intent.putExtra("paytm", is_verify_paytm);
            // CLEAR_TOP and NEW_TASK are separate single-bit flags, so adding them gives the same
            // value as OR-ing them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    binding.phoneLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), VerifyActivity.class);
            // The phone row and the email row both pass "EmailAndMobile", so they open the same
            // verification page.
            intent.putExtra("fragmentToLoad", "EmailAndMobile");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    binding.emailLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), VerifyActivity.class);
            intent.putExtra("fragmentToLoad", "EmailAndMobile");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    binding.panLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), VerifyActivity.class);
            intent.putExtra("fragmentToLoad", "PAN");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    binding.bankLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), VerifyActivity.class);
            intent.putExtra("fragmentToLoad", "Bank");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    binding.fullProfile.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(getActivity(), EditProfile.class);
            // Uses EDITPROFILEACTIVITY so that onActivityResult can refresh the name, email and
            // phone on return.
            startActivityForResult(intent, EDITPROFILEACTIVITY);
          }
        });
    binding.btnRefer.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent intent = new Intent(getActivity(), ReferEarnActivity.class);
            startActivity(intent);
          }
        });

    binding.btnkyc.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // No "fragmentToLoad" extra is put here, so VerifyActivity receives no page selector
            // from this button.
            Intent intent = new Intent(getActivity(), VerifyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          }
        });
    // Called after the listeners are in place; the reply fills the stats and the verification
    // icons.
    getProfileDetails();

    binding.profilePic.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Tapping the picture offers stock photos from the server, not the camera or gallery
            // chooser in browseImage.
            apiDummyPhoto();
          }
        });

    return binding.getRoot();
  }

  /**
   * Request code 2: the reply is turned into dummyDataList and shown in the grid popup.
   */
  private void apiDummyPhoto() {
    String url = "https://quiz-host.example/apiservice/get_dummy_photo.php";
    new WebService(getActivity(), url, 2, "", true, this).execute();
  }

  /**
   * Request code 1. The body is form-encoded, for example "user_id=57", and the reply updates both
   * the views and Profile.
   */
  private void getProfileDetails() {
    String url = "https://quiz-host.example/apiservice/profile_details.php";
    String content = "user_id=" + Profile.getProfile().getUserId();
    Utility.customLog(">>>>>>", "::::Content " + content);
    new WebService(getActivity(), url, 1, content, true, this).execute();
  }

  @Override
  public void getAdapterView(View view, List list, int position, int layout_type) {
    GamePlayerModel gamePlayerModel = (GamePlayerModel) list.get(position);
    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.content);

    ImageView sliderImageView = (ImageView) view.findViewById(R.id.viewpager_image);
    TextView textView = (TextView) view.findViewById(R.id.text);
    textView.setVisibility(View.VISIBLE);
    textView.setText(gamePlayerModel.getSlug());

    try {
      // Turning the string into a URL and then a URI rejects bad input before Picasso sees it.
      uri = new URL(gamePlayerModel.getLogo_url()).toURI();
      Picasso.get()
          .load(uri.toString())
          .error(R.drawable.place_holder_icon)
          .fit()
          .placeholder(R.drawable.place_holder_icon)
          .into(sliderImageView);

    } catch (URISyntaxException e) {
      e.printStackTrace();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Choices are matched by their label text. Renaming an entry in items means changing the
   * matching equals check too. Gallery uses request code 100 and camera uses 101.
   */
  private void browseImage() {
    final CharSequence[] items = {"Take Photo", "From Gallery", "Cancel"};
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("Select");

    builder.setItems(
        items,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int item) {
            if (items[item].equals("Take Photo")) {
              Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
              startActivityForResult(cameraIntent, 101);
            } else if (items[item].equals("From Gallery")) {
              Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 123: {
        // An empty grantResults array, as when the request is interrupted, counts as a denial and
        // shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          browseImage();
        } else {
          Toast.makeText(getActivity(), "Permission required for upload image from gallery or camera", Toast.LENGTH_LONG).show();
        }
        break;
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // This check comes before the result checks, so the header refreshes even if the editor
    // returned without RESULT_OK.
    if (requestCode == EDITPROFILEACTIVITY) {
      // Show the profile as it is after editing
      binding.name.setText(Profile.getProfile().getName());
      binding.emailID.setText(Profile.getProfile().getEmailID());
      binding.phone.setText(Profile.getProfile().getPhone());
    }
    if (intent != null && resultCode == Activity.RESULT_OK) {
      if (requestCode == 100) {

        Uri selectedImageUri = intent.getData();
        if (selectedImageUri != null) {
          filePath = getPathFromURI(selectedImageUri);
          // Clearing the background removes the default frame so that only the chosen picture
          // shows.
          binding.profilePic.setBackground(null);
          // ImageView skips reloading when given the same URI again, so setting null first forces
          // the new image to be drawn.
          binding.profilePic.setImageURI(null);
          binding.profilePic.setImageURI(selectedImageUri);
          // Also updates the static picture held by MainActivity so that both places show the new
          // image at once.
          MainActivity.imgProfilePic.setImageURI(selectedImageUri);
          // The upload reads filePath, which was just set above.
          new ImageAsync().execute();
        }

      } else if (requestCode == 101) {

        // The camera returns only a small thumbnail bitmap in the "data" extra, not a file.
        Bitmap selectedImage = (Bitmap) intent.getExtras().get("data");
        // The bitmap is inserted into MediaStore to get a content URI, which getPathFromURI can
        // resolve to a file path.
        Uri imageuri = getImageUri(selectedImage);
        if (imageuri != null) {
          filePath = getPathFromURI(imageuri);
          // An empty path only warns; the preview and upload still go ahead with it.
          if (filePath.isEmpty()) {
            Toast.makeText(getContext(), "File path is empty", Toast.LENGTH_SHORT).show();
          }
          binding.profilePic.setImageURI(null);
          binding.profilePic.setImageURI(imageuri);
          MainActivity.imgProfilePic.setImageURI(imageuri);
          new ImageAsync().execute();
        }
      } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
        final Uri resultUri = UCrop.getOutput(intent);
        if (resultUri != null) {
          Utility.customLog(">>>>>>>>>>>>>>>>", "" + resultUri);
          filePath = getPathFromURI(resultUri);
          BitmapFactory.Options options = new BitmapFactory
              .Options();
          Bitmap realImage = BitmapFactory.decodeFile(filePath, options);
          Random rand = new Random();
          // Gives 1 to 10000, so the file name looks like "profile_pic4821.jpg"; this makes
          // repeated saves unlikely to reuse the same name.
          int random = rand.nextInt(10000) + 1;
          try {
            // Any failure here is ignored, and saving continues with realImage.
            Utility.modifyOrientation(realImage, filePath);
          } catch (Exception e) {

          }
          // From here on, filePath points at the re-saved file, not at the crop output.
          filePath = saveToInternalStorage(realImage, getActivity(), "profile_pic" + random + ".jpg");
          binding.profilePic.setImageURI(null);
          binding.profilePic.setImageURI(resultUri);
          new ImageAsync().execute();
        }

      }
    }
  }

  /**
   * Writes the bitmap as JPEG at quality 40 to the file name given and returns that file's
   * absolute path.
   */
  public String saveToInternalStorage(Bitmap bitmapImage, Activity activity, String name) {
    ContextWrapper cw = new ContextWrapper(activity);
    // The image goes to the root of external storage
    String root = Environment.getExternalStorageDirectory().toString();
    File dir = new File(root);
    File mypath = new File(dir + "/" + name);
    FileOutputStream fos = null;
    try {

      fos = new FileOutputStream(mypath);
      // Use the compress method on the BitMap object to write image to the OutputStream
      bitmapImage.compress(Bitmap.CompressFormat.JPEG, 40, fos);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        fos.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The path is returned even when opening or compressing failed, because those exceptions are
    // only printed.
    return mypath.getAbsolutePath();
  }

  /**
   * Resolves a content URI by querying it with no projection and reading the DATA column of the
   * first row. When the resolver returns no cursor, the URI's own path is used instead.
   */
  public String getPathFromURI(Uri contentUri) {
    Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
    if (cursor == null) {
      return contentUri.getPath();
    } else {
      // Only the first row is read, since a single-image URI yields one row.
      cursor.moveToFirst();
      int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
      String filePath = cursor.getString(index);
      cursor.close();
      return filePath;
    }
  }

  /**
   * MediaStore.insertImage stores the bitmap under the title "Title" and returns the new item's
   * URI as a string, which is parsed here.
   */
  public Uri getImageUri(Bitmap inImage) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
    String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), inImage, "Title", null);
    return Uri.parse(path);
  }

  /**
   * Runs a blocking upload, so it is called from ImageAsync's background thread. It returns the
   * first line of the reply, or "" on any exception.
   */
  public String uploadFile(final ArrayList<String> imgPath) {
    // Each path is replaced by a compressed copy when it can be decoded; see compressImage.
    File[] file = new File[imgPath.size()];
    for (int i = 0; i < imgPath.size(); i++)
      file[i] = compressImage(new File(imgPath.get(i)));

    try {
      FileUploader multipart = new FileUploader("https://quiz-host.example/apiservice/upload_profile_picture.php", "UTF-8");
      multipart.addHeaderField("User-Agent", "CodeJava");
      multipart.addHeaderField("Test-Header", "Header-Value");
      // The user ID and session key go along as form fields beside the file parts.
      multipart.addFormField("user_id", Profile.getProfile().getUserId());
      multipart.addFormField("api_key", Profile.getSessionKey());
      // Every file is sent under the same "image" field name.
      for (int i = 0; i < imgPath.size(); i++)
        multipart.addFilePart("image", file[i]);

      List<String> response = multipart.finish();

      System.out.println("SERVER REPLIED:" + response);
      // Only the first line of the reply is kept; ImageAsync parses it as JSON.
      return response.get(0);

    } catch (Exception ex) {
      System.err.println("Error in exception " + ex);
      return "";
    }
  }

  private File compressImage(File file) {
    try {
      // If decoding fails, bitmap is null and the original file is used.
      Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
      if (bitmap == null) return file;
      // The copy sits next to the source, so "/x/a.jpg" becomes "/x/compressed_a.jpg", written as
      // JPEG at quality 70.
      File dest = new File(file.getParent(), "compressed_" + file.getName());
      FileOutputStream out = new FileOutputStream(dest);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
      out.flush();
      out.close();
      return dest;
    } catch (Exception e) {
      System.err.println("Error compressing image: " + e.getMessage());
      return file; // Fallback to original file if compression fails
    }
  }

  /**
   * Routes replies by request code. Any missing key or parse error falls through to the outer
   * catch and is only logged.
   */
  @Override
  public void webServiceResponse(JSONObject response, int requestCode) {
    try {
      // A request 1 reply whose status is not "200" fails this test, skips the code 2 and 3
      // branches, and ends in the final else, which shows the reply's "msg".
      if (requestCode == 1 && response.getString("status").equals("200")) {
        JSONArray profileDetailsArray = response.getJSONArray("profile_details");
        // Only the first entry of profile_details is used.
        JSONObject profileDetails = profileDetailsArray.getJSONObject(0);
        String dob = profileDetails.getString("dob");
        Profile.getProfile().setDob(dob);
        String photo_url = profileDetails.getString("photo_url");
        Profile.getProfile().setPhoto(photo_url);
        binding.series.setText(profileDetails.getString("series_count"));
        referralMessage = profileDetails.getString("share_msg");
        binding.wins.setText(profileDetails.getString("wins_count"));
        binding.contest.setText(profileDetails.getString("contest_count"));
        binding.matches.setText(profileDetails.getString("match_count"));
        binding.userType.setText(profileDetails.getString("occupation"));
        Profile.getProfile().setStateId(profileDetails.getString("state"));
        // The field is written before the local cash_winning further down shadows it; Profile
        // receives the double turned back into text.
        cash_winning = Double.parseDouble(profileDetails.getString("cash_winning"));
        Profile.getProfile().setWinningAmount(cash_winning + "");
        Double cash_bonus = Double.parseDouble(profileDetails.getString("cash_bonus"));
        Double referral_bonus = Double.parseDouble(profileDetails.getString("referral_bonus"));
        Double cash_winning = Double.parseDouble(profileDetails.getString("cash_winning"));
        Double add_cash = Double.parseDouble(profileDetails.getString("add_cash"));
        JSONObject verificationDetails = response.getJSONObject("verification_details");
        String is_verify_mobile = verificationDetails.getString("is_verify_mobile");
        verifyAccountDetails.setMobileVerifyStatus(is_verify_mobile);
        String is_verify_email = verificationDetails.getString("is_verify_email");
        verifyAccountDetails.setEmailVerifyStatus(is_verify_email);
        String is_verify_bank = verificationDetails.getString("is_verify_bank");
        verifyAccountDetails.setBankVerifyStatus(is_verify_bank);
        String is_verify_pan = verificationDetails.getString("is_verify_pan");
        verifyAccountDetails.setPanVerifyStatus(is_verify_pan);

        // Each icon shows its verified drawable only when the status equals "SUCCESS", ignoring
        // case; any other value shows the unverified one.
        if (verifyAccountDetails.getMobileVerifyStatus().equalsIgnoreCase("SUCCESS")) {
          binding.phoneImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.phone_verify));
        } else {
          binding.phoneImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.phone_unverify));
        }
        if (verifyAccountDetails.getEmailVerifyStatus().equalsIgnoreCase("SUCCESS")) {
          binding.emailIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.email_verify));
        } else {
          binding.emailIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.email_unverify));
        }
        if (verifyAccountDetails.getPanVerifyStatus().equalsIgnoreCase("SUCCESS")) {
          binding.panIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.pan_verify));
        } else {
          binding.panIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.pan_unverify));
        }
        if (verifyAccountDetails.getBankVerifyStatus().equalsIgnoreCase("SUCCESS")) {
          binding.bankIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bank_verify));
        } else {
          binding.bankIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bank_unverify));
        }

      } else if (requestCode == 2) {
        try {
          // Clearing first stops a second tap on the picture from adding the same photos twice.
          dummyDataList.clear();
          JSONArray fixtureJsonarry = response.getJSONArray("result");
          for (int i = 0; i < fixtureJsonarry.length(); i++) {
            JSONObject fixtureJsonObject = fixtureJsonarry.getJSONObject(i);

            String dummy_id = fixtureJsonObject.getString("dummy_id");
            String dummy_url = fixtureJsonObject.getString("dummy_url");

            dummyDataList.add(new DummyData(dummy_id, dummy_url));
          }
          // The grid is shown only after the whole list has parsed; a parse error prints the trace
          // and shows nothing.
          showPopup(dummyDataList);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else if (requestCode == 3) {
        try {
          Utility.customLog("response======", String.valueOf(response));
          // Request 3 is the reply to apiSetDummy, which sets a stock photo.
          String status = response.getString("status");
          String message = response.getString("message");
          if (status.equalsIgnoreCase("200")) {
            String str = response.getString("image_name");
            // Clearing filePath means a later ImageAsync will not re-upload the earlier picked
            // file.
            filePath = null;
            Profile.getProfile().setPhoto(str);
            ((MainActivity) getActivity()).updateDrawableProfilePic();
            try {
              // The new photo is loaded into the view; Profile and MainActivity are then updated
              // again with the same name.
              if (!Profile.getProfile().getPhoto().isEmpty()) {
                Picasso.get()
                    .load(Profile.getProfile().getPhoto())
                    .error(R.drawable.profile_user)
                    .placeholder(R.drawable.profile_user)
                    .fit()
                    .into(binding.profilePic);
                Profile.getProfile().setPhoto(str);
                ((MainActivity) getActivity()).updateDrawableProfilePic();
              }
            } catch (Exception e) {
              Log.e("MainActivity::::", "" + e.getMessage());
            }
            // Fetches the details again so that the header and stats match the server after the
            // change.
            getProfileDetails();
          }
          // The server's message is shown whether or not the status was "200".
          Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();

        } catch (Exception e) {
          Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
      } else {
        // Reached for any unhandled code, and also for request 1 replies whose status is not
        // "200".
        Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_SHORT).show();
      }

    } catch (
        Exception e) {
      Utility.customLog(">>>>>>>", e.toString());
    }
  }

  /**
   * Shows the stock photos in a grid dialog. Picking one sends it to the server and closes the
   * dialog; the cancel icon only closes it.
   */
  private void showPopup(List<DummyData> dummyDataList) {

    final Dialog dialog = new Dialog(getActivity());

    dialog.setContentView(R.layout.popup_grid_layout);
    GridView gridView = dialog.findViewById(R.id.gridView);
    ImageView calcel = dialog.findViewById(R.id.ic_cancel);

    calcel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    GridViewAdapter gridViewAdapter = new GridViewAdapter(getActivity(), dummyDataList);
    gridView.setAdapter(gridViewAdapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that the adapter was built from, so the tapped cell and
        // the entry match.
        DummyData dummyData = dummyDataList.get(position);
        apiSetDummy(dummyData.getDummyUrl());
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Request code 3. It reuses the upload endpoint with the type DUMMY_PHOTO and an empty image
   * field.
   */
  private void apiSetDummy(String dummyUrl) {
    String url = "https://quiz-host.example/apiservice/upload_profile_picture.php";
    // For example, "user_id=57&image=&type=DUMMY_PHOTO&image_path=" followed by the chosen URL.
    String content = "user_id=" + Profile.getProfile().getUserId() + "&image=&type=DUMMY_PHOTO&image_path=" + dummyUrl;
    Utility.customLog(">>>>>>", "::::Content " + content);
    new WebService(getActivity(), url, 3, content, true, this).execute();
  }

  /**
   * Uploads filePath off the main thread while a spinner dialog is shown, then applies the reply
   * on the main thread.
   */
  private class ImageAsync extends AsyncTask<Void, Void, String> {
    private ProgressDialog pd;

    @Override
    public void onPreExecute() {
      // Runs on the main thread before doInBackground, so the dialog appears before the upload
      // starts.
      pd = new ProgressDialog(getActivity());
      pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      pd.setMessage("Updating...");
      pd.show();
    }

    @Override
    protected String doInBackground(Void... v) {
      ArrayList<String> arrayList = new ArrayList<>();
      // String concatenation turns a null filePath into the text "null".
      arrayList.add("" + filePath);
      return uploadFile(arrayList);
    }

    @Override
    public void onPostExecute(String result) {
      pd.dismiss();
      try {
        // An empty result from a failed upload makes JSONObject throw, so the catch below shows
        // that error in a toast.
        JSONObject response = new JSONObject(result);

        String status = response.getString("status");
        String message = response.getString("message");
        // On success only Profile and MainActivity are updated; unlike request 3, this view is not
        // reloaded here.
        if (status.equalsIgnoreCase("200")) {
          String str = response.getString("image_name");
          filePath = null;
          Profile.getProfile().setPhoto(str);
          ((MainActivity) getActivity()).updateDrawableProfilePic();
        }
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();

      } catch (Exception e) {
        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    getProfileDetails();
  }
}
