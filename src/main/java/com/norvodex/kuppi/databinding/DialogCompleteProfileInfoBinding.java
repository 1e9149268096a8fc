/*
 * Gives typed access to the eleven views of the dialog_complete_profile_info layout under a
 * LinearLayout root: two buttons, four text input layouts, four edit texts and a spinner. Callers
 * inflate the layout or pass an existing view to bind, and bind is the only place a binding is
 * built. It looks each view up below the root in a fixed order and stops at the first one missing.
 * No binding is returned unless every view was found, so each public field is non-null.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvodex.kuppi.R;

public final class DialogCompleteProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputLayout inputLayoutDob;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutUserEmail;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final EditText name;

  @NonNull
  public final Spinner selectState;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText viewProfileEdDob;

  /**
   * Private; bind calls it only once all eleven lookups succeeded, so none of the fields it stores
   * is null.
   */
  private DialogCompleteProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextInputLayout inputLayoutDob, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutUserEmail, @NonNull TextInputLayout inputLayoutUserName,
      @NonNull EditText name, @NonNull Spinner selectState, @NonNull Button submit,
      @NonNull EditText userEmail, @NonNull EditText userName, @NonNull EditText viewProfileEdDob) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputLayoutDob = inputLayoutDob;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutUserEmail = inputLayoutUserEmail;
    this.inputLayoutUserName = inputLayoutUserName;
    this.name = name;
    this.selectState = selectState;
    this.submit = submit;
    this.userEmail = userEmail;
    this.userName = userName;
    this.viewProfileEdDob = viewProfileEdDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it supply layout params. The view is then
    // attached separately so bind always sees the layout's own root, and a true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_complete_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If cancel is found but
      // input_layout_dob is not, id still holds input_layout_dob on leaving the block, and the
      // remaining nine views are never searched.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_layout_dob;
      TextInputLayout inputLayoutDob = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDob == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_userEmail;
      TextInputLayout inputLayoutUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_userName;
      TextInputLayout inputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_state;
      Spinner selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_profile_ed_dob;
      EditText viewProfileEdDob = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEdDob == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even though every child was found.
      return new DialogCompleteProfileInfoBinding((LinearLayout) rootView, cancel, inputLayoutDob,
          inputLayoutName, inputLayoutUserEmail, inputLayoutUserName, name, selectState, submit,
          userEmail, userName, viewProfileEdDob);
    }
    // Reached only through a break, so id is the resource that was not found; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
