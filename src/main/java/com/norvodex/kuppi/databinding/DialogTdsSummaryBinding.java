/*
 * Binds the views of the dialog_tds_summary layout to typed final fields, so callers reach each
 * view directly instead of searching for it. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up all eleven required children by ID in a fixed order and stops at
 * the first one that is absent; otherwise it passes them, with the root, to the private
 * constructor. The resulting object only holds references, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Implements ViewBinding so code that works with any binding can get the root through getRoot
 * without knowing this layout's own fields.
 */
public final class DialogTdsSummaryBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts it to LinearLayout, so the layout's root
     * element must be one or binding throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button here, while the wallet balance binding maps the same ID name to an
     * ImageView, so this field's type depends on the layout it was bound from.
     */
    @NonNull
    public final Button dialogBtnCancel;

    @NonNull
    public final TextView dialogTvCashBonusText;

    @NonNull
    public final TextView dialogTvMsgEffectiveDate;

    @NonNull
    public final TextView dialogTvMsgOpenningBalance;

    @NonNull
    public final TextView dialogTvNetWinnings;

    @NonNull
    public final TextView dialogTvTotalDeposit;

    @NonNull
    public final TextView dialogTvTotalPaidTsd;

    @NonNull
    public final TextView dialogTvTotalWithdrawals;

    /**
     * Bound as a LinearLayout, not a TextView, so the layout must declare this ID on a
     * LinearLayout; any other view type fails the assignment cast in bind.
     */
    @NonNull
    public final LinearLayout netWinningsLl;

    @NonNull
    public final LinearLayout totalDepositLl;

    @NonNull
    public final TextView tvOpeningBlance;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private DialogTdsSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnCancel,
            @NonNull TextView dialogTvCashBonusText, @NonNull TextView dialogTvMsgEffectiveDate,
            @NonNull TextView dialogTvMsgOpenningBalance, @NonNull TextView dialogTvNetWinnings,
            @NonNull TextView dialogTvTotalDeposit, @NonNull TextView dialogTvTotalPaidTsd,
            @NonNull TextView dialogTvTotalWithdrawals, @NonNull LinearLayout netWinningsLl,
            @NonNull LinearLayout totalDepositLl, @NonNull TextView tvOpeningBlance) {
        this.rootView = rootView;
        this.dialogBtnCancel = dialogBtnCancel;
        this.dialogTvCashBonusText = dialogTvCashBonusText;
        this.dialogTvMsgEffectiveDate = dialogTvMsgEffectiveDate;
        this.dialogTvMsgOpenningBalance = dialogTvMsgOpenningBalance;
        this.dialogTvNetWinnings = dialogTvNetWinnings;
        this.dialogTvTotalDeposit = dialogTvTotalDeposit;
        this.dialogTvTotalPaidTsd = dialogTvTotalPaidTsd;
        this.dialogTvTotalWithdrawals = dialogTvTotalWithdrawals;
        this.netWinningsLl = netWinningsLl;
        this.totalDepositLl = totalDepositLl;
        this.tvOpeningBlance = tvOpeningBlance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTdsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTdsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the root's layout parameters are built from it, but attachToRoot is
        // always false. If it were true, the inflater would return parent, and bind would then
        // search the wrong root.
        View root = inflater.inflate(R.layout.dialog_tds_summary, parent, false);
        // When attachToParent is true, parent must be non-null. The one-argument overload never
        // trips this because it always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns id before its lookup, so after any break id still holds the ID that was
     * not found. Lookups run in a fixed order, so only the first missing view is reported even
     * when several are absent.
     */
    @NonNull
    public static DialogTdsSummaryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit: breaking out of it skips the return and
        // falls through to the exception below.
        missingId: {
            id = R.id.dialog_btn_cancel;
            Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_tv_cash_bonus_text;
            TextView dialogTvCashBonusText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvCashBonusText == null) {
                break missingId;
            }

            id = R.id.dialog_tv_msg_effective_date;
            TextView dialogTvMsgEffectiveDate = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvMsgEffectiveDate == null) {
                break missingId;
            }

            id = R.id.dialog_tv_msg_openning_balance;
            TextView dialogTvMsgOpenningBalance = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvMsgOpenningBalance == null) {
                break missingId;
            }

            id = R.id.dialog_tv_net_winnings;
            TextView dialogTvNetWinnings = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvNetWinnings == null) {
                break missingId;
            }

            id = R.id.dialog_tv_total_deposit;
            TextView dialogTvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTotalDeposit == null) {
                break missingId;
            }

            id = R.id.dialog_tv_total_paid_tsd;
            TextView dialogTvTotalPaidTsd = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTotalPaidTsd == null) {
                break missingId;
            }

            id = R.id.dialog_tv_total_withdrawals;
            TextView dialogTvTotalWithdrawals = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTotalWithdrawals == null) {
                break missingId;
            }

            id = R.id.net_winnings_ll;
            LinearLayout netWinningsLl = ViewBindings.findChildViewById(rootView, id);
            if (netWinningsLl == null) {
                break missingId;
            }

            id = R.id.total_deposit_ll;
            LinearLayout totalDepositLl = ViewBindings.findChildViewById(rootView, id);
            if (totalDepositLl == null) {
                break missingId;
            }

            id = R.id.tvOpeningBlance;
            TextView tvOpeningBlance = ViewBindings.findChildViewById(rootView, id);
            if (tvOpeningBlance == null) {
                break missingId;
            }

            // All eleven lookups succeeded. The cast still requires the layout's root to be a
            // LinearLayout.
            return new DialogTdsSummaryBinding((LinearLayout) rootView, dialogBtnCancel, dialogTvCashBonusText,
                    dialogTvMsgEffectiveDate, dialogTvMsgOpenningBalance, dialogTvNetWinnings, dialogTvTotalDeposit,
                    dialogTvTotalPaidTsd, dialogTvTotalWithdrawals, netWinningsLl, totalDepositLl, tvOpeningBlance);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // the first lookup failed, the message ends with id/dialog_btn_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
