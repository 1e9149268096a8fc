/*
 * Lets the user request a withdrawal of winnings to PAYTM or a bank account and lists their
 * earlier withdrawal requests. onCreate reads the payout details and the allowed route from Intent
 * extras, tints the route buttons to match, and wires two RecyclerViews through
 * CommonRecycleViewAdapter, which calls back into getAdapterView with loadFlag 0 for the
 * preset-amount grid and 1 for history rows. apiCallings loads the history under request code 1
 * through its own callback, while submit posts the withdrawal under code 2, answered by this
 * activity's webServiceResponse. The route buttons write withdraw_type, which submit reads later;
 * keyboardVisible and chooseAmountFlag link preset taps to the amount field's text watcher.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.ActivityWithdrawBinding;
import com.norvodex.kuppi.models.ChooseAmount;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.Transaction;
import com.norvodex.kuppi.utility.KeyboardUtils;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ReturnView so that one adapter class can bind both lists here, and iWebService so
 * that the withdraw response comes back to this activity.
 */
public class WithdrawActivity extends BaseActivity implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {


    /**
     * Scratch holder reused by every tinting step; it keeps only the last wrapped background, so
     * it is reloaded from the target button each time before use.
     */
    Drawable buttonDrawable;
    private TextView tvBalance;
    private Button submit;
    /**
     * Starts at "0" and is replaced by the min_amount extra; in this class it appears only in the
     * empty-amount Snackbar text.
     */
    String MIN_AMOUNT="0";
    /**
     * Distinct, non-blank transaction types gathered from the history response; it is cleared on
     * every response before being refilled.
     */
    List<String> gridContestItemsArr = new ArrayList<>();
    private ArrayList<Transaction> arrListQuery = new ArrayList<>();
    private RecyclerView recylerView;
    private CommonRecycleViewAdapter transcationHistory;
    private List<ChooseAmount> listChooseAmount = new ArrayList<>();
    /**
     * Preset amounts, turned into unselected ChooseAmount items in this order in onCreate, before
     * the grid adapter is created.
     */
    String arrChooseAmount[] = {"300", "500", "1000", "2000"};

    private Button paytmBank;
    private Button bankBtn;
    ActivityWithdrawBinding binding;
    private RecyclerView rvChooseAmount;
    private CommonRecycleViewAdapter chooseAmountAdapter;
    /**
     * Set true when a preset tap fills the amount field; the second text watcher uses it to clear
     * that highlight once the user types by hand.
     */
    boolean chooseAmountFlag = false;
    private EditText edEnterAmount;
    /**
     * Kept in step with the soft keyboard by KeyboardUtils, and forced false on a preset tap so
     * that the field change made by the tap does not clear its own selection.
     */
    boolean keyboardVisible = false;
    RadioButton paytm;
    RadioButton bank;
    private TextView tv_selecte_banktype, tv_selecte_paytmtype, note;
    private double withdraw_request_amount;
    String bank_msg = "";
    String paytm_msg = "";
    String bnk_msg = "";
    String paytm_num = "";
    String bank_account = "";
    /**
     * Holds "PAYTM", "BANK" or "BOTH" from the Intent, or "" when the extra is absent; the route
     * buttons overwrite it with "PAYTM" or "BANK".
     */
    private String withdraw_type = "";
    private String paytmverify = "";
    private String bankmverify = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Back navigation finishes without calling setResult, so the caller receives the default
        // cancelled result rather than RESULT_OK.
        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_selecte_banktype = findViewById(R.id.tv_selecte_banktype);
        tv_selecte_paytmtype = findViewById(R.id.tv_selecte_paytmtype);
        note = findViewById(R.id.note);

