/*
 * Turns the main screen layout into typed view references. inflate builds R.layout.activity_main
 * and passes its root to bind, which finds eight child views by id and fails on the first one it
 * cannot find. bind also accepts a view tree inflated elsewhere. The result keeps the root
 * DrawerLayout plus one final field per view, so callers use its fields instead of their own id
 * lookups.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norvodex.kuppi.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to custDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Never looked up by id: it is the root view cast to DrawerLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final DrawerLayout custDrawerLayout;

  @NonNull
  public final NavigationView custRightDrawer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout custDrawerLayout,
      @NonNull NavigationView custRightDrawer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgLogo, @NonNull ImageView imgWallet, @NonNull FrameLayout linearLayout,
      @NonNull Toolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.custDrawerLayout = custDrawerLayout;
    this.custRightDrawer = custRightDrawer;
    this.frameLayout = frameLayout;
    this.imgLogo = imgLogo;
    this.imgWallet = imgWallet;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only supplies layout params; attaching happens
    // through addView, which keeps root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; for example, with no toolbar in
      // the layout, id is left at R.id.toolbar and version is never searched for.
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here, not the missing-view
      // error.
      DrawerLayout custDrawerLayout = (DrawerLayout) rootView;

      id = R.id.cust_right_drawer;
      NavigationView custRightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (custRightDrawer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView,
          custDrawerLayout, custRightDrawer, frameLayout, imgLogo, imgWallet, linearLayout, toolbar,
          version);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message, such as
    // one ending in id/toolbar for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
