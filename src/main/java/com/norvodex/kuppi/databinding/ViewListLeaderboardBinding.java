/*
 * Turns the view_list_leaderboard layout into one object of typed view references. inflate builds
 * the view tree and always ends in bind, which finds eight required children (six TextViews and
 * two LinearLayouts) and passes them with the root to the private constructor. Callers then read
 * the children through public final fields instead of repeating lookups. bind can also be called
 * alone on a tree inflated elsewhere. Either path throws as soon as one required child is absent,
 * so no half-filled object is ever returned.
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

public final class ViewListLeaderboardBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts whatever root it receives to LinearLayout,
   * so a layout with another root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llViewRank;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView winners;

  @NonNull
  public final TextView winnings;

  private ViewListLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout llViewRank, @NonNull LinearLayout mainContent,
      @NonNull TextView ranking, @NonNull TextView seriesName, @NonNull TextView viewMore,
      @NonNull TextView winners, @NonNull TextView winnings) {
    this.rootView = rootView;
    this.date = date;
    this.llViewRank = llViewRank;
    this.mainContent = mainContent;
    this.ranking = ranking;
    this.seriesName = seriesName;
    this.viewMore = viewMore;
    this.winners = winners;
    this.winnings = winnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while a
    // given parent still supplies layout parameters. Attaching is then done by hand, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListLeaderboardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id on the failed lookup.
    // Lookups run in a fixed order, so if both ranking and winners are absent the message names
    // ranking.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_view_rank;
      LinearLayout llViewRank = ViewBindings.findChildViewById(rootView, id);
      if (llViewRank == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.winners;
      TextView winners = ViewBindings.findChildViewById(rootView, id);
      if (winners == null) {
        break missingId;
      }

      id = R.id.winnings;
      TextView winnings = ViewBindings.findChildViewById(rootView, id);
      if (winnings == null) {
        break missingId;
      }

      return new ViewListLeaderboardBinding((LinearLayout) rootView, date, llViewRank, mainContent,
          ranking, seriesName, viewMore, winners, winnings);
    }
    // The full resource name makes the message read like "Missing required view with ID:
    // <package>:id/date" rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