        // Must run before the grid adapter is built further down, so that the adapter starts with
        // all four presets.
        for (int i = 0; i < arrChooseAmount.length; i++) {
            ChooseAmount contestItems = new ChooseAmount(arrChooseAmount[i], false);
            listChooseAmount.add(contestItems);
        }
        // Each extra replaces its field's default only when present; an extra that is missing
        // leaves "" in place, or "0" for MIN_AMOUNT.
        if (getIntent().hasExtra("bank_msg")) {
            bank_msg = getIntent().getStringExtra("bank_msg");
        }
        if (getIntent().hasExtra("paytm_num")) {
            paytm_num = getIntent().getStringExtra("paytm_num");
        }
        if (getIntent().hasExtra("bank_account")) {
            bank_account = getIntent().getStringExtra("bank_account");
        }
        if (getIntent().hasExtra("min_amount")) {
            MIN_AMOUNT = getIntent().getStringExtra("min_amount");
        }
        if (getIntent().hasExtra("paytm_msg")) {
            paytm_msg = getIntent().getStringExtra("paytm_msg");
        }
        if (getIntent().hasExtra("withdraw_type")) {
            withdraw_type = getIntent().getStringExtra("withdraw_type");
        }
        if (getIntent().hasExtra("paytmverify")) {
            paytmverify = getIntent().getStringExtra("paytmverify");

        }
        if (getIntent().hasExtra("bankmverify")) {
            bankmverify = getIntent().getStringExtra("bankmverify");
        }
        paytmBank = findViewById(R.id.paytmBtn);
        bankBtn = findViewById(R.id.bankBtn);
        tv_selecte_paytmtype.setText(paytm_num);
        tv_selecte_banktype.setText(bank_account);


