/*
 * Binds the view_list_my_contest layout. inflate builds the tree and passes it to bind, which
 * looks up thirteen required children: ten TextViews, one LinearLayout, one RelativeLayout and one
 * ProgressBar. bind then constructs the holder with the LinearLayout root. Callers reach each
 * child through a public final field. A missing child ends bind with a NullPointerException naming
 * that child's resource, and no holder is returned.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ViewListMyContestBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout. bind casts the passed view to that class
   * only after all thirteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayDt;

  @NonNull
  public final LinearLayout entryFeeslayout;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView tvEntryFee;

  /**
   * Bound to R.id.tv_entry_feee, a different resource from R.id.tvEntryFee behind tvEntryFee, so
   * the two fields refer to separate TextViews.
   */
  @NonNull
  public final TextView tvEntryFeee;

  @NonNull
  public final TextView tvUpTo;

  @NonNull
  public final TextView tvendtime;

  @NonNull
  public final TextView tvwinners;

  @NonNull
  public final TextView viewListTvLeagueType;

  @NonNull
  public final TextView winner;

  private ViewListMyContestBinding(@NonNull LinearLayout rootView, @NonNull TextView displayDt,
      @NonNull LinearLayout entryFeeslayout, @NonNull ProgressBar horizontalProgressBar,
      @NonNull RelativeLayout mainContent, @NonNull TextView player, @NonNull TextView prize,
      @NonNull TextView tvEntryFee, @NonNull TextView tvEntryFeee, @NonNull TextView tvUpTo,
      @NonNull TextView tvendtime, @NonNull TextView tvwinners,
      @NonNull TextView viewListTvLeagueType, @NonNull TextView winner) {
    this.rootView = rootView;
    this.displayDt = displayDt;
    this.entryFeeslayout = entryFeeslayout;
    this.horizontalProgressBar = horizontalProgressBar;
    this.mainContent = mainContent;
    this.player = player;
    this.prize = prize;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryFeee = tvEntryFeee;
    this.tvUpTo = tvUpTo;
    this.tvendtime = tvendtime;
    this.tvwinners = tvwinners;
    this.viewListTvLeagueType = viewListTvLeagueType;
    this.winner = winner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListMyContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListMyContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the result the layout's own root instead of parent. The
    // optional addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_my_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListMyContestBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // id always holds the ID of the latest lookup, so a break from any step leaves it on the child
    // that was not found. With thirteen steps in a fixed order, a layout missing both player and
    // winner is reported as missing player.
    missingId: {
      id = R.id.display_dt;
      TextView displayDt = ViewBindings.findChildViewById(rootView, id);
      if (displayDt == null) {
        break missingId;
      }

      id = R.id.entryFeeslayout;
      LinearLayout entryFeeslayout = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeslayout == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.mainContent;
      // A RelativeLayout, unlike the LinearLayout root. findChildViewById is generic, so a view of
      // another class under R.id.mainContent would fail with ClassCastException at this assignment
      // rather than come back null.
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_entry_feee;
      TextView tvEntryFeee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFeee == null) {
        break missingId;
      }

      id = R.id.tv_up_to;
      TextView tvUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTo == null) {
        break missingId;
      }

      id = R.id.tvendtime;
      TextView tvendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvendtime == null) {
        break missingId;
      }

      id = R.id.tvwinners;
      TextView tvwinners = ViewBindings.findChildViewById(rootView, id);
      if (tvwinners == null) {
        break missingId;
      }

      id = R.id.view_list_tv_league_type;
      TextView viewListTvLeagueType = ViewBindings.findChildViewById(rootView, id);
      if (viewListTvLeagueType == null) {
        break missingId;
      }

      id = R.id.winner;
      TextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      return new ViewListMyContestBinding((LinearLayout) rootView, displayDt, entryFeeslayout,
          horizontalProgressBar, mainContent, player, prize, tvEntryFee, tvEntryFeee, tvUpTo,
          tvendtime, tvwinners, viewListTvLeagueType, winner);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. An
    // ID unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
