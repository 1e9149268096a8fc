/*
 * Binds the match_list_view layout to typed fields: a LinearLayout root with a CardView and four
 * TextViews. The inflate methods produce the root view and hand it to bind. bind finds the five
 * children by id in order and builds the binding only when every one exists. A missing child stops
 * the search and is reported by name in a NullPointerException.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class MatchListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView totalContest;

  @NonNull
  public final TextView tvTotalUserJoined;

  private MatchListViewBinding(@NonNull LinearLayout rootView, @NonNull CardView mainContent,
      @NonNull TextView name, @NonNull TextView prize, @NonNull TextView totalContest,
      @NonNull TextView tvTotalUserJoined) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.name = name;
    this.prize = prize;
    this.totalContest = totalContest;
    this.tvTotalUserJoined = tvTotalUserJoined;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only provides layout params; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchListViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being searched, so a break leaves the first missing one
    // there. If prize is the first absent view, total_contest and tv_total_user_joined are never
    // looked up and the message names prize.
    missingId: {
      id = R.id.mainContent;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.total_contest;
      TextView totalContest = ViewBindings.findChildViewById(rootView, id);
      if (totalContest == null) {
        break missingId;
      }

      id = R.id.tv_total_user_joined;
      TextView tvTotalUserJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUserJoined == null) {
        break missingId;
      }

      return new MatchListViewBinding((LinearLayout) rootView, mainContent, name, prize,
          totalContest, tvTotalUserJoined);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
