/*
 * Binds the add_cash_offers layout: its LinearLayout root doubles as contentPanel, and a single
 * ImageView child must be present. Both inflate overloads end in bind, which builds the binding or
 * throws if the image is absent.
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

public final class AddCashOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView promocodeImg;

  private AddCashOffersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull ImageView promocodeImg) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.promocodeImg = promocodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCashOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCashOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.add_cash_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCashOffersBinding bind(@NonNull View rootView) {
    // The root is itself the contentPanel, so no lookup is done and contentPanel is the same view
    // getRoot() returns. A non-LinearLayout root throws ClassCastException.
    LinearLayout contentPanel = (LinearLayout) rootView;

    // With only one child to check, a direct null test takes the place of the labelled-block
    // pattern.
    ImageView promocodeImg = ViewBindings.findChildViewById(rootView, R.id.promocode_img);
    if (promocodeImg == null) {
      // The message names the promocode_img ID, for example ending in :id/promocode_img.
      String missingId = rootView.getResources().getResourceName(R.id.promocode_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AddCashOffersBinding((LinearLayout) rootView, contentPanel, promocodeImg);
  }
}
