/*
 * Binds the activity_browse_webpage layout to typed fields, with its LinearLayout root also
 * serving as custDrawerLayout. bind uses the root directly as custDrawerLayout, then finds the web
 * view, toolbar, title and app bar by ID. When any of these is absent it throws a
 * NullPointerException naming the first missing ID. inflate builds the layout and passes its root
 * to bind.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvodex.kuppi.R;

public final class ActivityBrowseWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * custDrawerLayout is the same object as rootView, since bind assigns it from the root without
   * any lookup.
   */
  @NonNull
  public final LinearLayout custDrawerLayout;

  @NonNull
  public final WebView pointingSystemWebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppBarLayout toollayout;

  /**
   * The constructor is private, so only bind creates instances, after its four lookups succeed.
   */
  private ActivityBrowseWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout custDrawerLayout, @NonNull WebView pointingSystemWebview,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull AppBarLayout toollayout) {
    this.rootView = rootView;
    this.custDrawerLayout = custDrawerLayout;
    this.pointingSystemWebview = pointingSystemWebview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toollayout = toollayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the root is done below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_browse_webpage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseWebpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup and no null check here: the root is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout custDrawerLayout = (LinearLayout) rootView;

      id = R.id.pointing_system_webview;
      // The web view is the first child checked, so when it is missing the error names it even if
      // later views are missing too.
      WebView pointingSystemWebview = ViewBindings.findChildViewById(rootView, id);
      if (pointingSystemWebview == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts, but this search covers only this root's views.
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

      id = R.id.toollayout;
      AppBarLayout toollayout = ViewBindings.findChildViewById(rootView, id);
      if (toollayout == null) {
        break missingId;
      }

      return new ActivityBrowseWebpageBinding((LinearLayout) rootView, custDrawerLayout,
          pointingSystemWebview, toolbar, toolbarTitle, toollayout);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
