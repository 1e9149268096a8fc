/*
 * Binds the view_list_transaction layout, a CardView root holding two LinearLayouts and five
 * TextViews. inflate builds the tree and passes it to bind, which checks each child before the
 * private constructor stores them. Callers fill the transaction fields through the public
 * references and get the card back from getRoot. Any absent child makes bind throw instead of
 * returning a partly filled holder.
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

public final class ViewListTransactionBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView. The type comes from the cast in bind, which fails with
   * ClassCastException on a root of another class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.linear_layout as a child of the card, not the card itself, because
   * findChildViewById searches beneath rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout tranLayout;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView viewListTranAmount;

  @NonNull
  public final TextView viewListTranDate;

  @NonNull
  public final TextView viewListTranId;

  @NonNull
  public final TextView viewListTranStatus;

  private ViewListTransactionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout tranLayout,
      @NonNull TextView txnType, @NonNull TextView viewListTranAmount,
      @NonNull TextView viewListTranDate, @NonNull TextView viewListTranId,
      @NonNull TextView viewListTranStatus) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tranLayout = tranLayout;
    this.txnType = txnType;
    this.viewListTranAmount = viewListTranAmount;
    this.viewListTranDate = viewListTranDate;
    this.viewListTranId = viewListTranId;
    this.viewListTranStatus = viewListTranStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the card rather than parent. addView then attaches
    // it only on request, and that branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_list_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListTransactionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Seven lookups run in a fixed order, and id is reassigned before each, so after a break it
    // names the failed one. A layout lacking both txn_type and view_list_tran_status is reported
    // as missing txn_type.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tran_layout;
      LinearLayout tranLayout = ViewBindings.findChildViewById(rootView, id);
      if (tranLayout == null) {
        break missingId;
      }

      id = R.id.txn_type;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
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

      return new ViewListTransactionBinding((CardView) rootView, linearLayout, tranLayout, txnType,
          viewListTranAmount, viewListTranDate, viewListTranId, viewListTranStatus);
    }
    // The resource name, not the bare int, goes into the message. An ID missing from the resources
    // would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
