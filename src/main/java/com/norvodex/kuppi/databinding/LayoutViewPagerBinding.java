/*
 * Binds the layout_view_pager layout, a LinearLayout root with one ImageView, to typed fields.
 * inflate funnels into bind, which finds the image by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class LayoutViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewpagerImage;

  private LayoutViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewpagerImage) {
    this.rootView = rootView;
    this.viewpagerImage = viewpagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, id can only hold viewpager_image when the break is taken, so
    // that is the name reported.
    missingId: {
      id = R.id.viewpager_image;
      ImageView viewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewPagerBinding((LinearLayout) rootView, viewpagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
