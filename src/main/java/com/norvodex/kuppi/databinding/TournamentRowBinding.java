/*
 * Binds the tournament_row layout and gives typed access to its LinearLayout root plus seventeen
 * views: nine TextViews, five LinearLayouts, two RelativeLayouts and a ProgressBar. Both inflate
 * overloads end in bind, which finds sixteen children by id in declaration order and uses the root
 * itself as mainLayout. A missing child stops bind with a NullPointerException naming that id. A
 * child of the wrong class shows up instead as a ClassCastException when it is assigned to its
 * typed local variable.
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

public final class TournamentRowBinding implements ViewBinding {
  /**
   * Holds the same object as mainLayout; the two fields differ only in name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayDt;

  @NonNull
  public final LinearLayout entryFees;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final LinearLayout layoutLeauge;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Not looked up by id: bind assigns the root view here, so this always equals getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView prize;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout secondMainContenar;

  @NonNull
  public final TextView startdt;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvFisrtPrice;

  @NonNull
  public final TextView tvSpotLeft;

  @NonNull
  public final TextView tvTotalSopt;

  @NonNull
  public final TextView tvwinners;

  @NonNull
  public final LinearLayout viewMore;

  /**
   * The argument order must match the order bind passes them in. Because most parameters share a
   * type, swapping two TextView arguments would compile and quietly bind the wrong views.
   */
  private TournamentRowBinding(@NonNull LinearLayout rootView, @NonNull TextView displayDt,
      @NonNull LinearLayout entryFees, @NonNull ProgressBar horizontalProgressBar,
      @NonNull LinearLayout layoutLeauge, @NonNull TextView leagueName,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout mainLayout, @NonNull TextView prize,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout secondMainContenar,
      @NonNull TextView startdt, @NonNull TextView tvEntryFee, @NonNull TextView tvFisrtPrice,
      @NonNull TextView tvSpotLeft, @NonNull TextView tvTotalSopt, @NonNull TextView tvwinners,
      @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.displayDt = displayDt;
    this.entryFees = entryFees;
    this.horizontalProgressBar = horizontalProgressBar;
    this.layoutLeauge = layoutLeauge;
    this.leagueName = leagueName;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.prize = prize;
    this.relativeLayout = relativeLayout;
    this.secondMainContenar = secondMainContenar;
    this.startdt = startdt;
    this.tvEntryFee = tvEntryFee;
    this.tvFisrtPrice = tvFisrtPrice;
    this.tvSpotLeft = tvSpotLeft;
    this.tvTotalSopt = tvTotalSopt;
    this.tvwinners = tvwinners;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. With attachToParent true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.tournament_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.display_dt;
      TextView displayDt = ViewBindings.findChildViewById(rootView, id);
      if (displayDt == null) {
        break missingId;
      }

      id = R.id.entryFees;
      LinearLayout entryFees = ViewBindings.findChildViewById(rootView, id);
      if (entryFees == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutLeauge;
      LinearLayout layoutLeauge = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeauge == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because the child lookup only searches
      // below rootView. This step cannot trigger the missing-id failure and leaves id unchanged.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.secondMainContenar;
      RelativeLayout secondMainContenar = ViewBindings.findChildViewById(rootView, id);
      if (secondMainContenar == null) {
        break missingId;
      }

      id = R.id.startdt;
      TextView startdt = ViewBindings.findChildViewById(rootView, id);
      if (startdt == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tvFisrtPrice;
      TextView tvFisrtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFisrtPrice == null) {
        break missingId;
      }

      id = R.id.tvSpotLeft;
      TextView tvSpotLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLeft == null) {
        break missingId;
      }

      id = R.id.tvTotalSopt;
      TextView tvTotalSopt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSopt == null) {
        break missingId;
      }

      id = R.id.tvwinners;
      TextView tvwinners = ViewBindings.findChildViewById(rootView, id);
      if (tvwinners == null) {
        break missingId;
      }

      id = R.id.viewMore;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same reference, filling both the private root
      // and the public mainLayout field.
      return new TournamentRowBinding((LinearLayout) rootView, displayDt, entryFees,
          horizontalProgressBar, layoutLeauge, leagueName, mainContent, mainLayout, prize,
          relativeLayout, secondMainContenar, startdt, tvEntryFee, tvFisrtPrice, tvSpotLeft,
          tvTotalSopt, tvwinners, viewMore);
    }
    // Reached only through break, so id is one of the sixteen looked-up ids and never refers to
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
