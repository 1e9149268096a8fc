/*
 * Lists the user's wallet transactions, filtered by the transaction type given as the first
 * argument. onCreateView sets up the list around an adapter over allOrderCollection and starts the
 * request. webServiceResponse refills that same list and notifies the adapter, and getAdapterView
 * binds each row. The list or the error layout is shown depending on whether any transactions
 * arrived.
 */
package com.norvodex.kuppi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.FragmentTranscationHistoryBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.Transaction;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As ReturnView, the fragment supplies getAdapterView, which CommonRecycleViewAdapter calls back
 * to bind each row.
 */
public class TranscationHistoryFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {


    FragmentTranscationHistoryBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private CommonRecycleViewAdapter recycleAdapter;
    /**
     * Holds the distinct, non-blank transaction types from the last response, in the order they
     * first appeared.
     */
    List<String> gridContestItemsArr = new ArrayList<>();
    /**
     * This list is handed to the adapter in onCreateView and is cleared and refilled in place by
     * webServiceResponse.
     */
    private List<Transaction> allOrderCollection = new ArrayList<>();

    public TranscationHistoryFragment() {
    }

    /**
     * param1 becomes the txn_type filter sent with the request.
     */
    public static TranscationHistoryFragment newInstance(String param1, String param2) {
        TranscationHistoryFragment fragment = new TranscationHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTranscationHistoryBinding.inflate(getLayoutInflater(), container, false);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        binding.custListQuery.setLayoutManager(gridLayoutManager);
        binding.custListQuery.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built over allOrderCollection and inflates view_list_transaction for each
        // row.
        recycleAdapter = new CommonRecycleViewAdapter(allOrderCollection, getActivity(), R.layout.view_list_transaction, this, 1);
        binding.custListQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.custListQuery.setHasFixedSize(true);
        binding.custListQuery.setAdapter(recycleAdapter);
        // The request starts here, so every new view reloads the history.
        apiCalling(mParam1);
        return binding.getRoot();
    }
    /**
     * The request uses code 1, but webServiceResponse treats every reply the same way without
     * checking the code.
     */
    private void apiCalling(String tcType) {
        String paramers = "api_key=YOUR_API_KEY&user_id="+Profile.getProfile().getUserId()+"&txn_type="+tcType;
        new WebService(getActivity(), "https://quiz.example/apiservice/get_transaction_history.php", 1,paramers,true, this).execute();
    }
    @Override
    public void getAdapterView(View view, List list, int position, int requestType) {
        try {
            // Any exception while binding is caught and ignored, so the row keeps whatever was set
            // before the failure.
            Transaction item = (Transaction) list.get(position);
            TextView view_list_tran_id = view.findViewById(R.id.view_list_tran_id);
            view_list_tran_id.setText("TxnId : " + item.getTran_id());
            TextView view_list_tran_date = view.findViewById(R.id.view_list_tran_date);
            view_list_tran_date.setText("" + item.getTran_dt());
            TextView view_list_tran_amount = view.findViewById(R.id.view_list_tran_amount);
            view_list_tran_amount.setText("\u20b9  " + item.getTxn_amount());
            TextView view_list_tran_status = view.findViewById(R.id.view_list_tran_status);
            TextView tv_transaction_type = view.findViewById(R.id.txn_type);


            tv_transaction_type.setText("" + item.getTxn_type());
            LinearLayout tran_layout = view.findViewById(R.id.tran_layout);

            // Only a status of DEBIT, in any letter case, gets the debit colours; every other
            // status gets green text and the credit background.
            if (item.getTxn_status().equalsIgnoreCase("DEBIT")) {
                view_list_tran_status.setText("" + item.getTxn_status());
                view_list_tran_status.setTextColor(ContextCompat.getColor(getActivity(), R.color.debit_textcolor));

                tran_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.debit_bg));
            } else {
                view_list_tran_status.setText("" + item.getTxn_status());
                view_list_tran_status.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));

                tran_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.credit_bg));


            }
        } catch (Exception e) {

        }
    }

    @Override
    public void webServiceResponse(JSONObject response, int request_code) {
        if (response != null) {
            try {
                // A reply without "trans" throws here, before the clear, so the previous rows stay
                // and the catch only re-notifies the adapter.
                JSONArray trans = response.getJSONArray("trans");
                allOrderCollection.clear();
                gridContestItemsArr.clear();

                for (int i = 0; i < trans.length(); i++) {


                    JSONObject transactions = trans.getJSONObject(i);
                    String txn_id = transactions.getString("txn_id");
                    String txn_dt = transactions.getString("txn_dt");
                    double txn_amt = transactions.getDouble("txn_amt");
                    String txn_status = transactions.getString("txn_status");
                    String txn_type = transactions.getString("txn_type");
                    String txn_msg = transactions.getString("txn_msg");


                    Transaction transaction = new Transaction(txn_id, txn_dt, txn_amt, txn_status, txn_type);
                    transaction.setTxn_Msg(txn_msg);
                    allOrderCollection.add(transaction);
                    // A type is added only if it is not already in the list and is not blank once
                    // trimmed.
                    if (!gridContestItemsArr.contains(txn_type) && !txn_type.trim().equals(""))
                        gridContestItemsArr.add(txn_type);
                }

                // An empty result shows the error layout in place of the list.
                if (allOrderCollection.size() > 0) {
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.custListQuery.setVisibility(View.VISIBLE);
                    recycleAdapter.notifyDataSetChanged();


                } else {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.custListQuery.setVisibility(View.GONE);
                    recycleAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                recycleAdapter.notifyDataSetChanged();


            }
        }
    }
}
