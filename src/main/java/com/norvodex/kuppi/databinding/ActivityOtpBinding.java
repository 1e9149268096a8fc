/*
 * Binds R.layout.activity_otp, exposing seven EditText fields (edit1 to edit6 and editOtp), an
 * ImageView, a LinearLayout, three TextViews and a Button. Both inflate overloads end in bind.
 * bind looks up the thirteen ids in field order and either returns an instance holding all of them
 * or throws NullPointerException naming the first one missing. Nothing is stored besides these
 * references.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Immutable holder: the private constructor is reachable only from bind, so every instance has all
 * thirteen references set.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView textError;

  @NonNull
  public final Button verifyOtp;

  /**
   * Stores the references as given; validation has already happened in bind.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull EditText edit5, @NonNull EditText edit6, @NonNull EditText editOtp,
      @NonNull ImageView imgBack, @NonNull LinearLayout liner, @NonNull TextView resendOtp,
      @NonNull TextView sec, @NonNull TextView textError, @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.editOtp = editOtp;
    this.imgBack = imgBack;
    this.liner = liner;
    this.resendOtp = resendOtp;
    this.sec = sec;
    this.textError = textError;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root, which bind needs.
    // When attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Since id is reassigned right before each lookup, after a break it is the first id in the
    // sequence that was not found.
    int id;
    // Leaving this block by break is the only path to the exception; reaching its end returns the
    // binding.
    missingId: {
      id = R.id.edit1;
      // The result is cast to the declared type at assignment, so an id bound to a different
      // widget class fails with ClassCastException, not with the missing-view error.
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      // For example, with edit1 to edit6 present but no edit_otp view, the block exits here with
      // id equal to R.id.edit_otp, and img_back onward are never looked up.
      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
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

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      Button verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the cast runs only after all
      // thirteen lookups passed.
      return new ActivityOtpBinding((LinearLayout) rootView, edit1, edit2, edit3, edit4, edit5,
          edit6, editOtp, imgBack, liner, resendOtp, sec, textError, verifyOtp);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
