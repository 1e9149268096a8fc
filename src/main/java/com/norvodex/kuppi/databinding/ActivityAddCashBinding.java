/*
 * Holds typed references to the twenty child views of the activity_add_cash layout and to its
 * RelativeLayout root. inflate builds the layout without attaching it, adds it to the parent only
 * on request, and hands the root to bind. bind looks up each child by ID in field order, stops at
 * the first absent one, and throws a NullPointerException that names that ID. Because of this,
 * every public field of a returned instance holds a view.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvodex.kuppi.R;

public final class ActivityAddCashBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApplyPrormocode;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnRemovePromocode;

  /**
   * btncollaps is declared as a TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btncollaps;

  /**
   * chooseAmountRv and custListQuery are two separate RecyclerView fields found under different
   * IDs.
   */
  @NonNull
  public final RecyclerView chooseAmountRv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout collapslayout;

  @NonNull
  public final TextView currentBalanceTv;

  @NonNull
  public final TextView currentBalanceTv2;

  @NonNull
  public final TextView currentBalanceTv3;

  @NonNull
  public final RecyclerView custListQuery;

  /**
   * enterPromod and walletEdBalance are the two EditText fields whose text callers can read.
   */
  @NonNull
  public final EditText enterPromod;

  @NonNull
  public final TextView gstAmount;

  @NonNull
  public final TextView gstAmount2;

  @NonNull
  public final TextView promocodeMsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView verifyTvPromocodeStatus;

  @NonNull
  public final EditText walletEdBalance;

  /**
   * The constructor is private, so instances are made only by bind after all twenty lookups have
   * succeeded.
   */
  private ActivityAddCashBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnApplyPrormocode, @NonNull Button btnProceed,
      @NonNull Button btnRemovePromocode, @NonNull TextView btncollaps,
      @NonNull RecyclerView chooseAmountRv, @NonNull ImageView close,
      @NonNull LinearLayout collapslayout, @NonNull TextView currentBalanceTv,
      @NonNull TextView currentBalanceTv2, @NonNull TextView currentBalanceTv3,
      @NonNull RecyclerView custListQuery, @NonNull EditText enterPromod,
      @NonNull TextView gstAmount, @NonNull TextView gstAmount2, @NonNull TextView promocodeMsg,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView verifyTvPromocodeStatus, @NonNull EditText walletEdBalance) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApplyPrormocode = btnApplyPrormocode;
    this.btnProceed = btnProceed;
    this.btnRemovePromocode = btnRemovePromocode;
    this.btncollaps = btncollaps;
    this.chooseAmountRv = chooseAmountRv;
    this.close = close;
    this.collapslayout = collapslayout;
    this.currentBalanceTv = currentBalanceTv;
    this.currentBalanceTv2 = currentBalanceTv2;
    this.currentBalanceTv3 = currentBalanceTv3;
    this.custListQuery = custListQuery;
    this.enterPromod = enterPromod;
    this.gstAmount = gstAmount;
    this.gstAmount2 = gstAmount2;
    this.promocodeMsg = promocodeMsg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.verifyTvPromocodeStatus = verifyTvPromocodeStatus;
    this.walletEdBalance = walletEdBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the root to it is left to the check
    // below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_add_cash, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, and id keeps the value of
    // the lookup that failed.
    missingId: {
      id = R.id.appbar;
      // The view's type comes from this assignment; a widget of another class under this ID would
      // fail with ClassCastException here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApplyPrormocode;
      Button btnApplyPrormocode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPrormocode == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnRemovePromocode;
      Button btnRemovePromocode = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePromocode == null) {
        break missingId;
      }

      id = R.id.btncollaps;
      TextView btncollaps = ViewBindings.findChildViewById(rootView, id);
      if (btncollaps == null) {
        break missingId;
      }

      id = R.id.choose_amount_rv;
      RecyclerView chooseAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmountRv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collapslayout;
      LinearLayout collapslayout = ViewBindings.findChildViewById(rootView, id);
      if (collapslayout == null) {
        break missingId;
      }

      id = R.id.current_balance_tv;
      TextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.current_balance_tv2;
      TextView currentBalanceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv2 == null) {
        break missingId;
      }

      id = R.id.current_balance_tv3;
      TextView currentBalanceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv3 == null) {
        break missingId;
      }

      id = R.id.cust_list_query;
      RecyclerView custListQuery = ViewBindings.findChildViewById(rootView, id);
      if (custListQuery == null) {
        break missingId;
      }

      id = R.id.enterPromod;
      EditText enterPromod = ViewBindings.findChildViewById(rootView, id);
      if (enterPromod == null) {
        break missingId;
      }

      id = R.id.gst_amount;
      TextView gstAmount = ViewBindings.findChildViewById(rootView, id);
      if (gstAmount == null) {
        break missingId;
      }

      id = R.id.gst_amount2;
      TextView gstAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (gstAmount2 == null) {
        break missingId;
      }

      id = R.id.promocode_msg;
      TextView promocodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (promocodeMsg == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts; the lookup searches only under this root, so
      // it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.verify_tv_promocode_status;
      TextView verifyTvPromocodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvPromocodeStatus == null) {
        break missingId;
      }

      // This is the last check; once it passes, every one of the twenty views is known to be
      // non-null.
      id = R.id.wallet_ed_balance;
      EditText walletEdBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletEdBalance == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is cast with no
      // check, so a root that is not a RelativeLayout throws ClassCastException.
      return new ActivityAddCashBinding((RelativeLayout) rootView, appbar, btnApplyPrormocode,
          btnProceed, btnRemovePromocode, btncollaps, chooseAmountRv, close, collapslayout,
          currentBalanceTv, currentBalanceTv2, currentBalanceTv3, custListQuery, enterPromod,
          gstAmount, gstAmount2, promocodeMsg, toolbar, toolbarTitle, verifyTvPromocodeStatus,
          walletEdBalance);
    }
    // The failed ID is turned into its resource name, such as one ending in id/btnProceed, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
