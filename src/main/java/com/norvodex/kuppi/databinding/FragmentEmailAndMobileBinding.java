/*
 * Binds the email and mobile verification layout to typed references: a FrameLayout root, two
 * ImageViews, two Buttons and two EditTexts. Both inflate overloads build the layout and pass the
 * new root to bind. bind finds every child by id before it calls the private constructor, so a
 * returned instance has all six fields set. The fields are final, so an instance keeps the same
 * views for its whole life.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentEmailAndMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVerifyEmail;

  @NonNull
  public final ImageView imgVerifyMobile;

  @NonNull
  public final Button verifyBtnEmailStatus;

  @NonNull
  public final Button verifyBtnMobileStatus;

  @NonNull
  public final EditText verifyEdEmail;

  @NonNull
  public final EditText verifyEdPhone;

  private FragmentEmailAndMobileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgVerifyEmail, @NonNull ImageView imgVerifyMobile,
      @NonNull Button verifyBtnEmailStatus, @NonNull Button verifyBtnMobileStatus,
      @NonNull EditText verifyEdEmail, @NonNull EditText verifyEdPhone) {
    this.rootView = rootView;
    this.imgVerifyEmail = imgVerifyEmail;
    this.imgVerifyMobile = imgVerifyMobile;
    this.verifyBtnEmailStatus = verifyBtnEmailStatus;
    this.verifyBtnMobileStatus = verifyBtnMobileStatus;
    this.verifyEdEmail = verifyEdEmail;
    this.verifyEdPhone = verifyEdPhone;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers need no cast to use the root
   * as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAndMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAndMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes attach false and adds the root by hand, because inflate with attach true would
    // return the parent rather than the layout root that bind needs. Passing the parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_email_and_mobile, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAndMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if
    // verify_btn_email_status is absent, id is left at R.id.verify_btn_email_status and the last
    // three children are never looked up.
    missingId: {
      id = R.id.img_verify_email;
      ImageView imgVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyEmail == null) {
        break missingId;
      }

      id = R.id.img_verify_mobile;
      ImageView imgVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyMobile == null) {
        break missingId;
      }

      id = R.id.verify_btn_email_status;
      Button verifyBtnEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnEmailStatus == null) {
        break missingId;
      }

      id = R.id.verify_btn_mobile_status;
      Button verifyBtnMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnMobileStatus == null) {
        break missingId;
      }

      id = R.id.verify_ed_email;
      EditText verifyEdEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdEmail == null) {
        break missingId;
      }

      id = R.id.verify_ed_phone;
      EditText verifyEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentEmailAndMobileBinding((FrameLayout) rootView, imgVerifyEmail,
          imgVerifyMobile, verifyBtnEmailStatus, verifyBtnMobileStatus, verifyEdEmail,
          verifyEdPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
