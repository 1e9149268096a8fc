/*
 * Loads the signed-in user's transaction history from the server and shows it in tabbed pages.
 * onCreate sends one request with the user id from Profile. webServiceResponse turns the trans
 * array into Transaction objects, collects the distinct transaction types, and hands the list to
 * callViewPager, which attaches a new TranscationAdapter and links the tab layout to the pager.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.TranscationAdapter;
import com.norvodex.kuppi.databinding.ActivityTransactionHistoryBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.Transaction;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionHistoryActivity extends BaseActivity implements WebService.iWebService {
    ActivityTransactionHistoryBinding binding;
    /**
     * Cleared before each parse, so it holds only the latest reply.
     */
    private ArrayList<Transaction> arrListQuery = new ArrayList<>();
    List<String> gridContestItemsArr = new ArrayList<>();
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_transaction_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        apiCalling();
    }
    /**
     * Each call replaces the adapter; an offscreen limit of 4 keeps up to four pages on either
     * side of the current one alive.
     */
    private void callViewPager(ArrayList<Transaction> arrListQuery){
        TranscationAdapter viewPagerAdapter = new TranscationAdapter(getSupportFragmentManager(),arrListQuery);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayoutStatus.setupWithViewPager(binding.viewPager);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    private void apiCalling() {
        String url = "https://quizbackend.example/apiservice/get_transaction_history.php";
        // Parameters are api_key and the user id from the shared Profile, sent with request code
        // 1.
        String urlParams  = "api_key=" + "YOUR_API_KEY" + "&" + "user_id" + "=" + Profile.getProfile().getUserId();
        WebService webService = new WebService(this, url, 1, urlParams, true, this);
        webService.execute();
    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int requestCode) {
        // A null reply sets no adapter, so the pager stays empty.
        if (jsonObject != null) {

            try {
                // A missing array or field throws into the empty catch. Entries parsed before the
                // failure stay in the list, and the pager is still filled with them.
                JSONArray msgArray = jsonObject.getJSONArray("trans");
                arrListQuery.clear();
                gridContestItemsArr.clear();
                for (int i = 0; i < msgArray.length(); i++) {
                    JSONObject merchantObject = msgArray.getJSONObject(i);
                    String id = merchantObject.getString("txn_id");
                    String date = merchantObject.getString("txn_dt");
                    double amount = merchantObject.getDouble("txn_amt");
                    String status = merchantObject.getString("txn_status");
                    String type = merchantObject.getString("txn_type");
                    String txnMsg = merchantObject.getString("txn_msg");
                    Transaction transaction = new Transaction(id, date, amount, status, type);
                    transaction.setTxn_Msg(txnMsg);
                    arrListQuery.add(transaction);


                    // Collect each distinct, non-blank transaction type once
                    if (!gridContestItemsArr.contains(type) && !type.trim().equals("")) {
                        // contains compares raw strings while the blank test trims, so "credit"
                        // and "credit " both count; the types credit, debit, credit and a single
                        // space give [credit, debit].
                        gridContestItemsArr.add(type);
                    }
                }

            } catch (Exception e) {

            }
            callViewPager(arrListQuery);


        }
    }
}
