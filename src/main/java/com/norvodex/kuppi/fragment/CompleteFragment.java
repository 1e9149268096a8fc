/*
 * Lists the current user's finished contests and opens a contest's detail screen when a row is
 * tapped. onCreateView attaches a RecyclerView whose adapter holds contestDetails_list, then
 * requests my_contest_history with status FINISH. webServiceResponse refills that same list from
 * contest_list and notifies the adapter, and getAdapterView binds each row by position. The
 * adapter and the fragment share one list, so it is cleared and refilled in place and never
 * replaced.
 */
package com.norvodex.kuppi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.ContestViewActivity;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.FragmentCompleteBinding;
import com.norvodex.kuppi.databinding.MatchListView2Binding;
import com.norvodex.kuppi.fragment.home.ContestFragment;
import com.norvodex.kuppi.models.ContestDetails;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompleteFragment extends Fragment implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {
    FragmentCompleteBinding binding;
    CommonRecycleViewAdapter commonRecycleViewAdapter;
    private String category_id;
    /**
     * This list is given to the adapter's constructor, so it is changed in place and never
     * reassigned.
     */
    private List<ContestDetails> contestDetails_list = new ArrayList<>();


    public CompleteFragment() {
    }

    public CompleteFragment(String category_id) {
        this.category_id = category_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompleteBinding.inflate(inflater, container, false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listQuery.setLayoutManager(linearLayoutManager);
        // The fragment passes itself as the ReturnView callback, with match_list_view2 as the row
        // layout.
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(contestDetails_list, getActivity(), R.layout.match_list_view2, CompleteFragment.this, 0);
        binding.listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listQuery.setHasFixedSize(true);
        binding.listQuery.setAdapter(commonRecycleViewAdapter);

        // The request is sent every time the view is created, so coming back to the fragment
        // reloads the history.
        apiCalling(category_id);
        return binding.getRoot();

    }

    private void apiCalling(String category_id) {
        String Url = "https://quizhost.example/apiservice/my_contest_history.php";
        // The category sent is read from ContestFragment's static category_id, together with the
        // Profile user id and the fixed status FINISH.
        String params = "user_id=" + Profile.getProfile().getUserId() + "&category_id=" + ContestFragment.category_id + "&status=FINISH";
        new WebService(getActivity(), Url, 1, params, true, this).execute();
    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int what) {

        if (jsonObject != null) {
            if (what == 1) {
                try {
                    JSONArray jsonArrayMain = null;
                    // Clearing before parsing makes each reply replace the rows. A non-200 status
                    // leaves the list empty, and the no-match view is shown below.
                    contestDetails_list.clear();
                    if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                        jsonArrayMain = jsonObject.getJSONArray("contest_list");
                        for (int i = 0; i < jsonArrayMain.length(); i++) {
                            JSONObject jsonObjectItem = jsonArrayMain.getJSONObject(i);
                            int quiz_id = jsonObjectItem.getInt("quiz_id");
                            int quiz_type_id = jsonObjectItem.getInt("quiz_type_id");
                            String quiz_name = jsonObjectItem.getString("quiz_name");
                            String start_dt = jsonObjectItem.getString("start_dt");
                            // getString throws JSONException when a key is missing, so these reads
                            // still require end_dt and start_dt in every item, even though their
                            // values are not kept.
                            jsonObjectItem.getString("end_dt");
                            jsonObjectItem.getString("start_dt");
                            jsonObjectItem.getString("end_dt");
                            String prize_pool = jsonObjectItem.getString("prize_pool");
                            String display_date = jsonObjectItem.getString("display_date");
                            String status = jsonObjectItem.getString("status");
                            String wining_amount = jsonObjectItem.getString("wining_amount");
                            String total_player = jsonObjectItem.getString("total_joined_user");
                            // The constructor takes the name, quiz id, type id, start date and
                            // joined-user count. Prize pool, display date, status and winnings are
                            // added through setters.
                            ContestDetails contestDetails = new ContestDetails(quiz_name, quiz_id, quiz_type_id, start_dt, total_player);
                            contestDetails.setPrize_pool(prize_pool);
                            contestDetails.setDisplay_time(display_date);
                            contestDetails.setStatus(status);
                            contestDetails.setWining_amount(wining_amount);
                            contestDetails_list.add(contestDetails);
                        }
                        commonRecycleViewAdapter.notifyDataSetChanged();
                        commonRecycleViewAdapter.notifyData(contestDetails_list);
                    }

                    // This check runs for 200 and non-200 replies alike, so an empty result swaps
                    // the RecyclerView for the no-match view.
                    if (contestDetails_list.size() > 0) {
                        binding.upcomingNoMatch.setVisibility(View.GONE);
                        binding.listQuery.setVisibility(View.VISIBLE);
                    } else {
                        binding.upcomingNoMatch.setVisibility(View.VISIBLE);
                        binding.listQuery.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    try {
                        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Toast.makeText(getActivity(), "" + exception, Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }
    }


    @Override
    public void getAdapterView(View view, List list, int position, int pos) {
        // The row reads from contestDetails_list, the same object the adapter holds, rather than
        // from the list argument.
        ContestDetails contestDetails = contestDetails_list.get(position);
        MatchListView2Binding binding = MatchListView2Binding.bind(view);
        binding.dispalyDate.setVisibility(View.VISIBLE);
        binding.dispalyDate.setText(contestDetails.getDisplay_time());
        binding.winingAmount.setText(contestDetails.getWining_amount());
        TextView txt_name = view.findViewById(R.id.name);
        TextView total_user = view.findViewById(R.id.tv_total_user_joined);
        CardView mainContent = view.findViewById(R.id.mainContent);
        txt_name.setText("" + contestDetails.getQuiz_name());
        total_user.setText(contestDetails.getTotal_joined_user());
        // The prize pool gets the rupee sign in front, so 1000 shows as ₹ 1000.
        binding.prize.setText("\u20B9 " + contestDetails.getPrize_pool());
        // The listener captures this row's contest. It sends the quiz id, type id, winning amount
        // and the source name CompleteFragment to ContestViewActivity.
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContestViewActivity.class);
                intent.putExtra("quiz_id", contestDetails.getQuiz_id());
                intent.putExtra("quiz_type_id", contestDetails.getQuiz_type_id());
                intent.putExtra("winning_amount", contestDetails.getWining_amount());
                intent.putExtra("from", "CompleteFragment");
                startActivity(intent);
            }
        });

    }
}