        paytm = findViewById(R.id.paytm);
        bank = findViewById(R.id.bank);
        note = findViewById(R.id.note);
        note.setVisibility(View.VISIBLE);
        tvBalance = (TextView) findViewById(R.id.wallet_tv_balance);
        // The balance comes from the cached Profile winnings; a successful withdraw updates that
        // cache and then closes this screen.
        tvBalance.setText("₹ " + Profile.getProfile().getWinningAmount());
        submit = (Button) findViewById(R.id.submit);
        edEnterAmount = (EditText) findViewById(R.id.wallet_ed_balance);
        rvChooseAmount = (RecyclerView) findViewById(R.id.choose_amount_rv);
        recylerView = (RecyclerView) findViewById(R.id.recylerView);
        // Sets the starting route: the active route's button is tinted primaryColor and the other
        // grey. PAYTM disables the bank button, BANK disables the PAYTM button and checks the bank
        // radio, and BOTH leaves both enabled with PAYTM shown as active. Any other value,
        // including "", skips every branch.
        if (withdraw_type.equals("PAYTM")) {
            bankBtn.setEnabled(false);
            paytmBank.setEnabled(true);
            submit.setEnabled(true);
            tv_selecte_banktype.setVisibility(View.INVISIBLE);
            tv_selecte_paytmtype.setVisibility(View.VISIBLE);
            if (paytm_msg.length() > 0) {
                note.setVisibility(View.VISIBLE);
                note.setText("" + paytm_msg);
            }
            // The background is wrapped so DrawableCompat can tint it on older API levels, then
            // set back on the button so the tinted copy is what gets drawn.
            buttonDrawable = bankBtn.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.grey, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary);
            bankBtn.setBackground(buttonDrawable);
            buttonDrawable = paytmBank.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary1 = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary1);
            paytmBank.setBackground(buttonDrawable);
        } else if (withdraw_type.equals("BANK")) {
            paytmBank.setEnabled(false);
            // This runs before the bank radio's listener is attached further down, so checking it
            // here does not fire that listener.
            bank.setChecked(true);
            paytmBank.setClickable(false);
            submit.setEnabled(true);
            tv_selecte_banktype.setVisibility(View.VISIBLE);
            tv_selecte_paytmtype.setVisibility(View.INVISIBLE);
            if (bank_msg.length() > 0) {
                note.setVisibility(View.VISIBLE);
                note.setText("" + bank_msg);
            }
            buttonDrawable = bankBtn.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary);
            bankBtn.setBackground(buttonDrawable);
            buttonDrawable = paytmBank.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary1 = ResourcesCompat.getColor(getResources(), R.color.grey, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary1);
            paytmBank.setBackground(buttonDrawable);
        } else if (withdraw_type.equals("BOTH")) {
            bankBtn.setEnabled(true);
            paytmBank.setEnabled(true);
            submit.setEnabled(true);
            tv_selecte_banktype.setVisibility(View.VISIBLE);
            tv_selecte_paytmtype.setVisibility(View.VISIBLE);
            if (paytm_msg.length() > 0) {
                note.setVisibility(View.VISIBLE);
                note.setText("" + paytm_msg);
            }
            buttonDrawable = paytmBank.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary);
            paytmBank.setBackground(buttonDrawable);
            buttonDrawable = bankBtn.getBackground();
            buttonDrawable = DrawableCompat.wrap(buttonDrawable);
            int colorPrimary1 = ResourcesCompat.getColor(getResources(), R.color.grey, null);
            DrawableCompat.setTint(buttonDrawable, colorPrimary1);
            bankBtn.setBackground(buttonDrawable);
        }

        // Switches the route to PAYTM and shows paytm_msg, even when it is empty. The tints swap
        // so PAYTM looks active; the button cannot be clicked in BANK mode because it is disabled
        // there.
        paytmBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                note.setText("" + paytm_msg);
                note.setVisibility(View.VISIBLE);
                withdraw_type = "PAYTM";
                buttonDrawable = paytmBank.getBackground();
                buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                DrawableCompat.setTint(buttonDrawable, colorPrimary);
                paytmBank.setBackground(buttonDrawable);
                Drawable bankDrawable = DrawableCompat.wrap(bankBtn.getBackground());
                int colorPrimary1 = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                DrawableCompat.setTint(bankDrawable, colorPrimary1);
                bankBtn.setBackground(bankDrawable);
            }
        });
        // Mirror of the PAYTM handler: it sets the route to BANK, shows bank_msg and swaps the two
        // tints.
        bankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdraw_type = "BANK";
                note.setVisibility(View.VISIBLE);
                note.setText("" + bank_msg);
                buttonDrawable = bankBtn.getBackground();
                buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                DrawableCompat.setTint(buttonDrawable, colorPrimary);
                bankBtn.setBackground(buttonDrawable);
                Drawable paytmDrawable = DrawableCompat.wrap(paytmBank.getBackground());
                int colorPrimary1 = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                DrawableCompat.setTint(paytmDrawable, colorPrimary1);
                paytmBank.setBackground(paytmDrawable);
            }
        });

        //init recycler view
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // A two-column grid; loadFlag 0 sends the binding of each chip to the preset branch of
        // getAdapterView.
        rvChooseAmount.setLayoutManager(gridLayoutManager);
        chooseAmountAdapter = new CommonRecycleViewAdapter(listChooseAmount, this, R.layout.choose_amount, WithdrawActivity.this, 0);
        rvChooseAmount.setAdapter(chooseAmountAdapter);
        // Runs after the withdraw_type branch, so whatever that branch set, submit starts disabled
        // and grey until the amount field has text.
        buttonDrawable = submit.getBackground();
        buttonDrawable = DrawableCompat.wrap(buttonDrawable);
        int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.grey, null);
        DrawableCompat.setTint(buttonDrawable, colorPrimary);
        submit.setEnabled(false);
        submit.setBackground(buttonDrawable);

        // Enables submit based on length alone. For example, "1" and "300" both enable it and tint
        // it primaryColor, while clearing the field to "" disables it and greys it again. Preset
        // taps change the text too, so they also pass through here.
        edEnterAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edEnterAmount.getText().length() > 0) {
                    buttonDrawable = submit.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                    int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                    DrawableCompat.setTint(buttonDrawable, colorPrimary);
                    submit.setEnabled(true);
                    submit.setBackground(buttonDrawable);
                } else {
                    buttonDrawable = submit.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                    int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                    DrawableCompat.setTint(buttonDrawable, colorPrimary);
                    submit.setEnabled(false);
                    submit.setBackground(buttonDrawable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //init recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recylerView.setLayoutManager(layoutManager);
        recylerView.setItemAnimator(new DefaultItemAnimator());
        // Backed by arrListQuery, which apiCallings clears and refills in place, so
        // notifyDataSetChanged on this same adapter shows the new rows; loadFlag 1 selects the
        // history branch of getAdapterView.
        transcationHistory = new CommonRecycleViewAdapter(arrListQuery, this, R.layout.new_transaction_history, WithdrawActivity.this, 1);
        recylerView.setAdapter(transcationHistory);

        // Called only after the history adapter is attached, so the response callback's notify
        // reaches a RecyclerView that is already showing that adapter.
        apiCallings();
        // Stops the grid from scrolling on its own so it moves with the enclosing scroll
        // container.
        ViewCompat.setNestedScrollingEnabled(rvChooseAmount, false);
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                keyboardVisible = isVisible;
            }
        });

        // Clears the preset amount selection once the user types with the keyboard
        edEnterAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Both flags must be true. For example, after a tap on "500", chooseAmountFlag is
                // true but keyboardVisible is false, so the tap's own text change is ignored. If
                // the user then opens the keyboard and types, the highlighted chip is cleared and
                // the flag is reset, so later keystrokes skip the loop.
                if (keyboardVisible == true && chooseAmountFlag == true) {
                    int position = -1;
                    for (int i = 0; i < listChooseAmount.size(); i++) {
                        ChooseAmount chooseItems = listChooseAmount.get(i);
                        if (chooseItems.isSelected()) {
                            position = i;
                            chooseItems.setSelected(false);
                            break;
                        }
                    }
                    chooseAmountAdapter.notifyItemChanged(position);
                    chooseAmountFlag = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The only check made on the device is for empty text; any other text is sent as
                // the amount, and the server's msg is shown in the response handler.
                if (edEnterAmount.getText().toString().length() == 0) {
                    Snackbar.make(findViewById(R.id.activity_my_wallet), "Amount should be greater than or equals to Rs." + MIN_AMOUNT + " or less then your winning amount.", Snackbar.LENGTH_LONG).show();
                } else {
                    // Each submit gets a new transaction id from Utility and sends form-style
                    // key=value pairs joined with '&'.
                    String messageCode = Utility.getTransactionID();
                    String userId = Profile.getProfile().getUserId();
                    String withdraw_request_amount = "" + edEnterAmount.getText().toString();
                    // Only an exact "BANK" is sent as BANK; "PAYTM", "BOTH" and "" are all sent as
                    // PAYTM.
                    String reqToJoinContest = "api_key=YOUR_API_KEY&" +
                            "session_key=" + Profile.getSessionKey() + "&" +
                            "txn_id=" + messageCode + "&" +
                            "user_id=" + userId + "&" +
                            "withdraw_type=" + (withdraw_type.equals("BANK") ? "BANK" : "PAYTM") + "&" +
                            "amount=" + withdraw_request_amount;
                    // Request code 2 with this activity as the listener routes the reply to
                    // webServiceResponse below.
                    new WebService(WithdrawActivity.this,
                            "https://app-backend.example/apiservice/withdraw_request.php",
                            2,
                            reqToJoinContest,
                            true, WithdrawActivity.this).execute();
                }
            }
        });
        paytm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        // Fires on each change to the bank radio's checked state. It enables submit, then shows
        // the message for whichever radio is checked if that message is non-empty, and otherwise
        // hides the note.
        bank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!submit.isEnabled()) {
                    submit.setEnabled(true);
                }
                if (paytm.isChecked() && paytm_msg.length() > 0) {
                    note.setVisibility(View.VISIBLE);
                    note.setText("" + paytm_msg);
                } else if (bank.isChecked() && bank_msg.length() > 0) {
                    note.setVisibility(View.VISIBLE);
                    note.setText("" + bank_msg);
                } else {
                    note.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Fetches this user's WITHDRAW_REQUEST transactions under request code 1; the reply is handled
     * by the anonymous callback rather than the activity's own handler.
     */
    private void apiCallings() {
        String queryHistory = "api_key=YOUR_API_KEY&" +
                "session_key=" + Profile.getSessionKey() + "&" +
                "user_id=" + Profile.getProfile().getUserId() + "&" +
                "txn_type=" + "WITHDRAW_REQUEST";
        new WebService(WithdrawActivity.this,
                "https://app-backend.example/apiservice/get_transaction_history.php",
                1,
                queryHistory,
                true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject responseObject, int requestCode) {

                try {
                    // A null response, a missing "trans" array or a missing or non-numeric field
                    // throws into the empty catch. Because the lists are cleared first, a failure
                    // partway through leaves only the rows parsed so far and skips the notify.
                    JSONArray msgArray = responseObject.getJSONArray("trans");
                    arrListQuery.clear();
                    gridContestItemsArr.clear();
                    for (int i = 0; i < msgArray.length(); i++) {
                        JSONObject msgObject = msgArray.getJSONObject(i);
                        String trans_id = msgObject.getString("txn_id");
                        String trans_date = msgObject.getString("txn_dt");
                        double trans_amount = msgObject.getDouble("txn_amt");
                        String trans_status = msgObject.getString("txn_status");
                        String trans_type = msgObject.getString("txn_type");
                        Transaction transaction = new Transaction(trans_id, trans_date, trans_amount, trans_status, trans_type);
                        arrListQuery.add(transaction);

                        // The list stays free of duplicates and blanks: for example, types
                        // "WITHDRAW_REQUEST", "WITHDRAW_REQUEST" and " " yield one entry.
                        if (!gridContestItemsArr.contains(trans_type) && !trans_type.trim().equals("")) {
                            gridContestItemsArr.add(trans_type);
                        }
                    }
                    transcationHistory.notifyDataSetChanged();
                } catch (Exception exception) {

                }
            }
        }).execute();

    }

    /**
     * Acts only on request code 2 with a non-null response; status is compared as the string
     * "200".
     */
    @Override
    public void webServiceResponse(JSONObject responseObject, int requestCode) {
        if (requestCode == 2 && responseObject != null) {
            try {
                String status = responseObject.getString("status");
                String msg = responseObject.getString("msg");
                if (status.equals("200")) {
                    // On success the cached winnings are replaced before the activity closes with
                    // RESULT_OK. A missing cash_winning jumps to the catch, skipping setResult,
                    // finish and the toast.
                    String cash_winning = responseObject.getString("cash_winning");
                    Profile.getProfile().setWinningAmount(cash_winning);
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }

                // finish() does not return early, so the server message is toasted on both success
                // and failure; a missing status or msg skips it.
                Toast.makeText(WithdrawActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called by CommonRecycleViewAdapter for each row; loadFlag 0 binds a preset-amount chip and
     * any other value binds a transaction history row.
     */
    @Override
    public void getAdapterView(View view, List ls, int position, int loadFlag) {
        if (loadFlag == 0) {
            final ChooseAmount chooseAmount = (ChooseAmount) ls.get(position);
            TextView tvTitle = (TextView) view.findViewById(R.id.title);
            LinearLayout contentPanel = (LinearLayout) view.findViewById(R.id.contentPanel);
            // A selected chip gets the theme background with white text, and an unselected one
            // gets add_choose_cash with grey text.
            if (chooseAmount.isSelected()) {
                contentPanel.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_selector_theme_bg));
                tvTitle.setTextColor(Color.WHITE);
            } else {
                contentPanel.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_choose_cash));
                tvTitle.setTextColor(Color.GRAY);
            }
            // The listener keeps the chooseAmount and position from this bind, and that position
            // is the chip it highlights.
            contentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order matters: keyboardVisible is cleared and the keyboard hidden before
                    // setText, so the clearing watcher skips this change. chooseAmountFlag is
                    // raised so that later hand typing clears the highlight. setText also enables
                    // submit through the first watcher.
                    keyboardVisible = false;
                    Utility.hideKeyboardFrom(WithdrawActivity.this, edEnterAmount);
                    chooseAmountFlag = true;
                    edEnterAmount.setText(chooseAmount.getPay());

                    int position1 = -1;
                    // Unlike the watcher's loop, this one does not stop early, so every selected
                    // item is cleared. For example, with "500" (index 1) selected and "2000"
                    // (index 3) tapped, position1 becomes 1 and index 3 is selected. Tapping the
                    // selected chip again clears it and reselects it in the same pass, so it stays
                    // selected.
                    for (int i = 0; i < listChooseAmount.size(); i++) {
                        ChooseAmount chooseAmount1 = listChooseAmount.get(i);
                        if (chooseAmount1.isSelected()) {
                            position1 = i;
                            chooseAmount1.setSelected(false);
                        }

                        if (i == position) {
                            chooseAmount1.setSelected(true);
                        }
                    }

                    // The old row is redrawn only when one was selected; the tapped row is always
                    // redrawn.
                    if (position1 != -1) {
                        chooseAmountAdapter.notifyItemChanged(position1);
                    }
                    chooseAmountAdapter.notifyItemChanged(position);
                }
            });
            tvTitle.setText("₹  " + chooseAmount.getPay());

        } else {
            // Fills a history row; a failed cast or lookup is swallowed, leaving the fields set so
            // far on the recycled view.
            try {
                Transaction transaction = (Transaction) ls.get(position);
                TextView tvUID = (TextView) view.findViewById(R.id.view_list_tran_id);
                tvUID.setText("" + transaction.getTran_id());

                TextView tv_list_tran_date = (TextView) view.findViewById(R.id.view_list_tran_date);
                tv_list_tran_date.setText("" + transaction.getTran_dt());

                TextView tv_list_tran_amount = (TextView) view.findViewById(R.id.view_list_tran_amount);
                String trans_amount = "Withdraw request of ₹  " + transaction.getTxn_amount();
                tv_list_tran_amount.setText("" + trans_amount);

                TextView tv_list_tran_status = (TextView) view.findViewById(R.id.view_list_tran_status);
                tv_list_tran_status.setText("" + transaction.getTxn_status());

                TextView tv_list_tran_type = (TextView) view.findViewById(R.id.view_list_tran_type);
                tv_list_tran_type.setText("" + transaction.getTxn_type());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the same activity_withdraw layout that the view binding inflates in onCreate.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_withdraw;
    }
}
