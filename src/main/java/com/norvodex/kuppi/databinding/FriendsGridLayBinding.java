/*
 * Binds the friends grid item layout, whose LinearLayout root holds a required CircularImageView
 * and a required TextView. inflate produces the view tree and bind resolves the children; the root
 * itself also fills the mainContent field. The private constructor stores four final references,
 * two of which are the same view.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;

public final class FriendsGridLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the CircularImageView type from the mikhaellopez circularimageview library rather than a
   * platform ImageView, so the layout must declare that class for this id.
   */
  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView name;

  private FriendsGridLayBinding(@NonNull LinearLayout rootView, @NonNull CircularImageView icon,
      @NonNull LinearLayout mainContent, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContent = mainContent;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsGridLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsGridLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_grid_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsGridLayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // icon is checked before name. A missing icon leaves id at R.id.icon and skips the name
      // lookup.
      id = R.id.icon;
      CircularImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // mainContent is the root view itself, so it is cast rather than searched.
      // ViewBindings.findChildViewById looks only among the root's children and would not return
      // the root.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainContent, so getRoot() and
      // mainContent refer to the same LinearLayout.
      return new FriendsGridLayBinding((LinearLayout) rootView, icon, mainContent, name);
    }
    // Only icon or name can be reported here, because mainContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
