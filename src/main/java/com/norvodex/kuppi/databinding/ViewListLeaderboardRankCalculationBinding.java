/*
 * Binds the view_list_leaderboard_rank_calculation layout. inflate builds the tree and hands it to
 * bind, which requires two TextView children before calling the private constructor. The third
 * field, row, needs no lookup because it is the root itself. So this holder can only fail on the
 * two TextViews or on the root cast.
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

import com.norvodex.kuppi.R;

public final class ViewListLeaderboardRankCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRankPrice;

  @NonNull
  public final TextView itemRankRank;

  /**
   * Same object as rootView, exposed publicly under this name while getRoot returns it too.
   */
  @NonNull
  public final LinearLayout row;

  private ViewListLeaderboardRankCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRankPrice, @NonNull TextView itemRankRank, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.itemRankPrice = itemRankPrice;
    this.itemRankRank = itemRankRank;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListLeaderboardRankCalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListLeaderboardRankCalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent.
    // attachToParent true calls parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_list_leaderboard_rank_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListLeaderboardRankCalculationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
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

      // This cast runs only after both TextViews were found. A non-LinearLayout root therefore
      // fails with ClassCastException, not with the missing-ID message.
      LinearLayout row = (LinearLayout) rootView;

      return new ViewListLeaderboardRankCalculationBinding((LinearLayout) rootView, itemRankPrice,
          itemRankRank, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
