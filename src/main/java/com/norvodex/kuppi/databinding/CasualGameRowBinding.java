/*
 * Binds the casual_game_row layout, a LinearLayout root with a content container, a text view and
 * an image. Both inflate overloads end in bind. bind checks the three children in order and calls
 * the private constructor only when all are found, so a missing child makes it throw rather than
 * return a partly empty binding.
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

public final class CasualGameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView viewpagerImage;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private CasualGameRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static CasualGameRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps none of its layout_* attributes as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualGameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets a list adapter inflate a row with correct
    // LayoutParams while leaving the adding to the list.
    View root = inflater.inflate(R.layout.casual_game_row, parent, false);
    // Only true requests an immediate add, and that needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualGameRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks stop at the first absent view. If content and text are both missing, the error
      // names content.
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

      // The root is cast rather than found by ID; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CasualGameRowBinding((LinearLayout) rootView, content, text, viewpagerImage);
    }
    // id holds the failing ID. For example, a missing viewpager_image gives a message ending in
    // :id/viewpager_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
