/*
 * Binds category_spinner_item, a layout that is a single TextView and has no children. bind takes
 * the root as the text field, so getRoot() and text are the same view.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvodex.kuppi.R;

public final class CategorySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CategorySpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what reports a null root, naming the
    // argument rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new CategorySpinnerItemBinding((TextView) rootView, text);
  }
}
