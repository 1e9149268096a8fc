/*
 * Binds the dialog_wallet_balance layout under a LinearLayout root: one AppCompatButton, one
 * ImageView and five text views, all required. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates, optionally attaches, then calls bind,
 * which finds each view by ID in a fixed order and throws an exception naming the first one
 * absent. On success the private constructor stores the references in final fields.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class DialogWalletBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view found under this ID must be an AppCompatButton or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton dialogBtnAddCash;

    /**
     * Typed as an ImageView, not a Button. It shares its ID name with the Button field of the TDS
     * summary binding, but each binding searches only its own root, so the two never meet.
     */
    @NonNull
    public final ImageView dialogBtnCancel;

    @NonNull
    public final TextView dialogTvAddCashAmount;

    @NonNull
    public final TextView dialogTvCashBalance;

    @NonNull
    public final TextView dialogTvReferralBalance;

    @NonNull
    public final TextView dialogTvTotalBalance;

    @NonNull
    public final TextView dialogTvWinningAmount;

    private DialogWalletBalanceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton dialogBtnAddCash,
            @NonNull ImageView dialogBtnCancel, @NonNull TextView dialogTvAddCashAmount,
            @NonNull TextView dialogTvCashBalance, @NonNull TextView dialogTvReferralBalance,
            @NonNull TextView dialogTvTotalBalance, @NonNull TextView dialogTvWinningAmount) {
        this.rootView = rootView;
        this.dialogBtnAddCash = dialogBtnAddCash;
        this.dialogBtnCancel = dialogBtnCancel;
        this.dialogTvAddCashAmount = dialogTvAddCashAmount;
        this.dialogTvCashBalance = dialogTvCashBalance;
        this.dialogTvReferralBalance = dialogTvReferralBalance;
        this.dialogTvTotalBalance = dialogTvTotalBalance;
        this.dialogTvWinningAmount = dialogTvWinningAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout's own root, which bind
        // requires. The addView below does the attaching instead.
        View root = inflater.inflate(R.layout.dialog_wallet_balance, parent, false);
        // parent must be non-null here; a null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWalletBalanceBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups in declaration order. id is set before each one, so a break leaves the
        // first missing ID in it for the message below.
        missingId: {
            id = R.id.dialog_btn_add_cash;
            AppCompatButton dialogBtnAddCash = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnAddCash == null) {
                break missingId;
            }

            id = R.id.dialog_btn_cancel;
            // The generic return of findChildViewById is inferred as ImageView from this local's
            // type. The lookup itself does not check the type, so a mismatched view fails on this
            // assignment.
            ImageView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_tv_add_cash_amount;
            TextView dialogTvAddCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvAddCashAmount == null) {
                break missingId;
            }

            id = R.id.dialog_tv_cash_balance;
            TextView dialogTvCashBalance = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvCashBalance == null) {
                break missingId;
            }

            id = R.id.dialog_tv_referral_balance;
            TextView dialogTvReferralBalance = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvReferralBalance == null) {
                break missingId;
            }

            id = R.id.dialog_tv_total_balance;
            TextView dialogTvTotalBalance = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTotalBalance == null) {
                break missingId;
            }

            id = R.id.dialog_tv_winning_amount;
            TextView dialogTvWinningAmount = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvWinningAmount == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root must still be a LinearLayout
            // or this cast throws.
            return new DialogWalletBalanceBinding((LinearLayout) rootView, dialogBtnAddCash, dialogBtnCancel,
                    dialogTvAddCashAmount, dialogTvCashBalance, dialogTvReferralBalance, dialogTvTotalBalance,
                    dialogTvWinningAmount);
        }
        // getResourceName gives the readable package:type/entry form of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
