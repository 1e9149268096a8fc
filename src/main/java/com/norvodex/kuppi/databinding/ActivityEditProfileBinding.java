/*
 * Looks up every view of activity_edit_profile by id once and keeps them as typed final fields, so
 * callers reach them without findViewById. inflate builds the layout and passes its root to bind.
 * bind checks each id in a fixed order and either constructs the binding or throws, naming the
 * first id it could not find.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Binds the profile form of activity_edit_profile: photo with its edit badge, the text fields, the
 * gender radio group, the state and player-category spinners and the update button. Every view is
 * required.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The badge over the photo, held separately from profilePic itself.
   */
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * The group that holds the three gender buttons, which are also bound one by one.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final Spinner spnPlayerCateagory;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final Button viewProfileBtnUpdateSubmit;

  @NonNull
  public final EditText viewProfileEdAddress;

  @NonNull
  public final EditText viewProfileEdDob;

  @NonNull
  public final EditText viewProfileEdEmail;

  @NonNull
  public final EditText viewProfileEdMobile;

  @NonNull
  public final EditText viewProfileEdName;

  @NonNull
  public final EditText viewProfileEdTeamname;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgEdit, @NonNull ImageView profilePic, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioOther, @NonNull Spinner spnPlayerCateagory,
      @NonNull Spinner stateSpinner, @NonNull Button viewProfileBtnUpdateSubmit,
      @NonNull EditText viewProfileEdAddress, @NonNull EditText viewProfileEdDob,
      @NonNull EditText viewProfileEdEmail, @NonNull EditText viewProfileEdMobile,
      @NonNull EditText viewProfileEdName, @NonNull EditText viewProfileEdTeamname) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.profilePic = profilePic;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.spnPlayerCateagory = spnPlayerCateagory;
    this.stateSpinner = stateSpinner;
    this.viewProfileBtnUpdateSubmit = viewProfileBtnUpdateSubmit;
    this.viewProfileEdAddress = viewProfileEdAddress;
    this.viewProfileEdDob = viewProfileEdDob;
    this.viewProfileEdEmail = viewProfileEdEmail;
    this.viewProfileEdMobile = viewProfileEdMobile;
    this.viewProfileEdName = viewProfileEdName;
    this.viewProfileEdTeamname = viewProfileEdTeamname;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and attached by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup searches root's own subtree, whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any missing view breaks out to the error below and skips the constructor
    // call.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was missing.
      id = R.id.img_back;
      // Searches root's descendants for the id; a null result means the layout lacks that view.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.spn_player_cateagory;
      Spinner spnPlayerCateagory = ViewBindings.findChildViewById(rootView, id);
      if (spnPlayerCateagory == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.view_profile_btn_update_submit;
      Button viewProfileBtnUpdateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBtnUpdateSubmit == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_address;
      EditText viewProfileEdAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdAddress == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_dob;
      EditText viewProfileEdDob = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdDob == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_email;
      EditText viewProfileEdEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdEmail == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_mobile;
      EditText viewProfileEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdMobile == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_name;
      EditText viewProfileEdName = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdName == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_teamname;
      // The last lookup; once it passes, all sixteen child views are known to be present.
      EditText viewProfileEdTeamname = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdTeamname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityEditProfileBinding((LinearLayout) rootView, imgBack, imgEdit, profilePic,
          radioFemale, radioGroup, radioMale, radioOther, spnPlayerCateagory, stateSpinner,
          viewProfileBtnUpdateSubmit, viewProfileEdAddress, viewProfileEdDob, viewProfileEdEmail,
          viewProfileEdMobile, viewProfileEdName, viewProfileEdTeamname);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.norvodex.kuppi:id/img_back when the back arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
