/*
 * Finds the tabs, toolbar and pager of the transaction history layout by id and keeps them in
 * final fields. inflate creates the layout, optionally adds it to a parent, then calls bind. bind
 * returns only when all three views exist; otherwise it throws naming the first missing id,
 * checked in the order tabs, toolbar, pager.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvodex.kuppi.R;

/**
 * Binds the toolbar, the status tabs and the pager of activity_transaction_history.
 */
public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TabLayout is the Material components class and ViewPager the androidx one, as imported; the
   * layout must declare these same classes or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayoutStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs a binding, and only with all three views found.
   */
  private ActivityTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutStatus, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutStatus = tabLayoutStatus;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is attached once, by addView, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, leaving id on that lookup for the error.
    missingId: {
      id = R.id.tabLayoutStatus;
      TabLayout tabLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. The layout must declare that class, or this
      // assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTransactionHistoryBinding((LinearLayout) rootView, tabLayoutStatus,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
