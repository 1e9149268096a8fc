/*
 * Binds the quize_category layout, a LinearLayout root with an ImageView and a RelativeLayout, to
 * typed fields. inflate produces the root, and bind finds both children by id, throwing a
 * NullPointerException that names the first absent one.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class QuizeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout mainContent;

  private QuizeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quize_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // imageView is looked up before main_content, so if both are absent only imageView is
    // reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_content;
      // main_content is looked up as a RelativeLayout, so this binding's mainContent field has a
      // different type from the CardView field of the same name in the match list bindings.
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new QuizeCategoryBinding((LinearLayout) rootView, imageView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
