/*
 * Gives typed access to the dialog_join_contest layout: two AppCompatButtons, six text views and
 * an inner LinearLayout, beneath a LinearLayout root. inflate builds the view and hands it to
 * bind, which searches below the root for each of the nine views in field order. The first one not
 * found ends the search and raises a NullPointerException carrying its resource name, so a
 * returned binding always has every field set.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class DialogJoinContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogBtnCancel;

  @NonNull
  public final AppCompatButton dialogBtnJoinContest;

  @NonNull
  public final TextView dialogTvCashBonus;

  @NonNull
  public final TextView dialogTvCashBonusText;

  @NonNull
  public final TextView dialogTvEntryFees;

  @NonNull
  public final TextView dialogTvMessage;

  @NonNull
  public final TextView dialogTvPayAmount;

  @NonNull
  public final TextView dialogTvWalletAmount;

  /**
   * A child found by its own ID below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  /**
   * Called only from bind once all nine lookups have returned views, which keeps every public
   * field non-null.
   */
  private DialogJoinContestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogBtnCancel, @NonNull AppCompatButton dialogBtnJoinContest,
      @NonNull TextView dialogTvCashBonus, @NonNull TextView dialogTvCashBonusText,
      @NonNull TextView dialogTvEntryFees, @NonNull TextView dialogTvMessage,
      @NonNull TextView dialogTvPayAmount, @NonNull TextView dialogTvWalletAmount,
      @NonNull LinearLayout linearlayout1) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnJoinContest = dialogBtnJoinContest;
    this.dialogTvCashBonus = dialogTvCashBonus;
    this.dialogTvCashBonusText = dialogTvCashBonusText;
    this.dialogTvEntryFees = dialogTvEntryFees;
    this.dialogTvMessage = dialogTvMessage;
    this.dialogTvPayAmount = dialogTvPayAmount;
    this.dialogTvWalletAmount = dialogTvWalletAmount;
    this.linearlayout1 = linearlayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout params. Attaching is done below
    // so bind always gets the layout's root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinContestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error. If both buttons exist but dialog_tv_cash_bonus does not,
      // id ends as dialog_tv_cash_bonus and the six lookups after it are skipped.
      id = R.id.dialog_btn_cancel;
      AppCompatButton dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_join_contest;
      AppCompatButton dialogBtnJoinContest = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnJoinContest == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cash_bonus;
      TextView dialogTvCashBonus = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCashBonus == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cash_bonus_text;
      TextView dialogTvCashBonusText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCashBonusText == null) {
        break missingId;
      }

      id = R.id.dialog_tv_entry_fees;
      TextView dialogTvEntryFees = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvEntryFees == null) {
        break missingId;
      }

      id = R.id.dialog_tv_message;
      TextView dialogTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_tv_pay_amount;
      TextView dialogTvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPayAmount == null) {
        break missingId;
      }

      id = R.id.dialog_tv_wallet_amount;
      TextView dialogTvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvWalletAmount == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogJoinContestBinding((LinearLayout) rootView, dialogBtnCancel,
          dialogBtnJoinContest, dialogTvCashBonus, dialogTvCashBonusText, dialogTvEntryFees,
          dialogTvMessage, dialogTvPayAmount, dialogTvWalletAmount, linearlayout1);
    }
    // Reached only via break, so id names the missing view; getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
