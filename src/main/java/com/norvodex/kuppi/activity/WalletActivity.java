/*
 * Shows the user's wallet balances. They are requested from the wallet service on create, on
 * resume and on pull-to-refresh, and webServiceResponse routes each reply by its flag number. A
 * successful wallet reply is copied into this activity's fields and into the shared Profile
 * singleton, and the labels are then redrawn from Profile. Clicks on four views go through the
 * activity's own onClick, which opens the verify, deposit, history or withdrawal screens;
 * withdrawal opens only once a reply has set isWithdrawRequest. Tapping a balance label shows a
 * tooltip that closes after a few seconds, and the TDS row fetches a summary that is shown in a
 * dialog.
 */
package com.norvodex.kuppi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityMyAccountBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity implements WebService.iWebService, View.OnClickListener {
    private String TAG = "MyAccountActivity";

    ActivityMyAccountBinding binding;
    /**
     * Balances parsed from the last successful flag 1 reply. They start at 0.0 and keep their old
     * values when a reply's status is not 200.
     */
    private double add_cash = 0.0;
    private double referral_bonus = 0.0;
    private double cash_bonus = 0.0;
    private double cash_winning = 0.0; //cash_winning is actually withdrawable amount
    /**
     * Minimum sent to the withdrawal screen. It stays 300.0 until a successful wallet reply
     * replaces it with min_amount.
     */
    private double MIN_AMOUNT = 300.0;
    /**
     * Set only from is_withdraw_request in a successful wallet reply. It hides the verify link and
     * unlocks the withdraw button in onClick.
     */
    private boolean isWithdrawRequest = false;
    private String paytm_msg = "";
    private String withdraw_request_status = "";
    private String withdraw_type = "";
    /**
     * Tooltip popups for the two tooltip layouts. Each show method hides both before it creates a
     * new one, so at most one tooltip is on screen at a time.
     */
    PopupWindow popupWindow;
    PopupWindow popupWindow2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Only these four views use the activity's switch in onClick; the other labels get their
        // own listeners below.
        binding.requestLayout.setOnClickListener(this);
        binding.addCash.setOnClickListener(this);
        binding.activityMyAccountTranHistory.setOnClickListener(this);
        binding.activityMyAccountTvVerifyBankDetails.setOnClickListener(this);

        // First wallet request. onResume runs after onCreate and asks again, so a fresh start
        // sends two requests.
        apiCalling();

        binding.myaccountSwipeRefersh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.myaccountSwipeRefersh.setRefreshing(true);
                // The spinner stays on until webServiceResponse clears it, which happens first for
                // every flag, even when parsing later fails.
                apiCalling();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A view keeps a single click listener, so for each balance label only its last
        // registration below takes effect. These snackbar handlers are replaced by the tooltip
        // handlers set later for the same views.
        binding.tvWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "Your Winning Amount is ₹ " + Profile.getProfile().getWinningAmount();

                showCustomSnackbar(v, message);
            }
        });
        binding.tvDeposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "Your Deposit Amount is ₹ " + Profile.getProfile().getAddCash();

                showCustomSnackbar(v, message);
            }
        });
        binding.tvDispcountPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "Your Discount Point is ₹ " + Profile.getProfile().getReferralBonus();

                showCustomSnackbar(v, message);
            }
        });
        binding.tvBouns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTooltip2(v, "Money that you can use to join any \npublic contests \n");

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the tooltip after 3 seconds
                        hideCustomTooltip2();
                    }
                }, 3000);

            }
        });
        binding.tvBouns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "Your Bonus Amount is ₹ " + Profile.getProfile().getCashBonus();

                showCustomSnackbar(v, message);

            }
        });
        // Fetches the TDS summary with flag 3. The dialog appears only if that reply has status
        // 200.
        binding.layoutTds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiCalling_tds();
            }
        });
        // Replaces the snackbar listener set above for this label, so a tap shows the deposit
        // tooltip.
        binding.tvDeposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the custom tooltip
                showCustomTooltip2(v, "Money deposited by you that you can \nuse to join any contest but cant \nwithdraw");

                // Delayed task to hide the tooltip after 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the tooltip after 3 seconds
                        hideCustomTooltip2();
                    }
                }, 3000);
            }
        });
        binding.tvBouns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the custom tooltip
                showCustomTooltip2(v, "Money that you can use to join any \npublic contests \n");

                // Delayed task to hide the tooltip after 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the tooltip after 3 seconds
                        hideCustomTooltip2();
                    }
                }, 3000);
            }
        });

        // The winning and discount labels use the first tooltip layout, while deposit and bonus
        // use tooltip2. Each kind clears the other before it shows.
        binding.tvWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the custom tooltip
                showCustomTooltip(v, "Money that you can withdraw re-use \nto join any contests");

                // Delayed task to hide the tooltip after 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the tooltip after 3 seconds
                        hideCustomTooltip();
                    }
                }, 3000);
            }
        });
        binding.tvDispcountPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the custom tooltip
                showCustomTooltip(v, "You can use these Discount Points to \njoin contests");

                // Delayed task to hide the tooltip after 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the tooltip after 3 seconds
                        hideCustomTooltip();
                    }
                }, 3000);
            }
        });
    }


    /**
     * Inflates the tooltip layout and shows it as a dropdown under the tapped label. It stores the
     * popup in popupWindow so that hideCustomTooltip and the delayed timer can dismiss it.
     */
    private void showCustomTooltip(View anchorView, String message) {
        // Dismiss any existing tooltip first
        hideCustomTooltip();
        // Clearing both popups keeps a tooltip of the other layout from staying open beside the
        // new one.
        hideCustomTooltip2();
        // Inflate the custom tooltip layout
        View customTooltipView = LayoutInflater.from(this).inflate(R.layout.tooltip, null);

        // Set the message text
        TextView messageTextView = customTooltipView.findViewById(R.id.sub_title_tv);
        messageTextView.setText(message);
        // Tapping the text closes the tooltip before the three-second timer does.
        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomTooltip();
            }
        });

        // Create PopupWindow
        popupWindow = new PopupWindow(customTooltipView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Show the tooltip below the anchor view
        popupWindow.showAsDropDown(anchorView);
    }


    /**
     * Sends the wallet request with flag 1, which is the flag webServiceResponse checks to parse
     * balances. The user id is read from the Profile singleton at call time.
     */
    private void apiCalling() {
        String params = "api_key=YOUR_API_KEY&user_id=" + Profile.getProfile().getUserId();
        new WebService(this, "https://api.example/apiservice/get_wallet.php", 1, params, true, this).execute();

    }

    /**
     * Same steps as showCustomTooltip, but with the tooltip2 layout and the popupWindow2 field, so
     * only hideCustomTooltip2 dismisses it.
     */
    private void showCustomTooltip2(View anchorView, String message) {
        // Dismiss any existing tooltip first
        hideCustomTooltip();
        hideCustomTooltip2();
        // Inflate the custom tooltip layout
        View customTooltipView = LayoutInflater.from(this).inflate(R.layout.tooltip2, null);

        // Set the message text
        TextView messageTextView = customTooltipView.findViewById(R.id.sub_title_tv);
        messageTextView.setText(message);
        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomTooltip2();
            }
        });

        // Create PopupWindow
        popupWindow2 = new PopupWindow(customTooltipView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Show the tooltip below the anchor view
        popupWindow2.showAsDropDown(anchorView);
    }

    private void hideCustomTooltip() {
        // The null check covers a label tapped before any popup exists. The isShowing check skips
        // a popup already closed by a tap or an earlier timer.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void hideCustomTooltip2() {
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            popupWindow2.dismiss();
        }
    }

    /**
     * Callback for every request this activity starts, and the returned flag selects the branch: 1
     * for wallet balances, 2 for an updated winning amount, 3 for the TDS summary. Any JSON error
     * falls to the catch, which only logs it.
     */
    @Override
    public void webServiceResponse(JSONObject jsonObject, int flag) {
        try {
            // Cleared before any check so the pull-to-refresh spinner stops even for a null reply
            // or one that throws.
            binding.myaccountSwipeRefersh.setRefreshing(false);
            if (flag == 1 && jsonObject != null) {
                String status = jsonObject.getString("status");

                if (status.equalsIgnoreCase("200")) {
                    // Each amount is stored in Profile as text made from the double, so a value of
                    // 150 becomes "150.0" and the label later reads ₹ 150.0. If a later key is
                    // missing, getDouble throws, the amounts already set stay in Profile and the
                    // labels below are not redrawn.
                    add_cash = jsonObject.getDouble("add_cash");
                    Profile.getProfile().setAddCash(add_cash + "");

                    referral_bonus = jsonObject.getDouble("referral_bonus");
                    Profile.getProfile().setReferralCash(referral_bonus + "");

                    cash_bonus = jsonObject.getDouble("cash_bonus");
                    Profile.getProfile().setCashBonus(cash_bonus + "");

                    cash_winning = jsonObject.getDouble("cash_winning");
                    Profile.getProfile().setWinningAmount(cash_winning + "");

                    MIN_AMOUNT = jsonObject.getDouble("min_amount");

                    isWithdrawRequest = jsonObject.getBoolean("is_withdraw_request");

                    withdraw_request_status = jsonObject.getString("withdraw_request_status");

                    withdraw_type = jsonObject.getString("withdraw_type");
                } else {
                    // On an error status the balances are left unchanged, but the labels below are
                    // still redrawn from Profile.
                    Toast.makeText(WalletActivity.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }

                // The labels read Profile rather than the fields. The total comes from
                // getWalletAmount, which this method does not set.
                binding.activityMyAccountTvWalletBalance.setText("₹ " + Profile.getProfile().getWalletAmount());
                binding.tvDepositeAmonut.setText("₹ " + Profile.getProfile().getAddCash());
                binding.tvWinningAmount.setText("₹ " + Profile.getProfile().getWinningAmount());
                binding.tvBounsAmount.setText("₹ " + Profile.getProfile().getCashBonus());
                binding.tvDiscountAmonut.setText("₹ " + Profile.getProfile().getReferralBonus());

                // The same flag gates the withdraw button in onClick, so the verify link shows
                // exactly when withdrawal is refused.
                if (isWithdrawRequest) {
                    binding.activityMyAccountTvVerifyBankDetails.setVisibility(View.GONE);
                } else {
                    binding.activityMyAccountTvVerifyBankDetails.setVisibility(View.VISIBLE);
                }
            } else if (flag == 2 && jsonObject != null) {
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                if (status.equals("200")) {
                    // This local string shadows the cash_winning field, so only Profile and the
                    // winning label change and the field keeps the last wallet value. The message
                    // toast below shows whatever the status.
                    String cash_winning = jsonObject.getString("cash_winning");
                    Profile.getProfile().setWinningAmount(cash_winning);
                    binding.tvWinningAmount.setText("₹ " + cash_winning);
                }
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }else if(flag == 3 && jsonObject != null) {
                String status = jsonObject.getString("status");
                if(status.equals("200")) {
                    // All seven keys are read before the dialog is built, so one missing key
                    // throws into the catch and no dialog appears.
                    JSONObject result = jsonObject.getJSONObject("result");
                    String opening_balance = result.getString("opening_balance");
                    String total_deposit = result.getString("total_deposit");
                    String total_withdraw = result.getString("total_withdraw");
                    String net_winnings = result.getString("net_winning");
                    String total_paid_tds = result.getString("total_tds_paid");
                    String msg_effective_date = result.getString("msg_effective_date");
                    String msg_openning_balance = result.getString("msg_openning_balance");
                    dialogTdsSummary(opening_balance, total_deposit,total_withdraw,net_winnings,total_paid_tds,msg_effective_date,msg_openning_balance);
                }
            }

        } catch (Exception e) {
            Utility.customLog(TAG, ":::::exception" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Routes only the four views registered in onCreate; the balance labels have their own
        // listeners and never reach this switch.
        switch (v.getId()) {
            case R.id.activity_my_account_tv_verify_bank_details:
                intent = new Intent(WalletActivity.this, VerifyActivity.class);
                // CLEAR_TOP reuses an existing instance of the target in the task and closes the
                // activities above it. NEW_TASK starts it in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.add_cash:
                intent = new Intent(WalletActivity.this, AddCashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.requestLayout:
                // Withdrawal opens only after a wallet reply set isWithdrawRequest to true. Before
                // that, or when it is false, a snackbar asks the user to verify.
                if (isWithdrawRequest) {
                    intent = new Intent(WalletActivity.this, WithdrawActivity.class);
                    // The minimum travels as text made from the double, for example "300.0" when
                    // no reply has set it yet.
                    intent.putExtra("min_amount", "" + MIN_AMOUNT);
                    intent.putExtra("paytm_msg", paytm_msg);
                    intent.putExtra("withdraw_type", withdraw_type);
                    intent.putExtra("bank_msg", "");
                    startActivity(intent);
                } else {
                    Utility.showSnackBarMessage(v, "Verify your account");
                }
                break;
            case R.id.activity_my_account_tran_history:
                intent = new Intent(WalletActivity.this, TransactionHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a snackbar with an empty built-in message and adds the custom layout at index 0 of
     * its view, so the custom text comes before the default content.
     */
    private void showCustomSnackbar(View anchorView, String message) {
        Snackbar snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_SHORT);

        // Get the Snackbar layout view
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        // Inflate a custom layout for the Snackbar
        View customSnackbarView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.custom_snackbar_layout, null);

        // Set the custom message
        TextView textMessage = customSnackbarView.findViewById(R.id.text_message);
        textMessage.setText(message);

        // Add custom view to Snackbar layout
        snackbarLayout.addView(customSnackbarView, 0);

        // Set the Snackbar layout to appear on top
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // Gravity TOP moves the bar from the bottom edge of its parent to the top.
        layoutParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(layoutParams);

        // Show the Snackbar
        snackbar.show();
    }
    /**
     * Requests the TDS summary with flag 3 and type AFFILIATE. The reply returns through
     * webServiceResponse, which passes its fields to dialogTdsSummary.
     */
    private void apiCalling_tds() {
        String params = "user_id=" + Profile.getProfile().getUserId() + "&type=AFFILIATE";
        new WebService(this, "https://api.example/apiservice/get_tds_summary.php", 3, params, true, this).execute();
    }

    /**
     * Builds a new untitled dialog on each call and copies the server strings unchanged into its
     * seven text views; the cancel button dismisses it.
     */
    private void dialogTdsSummary(String opening_balance, String total_deposit, String total_withdraw, String net_winnings, String total_paid_tds, String msgEffectiveDate, String msg_openning_balance_str) {
        final Dialog dialog = new Dialog(WalletActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tds_summary);

        TextView tvOpeningBlance = (TextView) dialog.findViewById(R.id.tvOpeningBlance);
        TextView dialog_tv_total_deposit = dialog.findViewById(R.id.dialog_tv_total_deposit);
        TextView dialog_tv_total_withdrawals = dialog.findViewById(R.id.dialog_tv_total_withdrawals);
        TextView dialog_tv_net_winnings = dialog.findViewById(R.id.dialog_tv_net_winnings);
        TextView dialog_tv_total_paid_tsd = dialog.findViewById(R.id.dialog_tv_total_paid_tsd);
        TextView dialog_tv_msg_effective_date = dialog.findViewById(R.id.dialog_tv_msg_effective_date);
        TextView dialog_tv_msg_openning_balance = dialog.findViewById(R.id.dialog_tv_msg_openning_balance);
        Button dialog_btn_cancel = dialog.findViewById(R.id.dialog_btn_cancel);

        tvOpeningBlance.setText(""+opening_balance);
        dialog_tv_total_deposit.setText(total_deposit);
        dialog_tv_total_withdrawals.setText(total_withdraw);
        dialog_tv_net_winnings.setText(net_winnings);
        dialog_tv_total_paid_tsd.setText(total_paid_tds);
        dialog_tv_msg_effective_date.setText(msgEffectiveDate);
        dialog_tv_msg_openning_balance.setText(msg_openning_balance_str);

        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the dialog
                dialog.dismiss();
            }
        });


        dialog.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balances every time the screen comes back to the front, for example after
        // returning from a screen opened in onClick.
        apiCalling();
    }
}
