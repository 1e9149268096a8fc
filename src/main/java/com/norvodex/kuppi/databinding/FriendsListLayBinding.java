/*
 * Binds the friends list item layout: a LinearLayout root with required amount, icon and name
 * children, plus mainContent, which is the root itself. inflate passes the inflated tree to bind,
 * which finds the three children in order and then calls the private constructor. After that,
 * every reference is final.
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

public final class FriendsListLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this constructor, after confirming that amount, icon and name are non-null.
   * mainContent arrives as the root cast to LinearLayout.
   */
  private FriendsListLayBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull CircularImageView icon, @NonNull LinearLayout mainContent, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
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
  public static FriendsListLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsListLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_list_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsListLayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // amount is checked first, then icon, then name. The first one missing stops the search and
      // becomes the reported id.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.icon;
      CircularImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is done here: the root is the LinearLayout used for mainContent, and
      // findChildViewById searches only below the root.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both the first argument and mainContent are the same object, so getRoot() == mainContent
      // holds for every instance.
      return new FriendsListLayBinding((LinearLayout) rootView, amount, icon, mainContent, name);
    }
    // Example: if amount and icon are found but name is not, id equals R.id.name, and the message
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
