/*
 * Collects an amount that is prefilled from the launching intent, typed, or picked from a row of
 * preset chips. It checks that the amount is positive, then starts PaymentActivity for a result
 * with the amount and the promo code. When that result arrives it becomes this screen's own result
 * and the screen finishes, so the caller sees the payment outcome directly.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.ActivityAddCashBinding;
import com.norvodex.kuppi.databinding.ChooseAmountBinding;
import com.norvodex.kuppi.models.ChooseAmount;
import com.norvodex.kuppi.models.Profile;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the amount to add and hands it, with the typed promo code, to PaymentActivity. The
 * payment's result code and data are passed on to whoever started this screen.
 */
public class AddCashActivity extends AppCompatActivity implements CommonRecycleViewAdapter.ReturnView {

    /**
     * Request code that onActivityResult matches to recognise the return from PaymentActivity.
     */
    private static final int REQUEST_PAYMENT = 1;

    ActivityAddCashBinding binding;
    private List<ChooseAmount> listChooseAmount = new ArrayList<>();
    /**
     * Preset amounts shown as chips; their count also sets the grid's span count.
     */
    String arrChooseAmount[] = {"100", "200", "500", "1000"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.currentBalanceTv.setText("₹ " + Profile.getProfile().getWalletAmount());

        // "amount" is a String from the home banner and a double from the contest join flows.
        Object amount = getIntent().getExtras() == null ? null : getIntent().getExtras().get("amount");
        // For example, a shortfall of 12.341 becomes 12.35 in the field, never 12.34.
        if (amount instanceof Number) {
            // Rounded up to paise so the amount still covers the shortfall, e.g. 100.0 shows "100".
            binding.walletEdBalance.setText(BigDecimal.valueOf(((Number) amount).doubleValue())
                    .setScale(2, RoundingMode.CEILING).stripTrailingZeros().toPlainString());
        } else if (amount != null) {
            // Any non-numeric extra is shown in its string form, with no rounding or checks.
            binding.walletEdBalance.setText(amount.toString());
        }

        for (int i = 0; i < arrChooseAmount.length; i++) {
            listChooseAmount.add(new ChooseAmount(arrChooseAmount[i], false));
        }
        // One column per preset, so all four chips share a single row.
        binding.chooseAmountRv.setLayoutManager(new GridLayoutManager(this, arrChooseAmount.length));
        binding.chooseAmountRv.setAdapter(new CommonRecycleViewAdapter(listChooseAmount, this, R.layout.choose_amount, this, 0));

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceed();
            }
        });
    }

    private void proceed() {
        String amount = binding.walletEdBalance.getText().toString().trim();
        // Empty or unparsable text leaves value at 0, which the check below rejects.
        double value = 0;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }
        // The check is written as a negation so that NaN, which parses from the text "NaN", fails
        // along with zero and negative numbers.
        if (!(value > 0)) {
            binding.walletEdBalance.setError("Please enter amount");
            binding.walletEdBalance.requestFocus();
            return;
        }
        Intent intent = new Intent(AddCashActivity.this, PaymentActivity.class);
        // The trimmed text is sent as typed, not the parsed double, so "100.50" reaches
        // PaymentActivity unchanged.
        intent.putExtra("amount", amount);
        intent.putExtra("promocode", binding.enterPromod.getText().toString().trim());
        startActivityForResult(intent, REQUEST_PAYMENT);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes fall through, and this screen stays open.
        if (requestCode == REQUEST_PAYMENT) {
            // The caller gets the payment's own result code and data.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void getAdapterView(View view, List list, int position, int tag) {
        final ChooseAmount chooseAmount = (ChooseAmount) list.get(position);
        ChooseAmountBinding row = ChooseAmountBinding.bind(view);
        row.title.setText("₹  " + chooseAmount.getPay());
        row.contentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.walletEdBalance.setText(chooseAmount.getPay());
                // Moves the cursor to the end of the inserted amount.
                binding.walletEdBalance.setSelection(chooseAmount.getPay().length());
            }
        });
    }
}
