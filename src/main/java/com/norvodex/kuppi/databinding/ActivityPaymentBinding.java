/*
 * Binds R.layout.activity_payment to typed references: a LinearLayout named actionBar, a TextView
 * amountTv, a RecyclerView custListQuery and an ImageView ivImg. inflate creates the view tree
 * without attaching it during inflation, optionally adds it to parent afterwards, and passes the
 * root to bind. bind checks the four ids in order and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RecyclerView custListQuery;

  @NonNull
  public final ImageView ivImg;

  /**
   * Private, so instances come only from bind, with all four views already found.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull TextView amountTv, @NonNull RecyclerView custListQuery, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.amountTv = amountTv;
    this.custListQuery = custListQuery;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup. For example, if actionBar and amount_tv resolve but cust_list_query
    // does not, id is R.id.cust_list_query at the break and the message names it.
    int id;
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cust_list_query;
      RecyclerView custListQuery = ViewBindings.findChildViewById(rootView, id);
      if (custListQuery == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups succeed; a different root type
      // throws ClassCastException.
      return new ActivityPaymentBinding((LinearLayout) rootView, actionBar, amountTv, custListQuery,
          ivImg);
    }
    // Maps the failing id to its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
