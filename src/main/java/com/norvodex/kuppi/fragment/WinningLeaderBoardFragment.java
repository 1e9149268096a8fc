/*
 * Shows a contest's prize breakup, the rank ranges and the amount each earns, under the total
 * winnings. newInstance stores a LeagueDetails in the arguments, onCreate restores it, and
 * onCreateView uses it for the header and for one web request keyed by its league id. The reply
 * replaces listRankeds, toggles the empty-state and header views and refreshes
 * CommonRecycleViewAdapter. The adapter calls getAdapterView back to bind each rank row from
 * listRankeds.
 */
package com.norvodex.kuppi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.FragmentWinningLeaderBoardBinding;
import com.norvodex.kuppi.databinding.ViewListRankCalculationBinding;
import com.norvodex.kuppi.models.LeagueDetails;
import com.norvodex.kuppi.models.RankCalculation;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinningLeaderBoardFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Each instance holds the LeagueDetails of its own arguments, read in onCreate.
     */
    LeagueDetails leagueDetail;
    FragmentWinningLeaderBoardBinding binding;
    private String mParam2;
    CommonRecycleViewAdapter recycleViewAdapter;
    ArrayList<RankCalculation> listRankeds = new ArrayList<>();

    /**
     * The only shown way to supply the LeagueDetails. Creating the fragment with the bare
     * constructor leaves leagueDetail null, and onCreateView then fails on getWinningAmount.
     * putSerializable needs LeagueDetails to be Serializable.
     */
    public static WinningLeaderBoardFragment newInstance(LeagueDetails param1) {
        WinningLeaderBoardFragment fragment = new WinningLeaderBoardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leagueDetail = (LeagueDetails) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWinningLeaderBoardBinding.inflate(getLayoutInflater(), container, false);
        binding.textChange.setText("Total Winnings");
        // Needs leagueDetail from the arguments; the total gets a currency sign prefix.
        binding.tvTotalAmount.setText("\u20b9 " + leagueDetail.getWinningAmount());
        binding.listHeader.setVisibility(View.VISIBLE);
        LinearLayoutManager requestManager = new LinearLayoutManager(getActivity());
        binding.recylerView.setLayoutManager(requestManager);
        // The adapter is built over the initial empty listRankeds, with request code 1 and the
        // rank row layout.
        recycleViewAdapter = new CommonRecycleViewAdapter(listRankeds, getActivity(), R.layout.view_list_rank_calculation, this,1);
        binding.recylerView.setAdapter(recycleViewAdapter);
        // The breakup is fetched every time the view is created.
        calcuateRankDataWithoutwinner(leagueDetail);
        return binding.getRoot();
    }

    public void calcuateRankDataWithoutwinner(LeagueDetails leagueDetail) {
        try {
            String contestId = "" + leagueDetail.getLeagueId();
            // Sends the league id under the name contest_id; a league id of 42 gives
            // contest_id=42.
            String strParam = "contest_id=" + contestId;
            // Uses request code 2; the anonymous callback ignores reqCode and handles only this
            // reply.
            new WebService(getActivity(), "https://api.quizhost.example/apiservice/winner_breakup.php",2,strParam,true, new WebService.iWebService() {
                @Override
                public void webServiceResponse(JSONObject resObj, int reqCode) {
                        try {
                            // A null reply, or a status other than "200", leaves the list, the
                            // views and the adapter untouched.
                            if (resObj != null && resObj.getString("status").equalsIgnoreCase("200")) {
                                JSONArray winnerBreakup = resObj.getJSONArray("winner_breakup");
                                ArrayList<RankCalculation> rankedList = new ArrayList<>();
                                for (int i = 0; i < winnerBreakup.length(); i++) {
                                    JSONObject jsnObj = winnerBreakup.getJSONObject(i);
                                    int id = jsnObj.getInt("id");
                                    String ranks = jsnObj.getString("ranks");
                                    String percent = jsnObj.getString("percent");
                                    String amount = jsnObj.getString("amount");
                                    // The second RankCalculation argument is always an empty
                                    // string.
                                    rankedList.add(new RankCalculation(id, "", ranks, percent, amount));
                                }

                                // The list is swapped only when the new one has rows, so an empty
                                // breakup keeps any earlier rows and the views below keep matching
                                // them.
                                if (rankedList.size() > 0)
                                    listRankeds = rankedList;
                                // For a fresh fragment and an empty breakup, listRankeds is still
                                // the initial empty list, so noTeam shows and the header hides.
                                if (listRankeds != null && listRankeds.size() > 0) {
                                    binding.noTeam.setVisibility(View.GONE);
                                    binding.header.setVisibility(View.VISIBLE);
                                } else {
                                    binding.noTeam.setVisibility(View.VISIBLE);
                                    binding.header.setVisibility(View.GONE);
                                }
                                // listRankeds may now be a different object from the one the
                                // adapter was built with, so it is passed again before the
                                // refresh.
                                recycleViewAdapter.notifyData(listRankeds);

                                recycleViewAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }
            }).execute();
        } catch (Exception e) {
            // Catches failures while building or starting the request, such as a null
            // leagueDetail.
            e.printStackTrace();
        }
    }

    @Override
    public void getAdapterView(View view, List arrayList, int position, int requestCode) {
        ViewListRankCalculationBinding rankViewBinding=ViewListRankCalculationBinding.bind(view);
        // Indexes listRankeds directly; it is always the list last handed to the adapter.
        RankCalculation rankCalculation=listRankeds.get(position);
        rankViewBinding.itemRankRank.setText(rankCalculation.getRank());
        rankViewBinding.itemRankPrice.setText("\u20b9 "+rankCalculation.getWinning_amount());
    }
}
