/*
 * Finds the login screen's views by id and keeps them in final fields, so the screen can use them
 * without its own lookups. inflate builds the layout and hands its root to bind, and bind can also
 * be called alone on a root that is already inflated. bind checks each required id in turn and
 * throws at the first one missing, so a binding it returns never holds a null view.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Holds the phone field, the login button and the register link of activity_login. The Google
 * sign-in frame (login_btn_google) is looked up by LoginActivity itself and is not bound here.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout layRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout layRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.layRegister = layRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params and the view is added exactly once, by the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layRegister;
      LinearLayout layRegister = ViewBindings.findChildViewById(rootView, id);
      if (layRegister == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose top view is of another type throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etPhoneNumber,
          layRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
