/*
 * Binds the my-account screen layout to typed fields. inflate builds R.layout.activity_my_account,
 * and bind resolves every referenced view in one pass, failing with the id of the first view it
 * cannot find. The root must be a RelativeLayout, which is exposed twice, as getRoot() and as
 * activityMyAccount. Nineteen further views are found by id below the root; a caller holds the
 * returned object and reads its final fields rather than calling findViewById itself.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is the same instance as activityMyAccount.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id but taken from the root cast, so it can never be the view named in the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout activityMyAccount;

  @NonNull
  public final LinearLayout activityMyAccountTranHistory;

  /**
   * The field type is Button despite the tv in its name; bind needs the view under that id to be a
   * Button or a subclass.
   */
  @NonNull
  public final Button activityMyAccountTvVerifyBankDetails;

  @NonNull
  public final TextView activityMyAccountTvWalletBalance;

  @NonNull
  public final Button addCash;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTds;

  /**
   * Required like the rest; a layout lacking myaccount_swipe_refersh makes bind throw rather than
   * leave this null.
   */
  @NonNull
  public final SwipeRefreshLayout myaccountSwipeRefersh;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvBounsAmount;

  @NonNull
  public final TextView tvDeposite;

  @NonNull
  public final TextView tvDepositeAmonut;

  @NonNull
  public final TextView tvDiscountAmonut;

  @NonNull
  public final TextView tvDispcountPoint;

  @NonNull
  public final TextView tvWinning;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final LinearLayout verifyLay;

  @NonNull
  public final TextView withdrawMoneySubheading;

  /**
   * Only bind calls this; the argument order must match the field order here, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyAccount,
      @NonNull LinearLayout activityMyAccountTranHistory,
      @NonNull Button activityMyAccountTvVerifyBankDetails,
      @NonNull TextView activityMyAccountTvWalletBalance, @NonNull Button addCash,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutTds,
      @NonNull SwipeRefreshLayout myaccountSwipeRefersh, @NonNull LinearLayout requestLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView tvBouns,
      @NonNull TextView tvBounsAmount, @NonNull TextView tvDeposite,
      @NonNull TextView tvDepositeAmonut, @NonNull TextView tvDiscountAmonut,
      @NonNull TextView tvDispcountPoint, @NonNull TextView tvWinning,
      @NonNull TextView tvWinningAmount, @NonNull LinearLayout verifyLay,
      @NonNull TextView withdrawMoneySubheading) {
    this.rootView = rootView;
    this.activityMyAccount = activityMyAccount;
    this.activityMyAccountTranHistory = activityMyAccountTranHistory;
    this.activityMyAccountTvVerifyBankDetails = activityMyAccountTvVerifyBankDetails;
    this.activityMyAccountTvWalletBalance = activityMyAccountTvWalletBalance;
    this.addCash = addCash;
    this.imgBack = imgBack;
    this.layoutTds = layoutTds;
    this.myaccountSwipeRefersh = myaccountSwipeRefersh;
    this.requestLayout = requestLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBouns = tvBouns;
    this.tvBounsAmount = tvBounsAmount;
    this.tvDeposite = tvDeposite;
    this.tvDepositeAmonut = tvDepositeAmonut;
    this.tvDiscountAmonut = tvDiscountAmonut;
    this.tvDispcountPoint = tvDispcountPoint;
    this.tvWinning = tvWinning;
    this.tvWinningAmount = tvWinningAmount;
    this.verifyLay = verifyLay;
    this.withdrawMoneySubheading = withdrawMoneySubheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root keeps no parent layout params until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params and root stays the inflated RelativeLayout; passing true to the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first and sets no id; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      RelativeLayout activityMyAccount = (RelativeLayout) rootView;

      id = R.id.activity_my_account_tran_history;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // of another type under this id throws ClassCastException, while an absent one yields null
      // and the break below.
      LinearLayout activityMyAccountTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountTranHistory == null) {
        break missingId;
      }

      id = R.id.activity_my_account_tv_verify_bank_details;
      Button activityMyAccountTvVerifyBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountTvVerifyBankDetails == null) {
        break missingId;
      }

      // Ids here mix camel-case and underscore spellings; renaming one in the layout means
      // renaming the R.id constant used here too.
      id = R.id.activityMyAccountTvWalletBalance;
      TextView activityMyAccountTvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountTvWalletBalance == null) {
        break missingId;
      }

      id = R.id.add_cash;
      Button addCash = ViewBindings.findChildViewById(rootView, id);
      if (addCash == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTds;
      LinearLayout layoutTds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTds == null) {
        break missingId;
      }

      id = R.id.myaccount_swipe_refersh;
      SwipeRefreshLayout myaccountSwipeRefersh = ViewBindings.findChildViewById(rootView, id);
      if (myaccountSwipeRefersh == null) {
        break missingId;
      }

      id = R.id.requestLayout;
      LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern in field order; if, say, tvBouns is the
      // first view missing, id holds R.id.tvBouns at the break and nothing after it is searched.
      id = R.id.tvBouns;
      TextView tvBouns = ViewBindings.findChildViewById(rootView, id);
      if (tvBouns == null) {
        break missingId;
      }

      id = R.id.tvBounsAmount;
      TextView tvBounsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBounsAmount == null) {
        break missingId;
      }

      id = R.id.tvDeposite;
      TextView tvDeposite = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposite == null) {
        break missingId;
      }

      id = R.id.tvDepositeAmonut;
      TextView tvDepositeAmonut = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositeAmonut == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmonut;
      TextView tvDiscountAmonut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmonut == null) {
        break missingId;
      }

      id = R.id.tvDispcountPoint;
      TextView tvDispcountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDispcountPoint == null) {
        break missingId;
      }

      id = R.id.tvWinning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.tvWinningAmount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.verify_lay;
      LinearLayout verifyLay = ViewBindings.findChildViewById(rootView, id);
      if (verifyLay == null) {
        break missingId;
      }

      id = R.id.withdrawMoneySubheading;
      TextView withdrawMoneySubheading = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneySubheading == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, activityMyAccount,
          activityMyAccountTranHistory, activityMyAccountTvVerifyBankDetails,
          activityMyAccountTvWalletBalance, addCash, imgBack, layoutTds, myaccountSwipeRefersh,
          requestLayout, toolbarLayout, tvBouns, tvBounsAmount, tvDeposite, tvDepositeAmonut,
          tvDiscountAmonut, tvDispcountPoint, tvWinning, tvWinningAmount, verifyLay,
          withdrawMoneySubheading);
    }
    // id still holds the failed lookup's constant; getResourceName renders it as a package:id/name
    // string, so the example above reports one ending in id/tvBouns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
