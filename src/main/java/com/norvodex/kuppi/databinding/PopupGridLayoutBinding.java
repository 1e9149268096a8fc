/*
 * Binds the popup_grid_layout layout, a LinearLayout root containing a GridView and an ImageView,
 * to typed fields. inflate produces the root, and bind finds both children by id, throwing a
 * NullPointerException with the missing id's name if either is absent.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class PopupGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView icCancel;

  private PopupGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView icCancel) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.icCancel = icCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // gridView is searched first, so if both children are missing the message names gridView and
    // ic_cancel is never looked up.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupGridLayoutBinding((LinearLayout) rootView, gridView, icCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
