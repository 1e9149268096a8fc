/*
 * Binds the spinner_text_row layout to typed references for its LinearLayout root and two
 * TextViews, Id and text. Inflation goes through bind, which looks up Id first and text second and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding always
 * holds both views.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class SpinnerTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind, and only after both lookups have succeeded.
   */
  private SpinnerTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.Id = Id;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, and attaching happens separately so that
    // bind receives the row root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.spinner_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Id;
      TextView Id = ViewBindings.findChildViewById(rootView, id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SpinnerTextRowBinding((LinearLayout) rootView, Id, text);
    }
    // id still holds whichever of the two lookups failed, Id or text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
