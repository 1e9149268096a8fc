/*
 * Gives typed access to the dialog_leaderboard_info layout: a dismiss image, two text views and a
 * top panel, plus the root itself under a second name. bind casts the root, then looks up the four
 * children in order. It stops at the first missing one and throws a NullPointerException with its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class DialogLeaderboardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, so no
   * lookup can fail for this field.
   */
  @NonNull
  public final LinearLayout activityMyWallet;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView moreInfoTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topPanel;

  private DialogLeaderboardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyWallet, @NonNull ImageView dismiss,
      @NonNull TextView moreInfoTv, @NonNull TextView title, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.activityMyWallet = activityMyWallet;
    this.dismiss = dismiss;
    this.moreInfoTv = moreInfoTv;
    this.title = title;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leaderboard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout activityMyWallet = (LinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // If dismiss was found but this lookup fails, id stays more_Info_tv and the title and
      // top_panel lookups never run.
      id = R.id.more_Info_tv;
      TextView moreInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new DialogLeaderboardInfoBinding((LinearLayout) rootView, activityMyWallet, dismiss,
          moreInfoTv, title, topPanel);
    }
    // Only reachable through break, so id is the unfound resource, rendered as its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
