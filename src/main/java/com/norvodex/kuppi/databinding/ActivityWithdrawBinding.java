/*
 * Binds the activity_withdraw layout, whose root is a RelativeLayout, to eighteen required child
 * views. These include two RadioButton and Button pairs, two RecyclerViews, an EditText and a
 * toolbar area. Both inflate overloads end in bind. bind looks up each child in a fixed order,
 * throws on the first one absent, and otherwise passes them all to the private constructor.
 * Because the constructor is private and bind checks every argument, a binding instance always has
 * all fields set.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's final cast requires the layout root to be exactly that kind
   * of view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityMyWallet;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioButton bank;

  @NonNull
  public final Button bankBtn;

  @NonNull
  public final RecyclerView chooseAmountRv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView note;

  @NonNull
  public final RadioButton paytm;

  @NonNull
  public final Button paytmBtn;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout totalBal;

  @NonNull
  public final TextView tvSelecteBanktype;

  @NonNull
  public final TextView tvSelectePaytmtype;

  @NonNull
  public final EditText walletEdBalance;

  @NonNull
  public final TextView walletTvBalance;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMyWallet, @NonNull AppBarLayout appbar,
      @NonNull RadioButton bank, @NonNull Button bankBtn, @NonNull RecyclerView chooseAmountRv,
      @NonNull ImageView close, @NonNull TextView note, @NonNull RadioButton paytm,
      @NonNull Button paytmBtn, @NonNull RecyclerView recylerView, @NonNull Button submit,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull LinearLayout totalBal,
      @NonNull TextView tvSelecteBanktype, @NonNull TextView tvSelectePaytmtype,
      @NonNull EditText walletEdBalance, @NonNull TextView walletTvBalance) {
    this.rootView = rootView;
    this.activityMyWallet = activityMyWallet;
    this.appbar = appbar;
    this.bank = bank;
    this.bankBtn = bankBtn;
    this.chooseAmountRv = chooseAmountRv;
    this.close = close;
    this.note = note;
    this.paytm = paytm;
    this.paytmBtn = paytmBtn;
    this.recylerView = recylerView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalBal = totalBal;
    this.tvSelecteBanktype = tvSelecteBanktype;
    this.tvSelectePaytmtype = tvSelectePaytmtype;
    this.walletEdBalance = walletEdBalance;
    this.walletTvBalance = walletTvBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the RelativeLayout without a cast; it is the same
    // view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the parent, if given, only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The eighteen checks run in declaration order. With both bank and paytm missing, the error
      // reports bank.
      id = R.id.activity_my_wallet;
      LinearLayout activityMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (activityMyWallet == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank;
      // bind checks only that each ID resolves to a view of the declared type. It does not check
      // how the bank and paytm radio buttons relate, such as whether they share a group.
      RadioButton bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankBtn;
      Button bankBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBtn == null) {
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

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.paytm;
      RadioButton paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.paytmBtn;
      Button paytmBtn = ViewBindings.findChildViewById(rootView, id);
      if (paytmBtn == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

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

      id = R.id.totalBal;
      LinearLayout totalBal = ViewBindings.findChildViewById(rootView, id);
      if (totalBal == null) {
        break missingId;
      }

      id = R.id.tv_selecte_banktype;
      TextView tvSelecteBanktype = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteBanktype == null) {
        break missingId;
      }

      id = R.id.tv_selecte_paytmtype;
      TextView tvSelectePaytmtype = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectePaytmtype == null) {
        break missingId;
      }

      id = R.id.wallet_ed_balance;
      // The walletEdBalance lookup is cast to EditText. A view with this ID of an unrelated class
      // throws ClassCastException instead of being reported as missing.
      EditText walletEdBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletEdBalance == null) {
        break missingId;
      }

      id = R.id.wallet_tv_balance;
      TextView walletTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTvBalance == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type only shows up after all child lookups have
      // succeeded.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, activityMyWallet, appbar, bank,
          bankBtn, chooseAmountRv, close, note, paytm, paytmBtn, recylerView, submit, toolbar,
          toolbarTitle, totalBal, tvSelecteBanktype, tvSelectePaytmtype, walletEdBalance,
          walletTvBalance);
    }
    // id holds the failing ID. For example, when submit is missing, the text is the resource name
    // ending in :id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
