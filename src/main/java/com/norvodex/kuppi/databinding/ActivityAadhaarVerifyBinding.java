/*
 * Holds typed references to the views of the activity_aadhaar_verify layout, so callers can reach
 * them without repeated lookups. inflate builds the layout and passes its root to bind. bind finds
 * each of the sixteen child views by ID in a fixed order; the first one missing ends the search,
 * and bind throws a NullPointerException that names that ID. An instance is therefore built only
 * when every view was found, and getRoot returns the ConstraintLayout root that bind received.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityAadhaarVerifyBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot; it is the view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public view below exactly once, and bind constructs only after every
   * lookup succeeds, so none of them is null.
   */
  @NonNull
  public final LinearLayout aadhaarBackVerifyBtnBrowse;

  @NonNull
  public final ImageView aadhaarBackVerifyImg;

  @NonNull
  public final Button aadhaarBtnSubmit;

  @NonNull
  public final Button aadhaarBtnVerify;

  @NonNull
  public final LinearLayout aadhaarFrontVerifyBtnBrowse;

  @NonNull
  public final ImageView aadhaarFrontVerifyImg;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView bankVerifyTvVerifiyStatus;

  @NonNull
  public final CheckBox chkTermsCondition;

  /**
   * This field is typed EditText, so its text can be read and set without a cast; the same holds
   * for edAadharOTP below.
   */
  @NonNull
  public final EditText edAadhaarNo;

  @NonNull
  public final EditText edAadharOTP;

  @NonNull
  public final RelativeLayout emailview;

  @NonNull
  public final ScrollView fragmentBankScroll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final RelativeLayout rtlAadhatOTP;

  /**
   * The constructor is private, so instances come only from bind, which supplies views it has
   * already checked.
   */
  private ActivityAadhaarVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aadhaarBackVerifyBtnBrowse, @NonNull ImageView aadhaarBackVerifyImg,
      @NonNull Button aadhaarBtnSubmit, @NonNull Button aadhaarBtnVerify,
      @NonNull LinearLayout aadhaarFrontVerifyBtnBrowse, @NonNull ImageView aadhaarFrontVerifyImg,
      @NonNull LinearLayout actionBar, @NonNull TextView bankVerifyTvVerifiyStatus,
      @NonNull CheckBox chkTermsCondition, @NonNull EditText edAadhaarNo,
      @NonNull EditText edAadharOTP, @NonNull RelativeLayout emailview,
      @NonNull ScrollView fragmentBankScroll, @NonNull ImageView imgBack,
      @NonNull LinearLayout liner, @NonNull RelativeLayout rtlAadhatOTP) {
    this.rootView = rootView;
    this.aadhaarBackVerifyBtnBrowse = aadhaarBackVerifyBtnBrowse;
    this.aadhaarBackVerifyImg = aadhaarBackVerifyImg;
    this.aadhaarBtnSubmit = aadhaarBtnSubmit;
    this.aadhaarBtnVerify = aadhaarBtnVerify;
    this.aadhaarFrontVerifyBtnBrowse = aadhaarFrontVerifyBtnBrowse;
    this.aadhaarFrontVerifyImg = aadhaarFrontVerifyImg;
    this.actionBar = actionBar;
    this.bankVerifyTvVerifiyStatus = bankVerifyTvVerifiyStatus;
    this.chkTermsCondition = chkTermsCondition;
    this.edAadhaarNo = edAadhaarNo;
    this.edAadharOTP = edAadharOTP;
    this.emailview = emailview;
    this.fragmentBankScroll = fragmentBankScroll;
    this.imgBack = imgBack;
    this.liner = liner;
    this.rtlAadhatOTP = rtlAadhatOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadhaarVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container from which to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadhaarVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always false here and is done separately below, so bind always receives the layout root
    // itself. attachToParent must be false when parent is null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_aadhaar_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadhaarVerifyBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any failed lookup breaks past the return to the error path, and id
    // still holds the ID that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence.
      id = R.id.aadhaar_back_verify_btn_browse;
      // findChildViewById infers its type from this assignment, so a view of another class under
      // this ID throws ClassCastException here instead of reaching the null check.
      LinearLayout aadhaarBackVerifyBtnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBackVerifyBtnBrowse == null) {
        break missingId;
      }

      id = R.id.aadhaar_back_verify_img;
      ImageView aadhaarBackVerifyImg = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBackVerifyImg == null) {
        break missingId;
      }

      id = R.id.aadhaar_btn_submit;
      Button aadhaarBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBtnSubmit == null) {
        break missingId;
      }

      id = R.id.aadhaar_btn_verify;
      Button aadhaarBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBtnVerify == null) {
        break missingId;
      }

      id = R.id.aadhaar_front_verify_btn_browse;
      LinearLayout aadhaarFrontVerifyBtnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontVerifyBtnBrowse == null) {
        break missingId;
      }

      id = R.id.aadhaar_front_verify_img;
      ImageView aadhaarFrontVerifyImg = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontVerifyImg == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bank_verify_tv_verifiy_status;
      TextView bankVerifyTvVerifiyStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankVerifyTvVerifiyStatus == null) {
        break missingId;
      }

      id = R.id.chkTermsCondition;
      CheckBox chkTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsCondition == null) {
        break missingId;
      }

      id = R.id.ed_aadhaar_no;
      EditText edAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaarNo == null) {
        break missingId;
      }

      id = R.id.edAadharOTP;
      EditText edAadharOTP = ViewBindings.findChildViewById(rootView, id);
      if (edAadharOTP == null) {
        break missingId;
      }

      id = R.id.emailview;
      RelativeLayout emailview = ViewBindings.findChildViewById(rootView, id);
      if (emailview == null) {
        break missingId;
      }

      id = R.id.fragment_bank_scroll;
      ScrollView fragmentBankScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScroll == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.rtlAadhatOTP;
      RelativeLayout rtlAadhatOTP = ViewBindings.findChildViewById(rootView, id);
      if (rtlAadhatOTP == null) {
        break missingId;
      }

      // The root is cast without any lookup; a layout whose root is not a ConstraintLayout fails
      // with ClassCastException at this cast.
      return new ActivityAadhaarVerifyBinding((ConstraintLayout) rootView,
          aadhaarBackVerifyBtnBrowse, aadhaarBackVerifyImg, aadhaarBtnSubmit, aadhaarBtnVerify,
          aadhaarFrontVerifyBtnBrowse, aadhaarFrontVerifyImg, actionBar, bankVerifyTvVerifiyStatus,
          chkTermsCondition, edAadhaarNo, edAadharOTP, emailview, fragmentBankScroll, imgBack,
          liner, rtlAadhatOTP);
    }
    // The numeric ID is turned into its resource name; for example, a missing edAadharOTP view
    // gives a name ending in id/edAadharOTP, which shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull promise
    // of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
