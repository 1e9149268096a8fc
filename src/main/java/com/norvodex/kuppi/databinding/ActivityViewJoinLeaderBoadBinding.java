/*
 * Binds the activity_view_join_leader_boad layout, a LinearLayout root with fifteen required
 * children, to final typed fields. Both inflate overloads end in bind. bind checks each child in a
 * fixed sequence and calls the private constructor only when all are found. Because of this, a
 * returned binding never holds a null field, and any view absent from the layout makes bind throw
 * with that view's resource name. The fields hold views owned by the inflated hierarchy, and the
 * binding keeps them alive for as long as it is referenced.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.utility.CustomTabLayout;

public final class ActivityViewJoinLeaderBoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout enrtyfeeLay;

  @NonNull
  public final TextView entryFees;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView sportsLeft;

  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final TextView teamCount;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvwinners;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView winner;

  @NonNull
  public final TextView winningAmount;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ActivityViewJoinLeaderBoadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enrtyfeeLay, @NonNull TextView entryFees,
      @NonNull ProgressBar horizontalProgressBar, @NonNull LinearLayout mainContent,
      @NonNull ImageView refresh, @NonNull TextView sportsLeft, @NonNull CustomTabLayout tab,
      @NonNull TextView teamCount, @NonNull ImageView toolbar, @NonNull TextView tvEntryFee,
      @NonNull TextView tvStartDate, @NonNull TextView tvwinners, @NonNull ViewPager viewPager,
      @NonNull TextView winner, @NonNull TextView winningAmount) {
    this.rootView = rootView;
    this.enrtyfeeLay = enrtyfeeLay;
    this.entryFees = entryFees;
    this.horizontalProgressBar = horizontalProgressBar;
    this.mainContent = mainContent;
    this.refresh = refresh;
    this.sportsLeft = sportsLeft;
    this.tab = tab;
    this.teamCount = teamCount;
    this.toolbar = toolbar;
    this.tvEntryFee = tvEntryFee;
    this.tvStartDate = tvStartDate;
    this.tvwinners = tvwinners;
    this.viewPager = viewPager;
    this.winner = winner;
    this.winningAmount = winningAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the same LinearLayout that bind received, cast, and not a copy; it is what an activity
    // passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityViewJoinLeaderBoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_* attributes from the XML are dropped;
    // adding the view to a parent later does not restore them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewJoinLeaderBoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is always done
    // separately below.
    View root = inflater.inflate(R.layout.activity_view_join_leader_boad, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means bind sees the same view tree either way; attaching does not
    // change which children exist.
    return bind(root);
  }

  @NonNull
  public static ActivityViewJoinLeaderBoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks run in declaration order, from enrtyfeeLay to winningAmount. If both tab and
      // viewPager are missing, the exception names tab because it is checked first.
      id = R.id.enrtyfeeLay;
      LinearLayout enrtyfeeLay = ViewBindings.findChildViewById(rootView, id);
      if (enrtyfeeLay == null) {
        break missingId;
      }

      id = R.id.entryFees;
      TextView entryFees = ViewBindings.findChildViewById(rootView, id);
      if (entryFees == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sportsLeft;
      TextView sportsLeft = ViewBindings.findChildViewById(rootView, id);
      if (sportsLeft == null) {
        break missingId;
      }

      id = R.id.tab;
      // The lookup is generic, so the declared type CustomTabLayout is what the returned view is
      // cast to. A view with this ID of another class would throw ClassCastException here.
      CustomTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.teamCount;
      TextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the view under the toolbar ID is an ImageView, unlike the other bindings
      // that type it as Toolbar.
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvwinners;
      TextView tvwinners = ViewBindings.findChildViewById(rootView, id);
      if (tvwinners == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.winner;
      TextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winningAmount;
      TextView winningAmount = ViewBindings.findChildViewById(rootView, id);
      if (winningAmount == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a LinearLayout throws
      // ClassCastException here, after all fifteen children were found.
      return new ActivityViewJoinLeaderBoadBinding((LinearLayout) rootView, enrtyfeeLay, entryFees,
          horizontalProgressBar, mainContent, refresh, sportsLeft, tab, teamCount, toolbar,
          tvEntryFee, tvStartDate, tvwinners, viewPager, winner, winningAmount);
    }
    // Reached only through a break, with id set to the ID that failed. For example, after the
    // winner check fails, id is R.id.winner and the message ends in :id/winner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
