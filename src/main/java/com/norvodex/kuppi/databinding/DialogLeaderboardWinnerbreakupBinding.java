/*
 * Gives typed access to the dialog_leaderboard_winnerbreakup layout: a dismiss image, three text
 * views, a RecyclerView and a top panel, with the root also exposed as activityMyWallet. Inflating
 * passes the new view to bind, which casts the root, then searches below it for the six children
 * in field order. The first child not found stops the search and raises a NullPointerException
 * naming its resource, so no partly filled binding is ever returned.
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

public final class DialogLeaderboardWinnerbreakupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, assigned from a cast in bind rather than found by lookup.
   */
  @NonNull
  public final LinearLayout activityMyWallet;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView itemRankPrice;

  @NonNull
  public final TextView itemRankRank;

  @NonNull
  public final RecyclerView rankCalculationList;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topPanel;

  private DialogLeaderboardWinnerbreakupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyWallet, @NonNull ImageView dismiss,
      @NonNull TextView itemRankPrice, @NonNull TextView itemRankRank,
      @NonNull RecyclerView rankCalculationList, @NonNull TextView title,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.activityMyWallet = activityMyWallet;
    this.dismiss = dismiss;
    this.itemRankPrice = itemRankPrice;
    this.itemRankRank = itemRankRank;
    this.rankCalculationList = rankCalculationList;
    this.title = title;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardWinnerbreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardWinnerbreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The separate addView keeps bind working
    // on the layout's own root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_leaderboard_winnerbreakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardWinnerbreakupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException ahead of
      // any missing-view error.
      LinearLayout activityMyWallet = (LinearLayout) rootView;

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.item_rank_price;
      TextView itemRankPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRankPrice == null) {
        break missingId;
      }

      id = R.id.item_rank_rank;
      TextView itemRankRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRank == null) {
        break missingId;
      }

      // Example of the ordering: if the dismiss image and both rank text views exist but
      // rank_calculation_list does not, the thrown message names rank_calculation_list, and title
      // and top_panel are not searched.
      id = R.id.rank_calculation_list;
      RecyclerView rankCalculationList = ViewBindings.findChildViewById(rootView, id);
      if (rankCalculationList == null) {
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

      return new DialogLeaderboardWinnerbreakupBinding((LinearLayout) rootView, activityMyWallet,
          dismiss, itemRankPrice, itemRankRank, rankCalculationList, title, topPanel);
    }
    // Reached only after a break, so id holds the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
