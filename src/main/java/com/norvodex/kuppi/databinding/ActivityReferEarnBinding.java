/*
 * Binds the activity_refer_earn layout: a LinearLayout root holding an AppBarLayout, an androidx
 * Toolbar, a title TextView and a FrameLayout. inflate creates the tree and passes its root to
 * bind. bind finds the four views in that order and returns them together, or throws a
 * NullPointerException naming the first id it could not find. The binding neither installs the
 * toolbar as an action bar nor puts anything into the FrameLayout.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvodex.kuppi.R;

public final class ActivityReferEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is the androidx.appcompat Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts; the platform android.widget.Toolbar class is
   * not.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; only bind creates instances, and only once all four views are found.
   */
  private ActivityReferEarnBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for bind. When attachToParent is
    // true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferEarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if appbar and frame_layout are found but toolbar is not, id stays at R.id.toolbar,
    // toolbar_title is never checked, and the message names toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityReferEarnBinding((LinearLayout) rootView, appbar, frameLayout, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
