/*
 * Gives typed access to the dialog_location_permission layout, a RelativeLayout root holding the
 * btnPlayForFree button. inflate builds the view and passes it to bind, which looks the button up
 * below the root. It throws a NullPointerException naming the button's resource when it is absent.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlayForFree;

  private DialogLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPlayForFree) {
    this.rootView = rootView;
    this.btnPlayForFree = btnPlayForFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params; attaching is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlayForFree;
      Button btnPlayForFree = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayForFree == null) {
        break missingId;
      }

      // Built only once the button was found. The cast throws ClassCastException if the top view
      // is not a RelativeLayout.
      return new DialogLocationPermissionBinding((RelativeLayout) rootView, btnPlayForFree);
    }
    // id still holds btnPlayForFree, the only lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
