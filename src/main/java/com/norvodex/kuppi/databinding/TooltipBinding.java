/*
 * Wraps the tooltip layout and holds its LinearLayout root and the sub_title_tv TextView. It looks
 * up the same child id as Tooltip2Binding but inflates a different layout resource. An instance is
 * created only inside bind, after the lookup succeeds.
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

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleTv;

  private TooltipBinding(@NonNull LinearLayout rootView, @NonNull TextView subTitleTv) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent, because attaching is done by addView rather
    // than by the inflater. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // If sub_title_tv is not a descendant of rootView, the block is left and the exception below
    // reports that name.
    int id;
    missingId: {
      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or the cast throws.
      return new TooltipBinding((LinearLayout) rootView, subTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
