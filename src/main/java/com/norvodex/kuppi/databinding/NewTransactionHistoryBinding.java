/*
 * Binds the new_transaction_history layout, a LinearLayout root holding seven TextViews, to typed
 * fields. Both inflate methods return the result of bind. bind looks each TextView up by id in the
 * order of its fields and builds the binding only after all seven are found. The first one missing
 * aborts the lookup and surfaces as a NullPointerException carrying that view's resource name.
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

public final class NewTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listLeagueCashEntryFees;

  @NonNull
  public final TextView trnHistoryTxnId;

  @NonNull
  public final TextView viewListTranAmount;

  @NonNull
  public final TextView viewListTranDate;

  @NonNull
  public final TextView viewListTranId;

  @NonNull
  public final TextView viewListTranStatus;

  @NonNull
  public final TextView viewListTranType;

  private NewTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listLeagueCashEntryFees, @NonNull TextView trnHistoryTxnId,
      @NonNull TextView viewListTranAmount, @NonNull TextView viewListTranDate,
      @NonNull TextView viewListTranId, @NonNull TextView viewListTranStatus,
      @NonNull TextView viewListTranType) {
    this.rootView = rootView;
    this.listLeagueCashEntryFees = listLeagueCashEntryFees;
    this.trnHistoryTxnId = trnHistoryTxnId;
    this.viewListTranAmount = viewListTranAmount;
    this.viewListTranDate = viewListTranDate;
    this.viewListTranId = viewListTranId;
    this.viewListTranStatus = viewListTranStatus;
    this.viewListTranType = viewListTranType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds layout params from it but does not attach; the explicit
    // addView then attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so whichever break fires leaves id on the missing
    // view. If the first six are found and view_list_tran_type is absent, the message names that
    // id. Searches run in field order and stop at the first gap.
    missingId: {
      id = R.id.list_league_cash_entry_fees;
      TextView listLeagueCashEntryFees = ViewBindings.findChildViewById(rootView, id);
      if (listLeagueCashEntryFees == null) {
        break missingId;
      }

      id = R.id.trn_history_txn_id;
      TextView trnHistoryTxnId = ViewBindings.findChildViewById(rootView, id);
      if (trnHistoryTxnId == null) {
        break missingId;
      }

      id = R.id.view_list_tran_amount;
      TextView viewListTranAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewListTranAmount == null) {
        break missingId;
      }

      id = R.id.view_list_tran_date;
      TextView viewListTranDate = ViewBindings.findChildViewById(rootView, id);
      if (viewListTranDate == null) {
        break missingId;
      }

      id = R.id.view_list_tran_id;
      TextView viewListTranId = ViewBindings.findChildViewById(rootView, id);
      if (viewListTranId == null) {
        break missingId;
      }

      id = R.id.view_list_tran_status;
      TextView viewListTranStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewListTranStatus == null) {
        break missingId;
      }

      id = R.id.view_list_tran_type;
      TextView viewListTranType = ViewBindings.findChildViewById(rootView, id);
      if (viewListTranType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NewTransactionHistoryBinding((LinearLayout) rootView, listLeagueCashEntryFees,
          trnHistoryTxnId, viewListTranAmount, viewListTranDate, viewListTranId, viewListTranStatus,
          viewListTranType);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
