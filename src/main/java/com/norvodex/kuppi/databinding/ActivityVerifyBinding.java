/*
 * Turns the activity_verify layout into an object whose fields point at its views, so callers
 * don't have to look views up one by one. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each required child by ID and only then calls the private
 * constructor. As a result, an instance exists only when every field is non-null. The root
 * LinearLayout is also stored as custDrawerLayout, so getRoot() and custDrawerLayout return the
 * same view.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvodex.kuppi.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout custDrawerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpagerBankDetails;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout custDrawerLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewPager viewpagerBankDetails) {
    this.rootView = rootView;
    this.custDrawerLayout = custDrawerLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpagerBankDetails = viewpagerBankDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it never attaches, and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_* attributes are turned into
    // LayoutParams. Attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is not looked up by ID: it is the drawer layout itself. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout custDrawerLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, so when several views are absent only the first is reported.
      // For example, with both tabs and toolbar missing, the error names tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_bank_details;
      ViewPager viewpagerBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBankDetails == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((LinearLayout) rootView, custDrawerLayout, tabs, toolbar,
          toolbarTitle, viewpagerBankDetails);
    }
    // id still holds the ID that failed, such as R.id.toolbar_title. getResourceName turns it into
    // package:type/entry text like com.norvodex.kuppi:id/toolbar_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
