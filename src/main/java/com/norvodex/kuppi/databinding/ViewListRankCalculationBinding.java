/*
 * Binds the view_list_rank_calculation layout to two required TextViews under a LinearLayout root.
 * inflate builds the tree, bind finds the children and the private constructor stores them.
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

public final class ViewListRankCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRankPrice;

  @NonNull
  public final TextView itemRankRank;

  private ViewListRankCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRankPrice, @NonNull TextView itemRankRank) {
    this.rootView = rootView;
    this.itemRankPrice = itemRankPrice;
    this.itemRankRank = itemRankRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListRankCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListRankCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because attaching is deferred to the addView call
    // below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_rank_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListRankCalculationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Looks up R.id.item_rank_price and R.id.item_rank_rank, the same IDs
    // ViewListLeaderboardRankCalculationBinding uses. Each binding searches only beneath the root
    // it is given, so the shared IDs do not clash across separate trees.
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

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root class would raise ClassCastException.
      return new ViewListRankCalculationBinding((LinearLayout) rootView, itemRankPrice,
          itemRankRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
