/*
 * Looks up the nine required views of the sign-up layout and keeps them in final fields. inflate
 * creates the layout, optionally adds it to a parent, then calls bind. bind walks the ids one by
 * one and either returns a binding holding every view or throws naming the first id it could not
 * find. Field names are the layout ids in camel case, e.g. et_mobile_number becomes
 * etMobileNumber.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Binds the sign-up form of activity_register: name, email, mobile and referral fields, the two
 * consent check boxes, the register button, the back arrow and the login link. tv_terms_condiotn
 * is looked up by RegisterActivity and is not bound.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both check boxes, this one and termsConditionChekBox, are required views: bind throws if
   * either is missing from the layout.
   */
  @NonNull
  public final CheckBox ageCheckbox;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etRefrealCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final CheckBox termsConditionChekBox;

  /**
   * Arguments follow the field order. Four are EditText and two are CheckBox, so passing two views
   * of the same type in swapped order still compiles; only bind calls this.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ageCheckbox,
      @NonNull Button btnRegister, @NonNull EditText etEmail, @NonNull EditText etMobileNumber,
      @NonNull EditText etRefrealCode, @NonNull EditText etUsername, @NonNull ImageView imgBack,
      @NonNull LinearLayout layLogin, @NonNull CheckBox termsConditionChekBox) {
    this.rootView = rootView;
    this.ageCheckbox = ageCheckbox;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etRefrealCode = etRefrealCode;
    this.etUsername = etUsername;
    this.imgBack = imgBack;
    this.layLogin = layLogin;
    this.termsConditionChekBox = termsConditionChekBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only lends layout params; the single
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, from age_checkbox to terms_condition_chek_box;
    // when several views are missing, the earliest in that order is the one reported.
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view.
      id = R.id.age_checkbox;
      CheckBox ageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ageCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_refreal_code;
      EditText etRefrealCode = ViewBindings.findChildViewById(rootView, id);
      if (etRefrealCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.terms_condition_chek_box;
      CheckBox termsConditionChekBox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionChekBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, ageCheckbox, btnRegister, etEmail,
          etMobileNumber, etRefrealCode, etUsername, imgBack, layLogin, termsConditionChekBox);
    }
    // getResourceName gives the full resource name, package:id/entry, so the error message can
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
