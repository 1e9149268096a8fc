/*
 * Binds the viewpager_withtext layout to its three required children (a LinearLayout, a TextView
 * and an ImageView) under a LinearLayout root. inflate builds the tree and bind checks each child
 * before the private constructor stores them.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ViewpagerWithtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.content beneath the root, so it is a separate LinearLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView viewpagerImage;

  private ViewpagerWithtextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView text, @NonNull ImageView viewpagerImage) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
    this.viewpagerImage = viewpagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerWithtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerWithtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attaching is left to addView below. Passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.viewpager_withtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerWithtextBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Order is content, text, viewpager_image. If text and viewpager_image are both absent, the
    // exception names text.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewpager_image;
      ImageView viewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImage == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-ID exception.
      return new ViewpagerWithtextBinding((LinearLayout) rootView, content, text, viewpagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
