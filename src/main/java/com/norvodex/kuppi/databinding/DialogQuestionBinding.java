/*
 * Gives typed access to the RelativeLayout root of the dialog_question layout; no child views are
 * bound. Either inflate method builds the view, and bind wraps it after a null check and a cast.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvodex.kuppi.R;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogQuestionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps bind on the layout's root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new DialogQuestionBinding((RelativeLayout) rootView);
  }
}
