// Stand-in for the payment screen of PhonePe's intent SDK, which no registry here serves.
// BILLING STAND-IN: it takes no payment. It finishes at once with RESULT_CANCELED and status
// "FAILURE"; only after a test's PhonePe.setPaidForTest(true), and only for a request that has
// data, does it answer RESULT_OK with status "SUCCESS".
package com.phonepe.intent.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class StandInPaymentActivity extends Activity {
    public static final String EXTRA_STATUS = "status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        boolean wellFormed = request != null
                && !TextUtils.isEmpty(request.getStringExtra(PhonePe.EXTRA_DATA));
        boolean paid = wellFormed && PhonePe.isPaidForTest();
        Intent result = new Intent();
        result.putExtra(EXTRA_STATUS, paid ? "SUCCESS" : "FAILURE");
        setResult(paid ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
