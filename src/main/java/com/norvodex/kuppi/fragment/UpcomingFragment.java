/*
 * Shows the signed-in user's upcoming contests for the category chosen in ContestFragment, and
 * opens a contest screen when a row is tapped. onCreateView wires a RecyclerView to
 * CommonRecycleViewAdapter and starts one web request. webServiceResponse rebuilds
 * contestDetails_list from the reply and switches between the list and an empty-state view. The
 * adapter calls getAdapterView back for each row, which reads that same list by position. The
 * category sent is read from the static ContestFragment.category_id, so that field must be set
 * before this view is created.
 */
package com.norvodex.kuppi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.norvodex.kuppi.databinding.FragmentUpcomingBinding;
import com.norvodex.kuppi.databinding.MatchListView2Binding;
import com.norvodex.kuppi.fragment.home.ContestFragment;
import com.norvodex.kuppi.models.ContestDetails;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both the network callback and the row binder, so the response handler and the adapter
 * share contestDetails_list.
 */
public class UpcomingFragment extends Fragment implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {

    CommonRecycleViewAdapter commonRecycleViewAdapter;
    private String category_id;
    /**
     * Filled only by webServiceResponse and read by position in getAdapterView; it starts empty,
     * so the list is blank until a reply arrives.
     */
    private List<ContestDetails> contestDetails_list = new ArrayList<>();

    FragmentUpcomingBinding binding;

    public UpcomingFragment() {
    }

    /**
     * Keeps the id given by ContestFragment; onCreateView logs it and hands it to apiCalling,
     * which builds its request from ContestFragment.category_id.
     */
    public UpcomingFragment(String category_id) {
        this.category_id = category_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpcomingBinding.inflate(inflater, container, false);
        Log.e(">>>>id2", "" + category_id);

        LinearLayoutManager requestManager = new LinearLayoutManager(getActivity());
        requestManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listQuery.setLayoutManager(requestManager);

        // The adapter gets request code 0, the match_list_view2 row layout and this fragment as
        // its ReturnView, so each row is bound by getAdapterView.
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(contestDetails_list, getActivity(), R.layout.match_list_view2, this, 0);
        binding.listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listQuery.setHasFixedSize(true);
        binding.listQuery.setAdapter(commonRecycleViewAdapter);
        // The request starts on every view creation, so returning to this page fetches the list
        // again.
        apiCalling(category_id);
        return binding.getRoot();
    }




    private void apiCalling(String category_id1) {

        // Profile.getProfile() must already hold the signed-in user, because its id is the first
        // form field.
        String user_id = Profile.getProfile().getUserId();
        String category_id="" + ContestFragment.category_id;
        // Builds a form-encoded body such as user_id=7&category_id=3&status=UPCOMING; the values
        // are joined in as they are.
        String str_param = "user_id=" + user_id + "&" + "category_id=" + category_id + "&" + "status=" + "UPCOMING";
        // Request code 1 is the value webServiceResponse switches on, and this fragment is the
        // callback.
        WebService webService = new WebService(getActivity(), "https://api.quizhost.example/apiservice/my_contest_history.php", 1, str_param, true, this);
        webService.execute();
    }

    @Override
    public void webServiceResponse(JSONObject resObj, int reqCode) {
        // A null reply leaves the list and the views as they were.
        if (resObj != null) {
            switch (reqCode) {
                case 1:
                    try {
                        // The list is cleared first, so a reply whose status is not "200" ends
                        // with an empty list and the no-match view shown.
                        contestDetails_list.clear();
                        if (resObj.getString("status").equalsIgnoreCase("200")) {
                            JSONArray categoryArray = resObj.getJSONArray("contest_list");
                            for (int i = 0; i < categoryArray.length(); i++) {
                                JSONObject quizObj = categoryArray.getJSONObject(i);
                                // getInt/getString throw on a missing or mistyped field. That
                                // jumps to the catch, which notifies the adapter of the partly
                                // filled list and skips the visibility steps.
                                int quiz_id = quizObj.getInt("quiz_id");
                                int quiz_type_id = quizObj.getInt("quiz_type_id");
                                String quiz_name = quizObj.getString("quiz_name");
                                String start_dt = quizObj.getString("start_dt");
                                String prize_pool = quizObj.getString("prize_pool");
                                String displayDate = quizObj.getString("display_date");
                                String status = quizObj.getString("status");
                                String winingAmount = quizObj.getString("wining_amount");
                                String  total_joined_user= quizObj.getString("total_joined_user");
                                ContestDetails contestDetails=new ContestDetails(quiz_name,quiz_id,quiz_type_id,start_dt,total_joined_user);
                                contestDetails.setPrize_pool(prize_pool);
                                contestDetails.setDisplay_time(displayDate);
                                contestDetails.setStatus(status);
                                contestDetails.setWining_amount(winingAmount);
                                contestDetails_list.add(contestDetails);
                            }
                            // The notifications run only after the whole array is parsed, so all
                            // rows appear together.
                            commonRecycleViewAdapter.notifyDataSetChanged();
                            commonRecycleViewAdapter.notifyData(contestDetails_list);
                        }
                        // This check runs for a "200" reply and for any other status, so an empty
                        // or rejected reply shows upcomingNoMatch.
                        if (contestDetails_list.size() > 0) {
                            binding.upcomingNoMatch.setVisibility(View.GONE);
                            binding.listQuery.setVisibility(View.VISIBLE);
                        } else {
                            binding.upcomingNoMatch.setVisibility(View.VISIBLE);
                            binding.listQuery.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // The inner catch stops a failing Toast, for example after the fragment
                        // has left its activity, from escaping the callback.
                        commonRecycleViewAdapter.notifyDataSetChanged();
                        try {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Toast.makeText(getActivity(), "" + e1, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void getAdapterView(View view, List arrayList, int position, int requestCode) {
           // Reads from contestDetails_list rather than arrayList, so position must be a valid
           // index into that list.
           final ContestDetails contestDetails=contestDetails_list.get(position);
        MatchListView2Binding matchListViewBinding=MatchListView2Binding.bind(view);
        matchListViewBinding.dispalyDate.setVisibility(View.VISIBLE);
        matchListViewBinding.dispalyDate.setText(contestDetails.getDisplay_time());
        matchListViewBinding.winingAmount.setText(contestDetails.getWining_amount());
        TextView contestName = view.findViewById(R.id.name);
        TextView tvJoinedUser = view.findViewById(R.id.tv_total_user_joined);
        CardView mainLayout = view.findViewById(R.id.mainContent);
        // The ""+ concatenation turns a null name into the text "null" rather than throwing.
        contestName.setText(""+contestDetails.getQuiz_name());
        tvJoinedUser.setText(contestDetails.getTotal_joined_user());
        // The prize pool is shown with a currency sign prefix.
        matchListViewBinding.prize.setText("\u20b9 "+contestDetails.getPrize_pool());
        // The listener captures this row's ContestDetails and each rebind replaces it, so a
        // recycled view opens the contest it currently shows.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ContestViewActivity.class);
                intent.putExtra("quiz_id", contestDetails.getQuiz_id());
                intent.putExtra("quiz_type_id", contestDetails.getQuiz_type_id());
                intent.putExtra("winning_amount", contestDetails.getWining_amount());
                // from carries the value "UpcomingFragment" as the tag of the launching screen.
                intent.putExtra("from", "UpcomingFragment");
                startActivity(intent);
            }
        });
    }
}
