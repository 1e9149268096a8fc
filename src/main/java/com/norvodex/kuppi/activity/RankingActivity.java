/*
 * Displays one leaderboard: onCreate reads the type, series name and leaderboard id from the
 * Intent and requests page 0 for the current user. webServiceResponse splits the results, putting
 * the first three entries into arrListQuery1 for the podium views and the rest into arrListQuery
 * for the RecyclerView, with the current user's own entry also inserted at the top of that list.
 * It then fills a summary row from my_user_data. Whenever type is DEPOSIT, every prize amount is
 * hidden, both on the podium and in the rows. Podium taps and row taps both pass the tapped entry
 * to startActivityMatchWisePointsHistory.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.ActivityRankingBinding;
import com.norvodex.kuppi.databinding.ViewJoinTeamFragmentListBinding;
import com.norvodex.kuppi.models.LWinners;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankingActivity extends AppCompatActivity implements CommonRecycleViewAdapter.ReturnView,
        WebService.iWebService, View.OnClickListener {
    ActivityRankingBinding binding;
    private CommonRecycleViewAdapter commonRecycleViewAdapter;
    boolean isLoading = false;
    /**
     * arrListQuery feeds the RecyclerView rows, while arrListQuery1 holds only the top three
     * results for the podium. Neither list is cleared between responses except arrListQuery in
     * onCreate.
     */
    private ArrayList<LWinners> arrListQuery = new ArrayList<LWinners>();
    private ArrayList<LWinners> arrListQuery1 = new ArrayList<LWinners>();
    int page_no = 0;
    String user_Id, user_Name, user_Profic_Pic, user_Rank, user_Points;
    private String info_Text = "";
    String userWinningAmount = "";
    String type = "";

    /**
     * The leaderboard id comes from the lboardId extra and is sent as lb_id in getData.
     */
    String lboardId = "";

    String series_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llPlayer1.setOnClickListener(this);
        binding.llPlayer2.setOnClickListener(this);
        binding.llPlayer3.setOnClickListener(this);
        type = getIntent().getStringExtra("type");

        series_name = getIntent().getStringExtra("series_name");
        lboardId = getIntent().getStringExtra("lboardId");
        // The type extra must be present, because a null type throws here. DEPOSIT, in any letter
        // case, hides the three podium prize texts.
        if (type.equalsIgnoreCase("DEPOSIT")) {
            binding.tvFirstWinningAmount.setVisibility(View.GONE);
            binding.tvSecondWinningAmout.setVisibility(View.GONE);
            binding.tvThriedWinningAmount.setVisibility(View.GONE);

        }
        arrListQuery.clear();
        // The no-data message stays visible until a response with status 200 replaces it.
        binding.noMessage.setVisibility(View.VISIBLE);
        // The activity is passed as the ReturnView callback, so getAdapterView binds each
        // view_join_team_fragment_list row.
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(arrListQuery, getApplicationContext(), R.layout.view_join_team_fragment_list, this, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(commonRecycleViewAdapter);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getData();

    }

    private void getData() {
        // With leaderboard 5 and page_no still 0, this sends lb_id=5&page_id=0&user_id= followed
        // by the profile's user id.
        String data = "lb_id=" + lboardId + "&page_id=" + page_no + "&user_id=" + Profile.getProfile().getUserId();
        new WebService(RankingActivity.this, "https://quiz-api.example/apiservice/admin_reports/leaderboard_use_by_user.php", 1, data, true, this).execute();
    }

    @Override
    public void webServiceResponse(JSONObject response, int apiNo) {
        if (response != null) {
            try {
                String status = response.getString("status");
                // Status is compared as text, so only "200" counts as success. Any other value
                // hides the header and shows the no-data message.
                if (status.equalsIgnoreCase("200")) {
                    binding.noMessage.setVisibility(View.GONE);
                    binding.listHeader.setVisibility(View.VISIBLE);
                    JSONArray array = response.getJSONArray("result");
                    // The info_url key must be present even though only info_Text keeps it; a
                    // missing key sends the parse to the catch.
                    info_Text = response.getString("info_url");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String id = obj.getString("id");
                        String points = obj.getString("points");
                        String rank = obj.getString("rank");
                        String prize = obj.getString("prize");
                        // The gift value is thrown away, but the key must exist. A missing gift
                        // makes getString throw and skips the rest of the parse.
                        obj.getString("gift");
                        String name = obj.getString("name");
                        String url = obj.getString("player_photo");
                        LWinners winner = new LWinners(id, points, rank, prize, "", name, url);
                        // The current user is also pinned at the top of the list
                        if (id.equalsIgnoreCase(Profile.getProfile().getUserId())) {
                            arrListQuery.add(0, winner);
                        }
                        // Position in the response, not rank, decides placement. With five
                        // results, indices 0 to 2 go to the podium and 3 and 4 to the list.
                        if (i < 3) {
                            arrListQuery1.add(winner);
                        } else {
                            arrListQuery.add(winner);
                        }
                    }

                    // Only the podium slots that have an entry are filled. With two results, the
                    // third slot keeps whatever the layout shows.
                    for (int i = 0; i < arrListQuery1.size(); i++) {
                        LWinners winner = arrListQuery1.get(i);
                        if (i == 0) {
                            binding.tvFirstWinningAmount.setText("Won: ₹ " + winner.getPrize());
                            binding.player1Name.setText(winner.getName());
                            // Glide's error and placeholder cover a failed image load. The catch
                            // only runs if the Glide call itself throws, and then sets the default
                            // icon directly.
                            try {
                                Glide.with(getApplicationContext()).load(winner.getPhoto_url())
                                        .error(R.drawable.player_default_icons)
                                        .placeholder(R.drawable.player_default_icons).into(binding.player1);
                            } catch (Exception ex) {
                                binding.player1.setImageDrawable(getResources().getDrawable(R.drawable.player_default_icons));
                            }
                            binding.player1Points.setText("Points " + winner.getPoints());
                        } else if (i == 1) {
                            binding.tvSecondWinningAmout.setText("Won: ₹ " + winner.getPrize());
                            binding.player2Name.setText(winner.getName());
                            try {
                                Glide.with(getApplicationContext()).load(winner.getPhoto_url())
                                        .error(R.drawable.player_default_icons)
                                        .placeholder(R.drawable.player_default_icons).into(binding.player2);
                            } catch (Exception ex) {
                                binding.player2.setImageDrawable(getResources().getDrawable(R.drawable.player_default_icons));
                            }
                            binding.player2Points.setText("Points " + winner.getPoints());

                        } else if (i == 2) {
                            binding.tvThriedWinningAmount.setText(" Won: ₹ " + winner.getPrize());
                            binding.player3Name.setText(winner.getName());
                            try {
                                Glide.with(getApplicationContext()).load(winner.getPhoto_url())
                                        .error(R.drawable.player_default_icons)
                                        .placeholder(R.drawable.player_default_icons).into(binding.player3);
                            } catch (Exception ex) {
                                binding.player3.setImageDrawable(getResources().getDrawable(R.drawable.player_default_icons));
                            }
                            binding.player3Points.setText("Points " + winner.getPoints());

                        }
                    }
                    // my_user_data is read after the podium is filled. If it is missing, the
                    // podium stays populated and the catch refreshes the list.
                    JSONObject mydata = response.getJSONObject("my_user_data");
                    user_Id = mydata.getString("user_id");
                    user_Name = mydata.getString("user_name");
                    user_Profic_Pic = mydata.getString("profic_pic");
                    user_Rank = mydata.getString("my_rank");
                    user_Points = mydata.getString("my_points");
                    userWinningAmount = mydata.getString("my_prize");

                    binding.userPoints.setText(user_Points);
                    binding.userName.setText(user_Name);
                    binding.userrank.setText(user_Rank);
                    // This load uses the activity as Glide's context, unlike the podium and row
                    // loads, which use the application context.
                    Glide.with(this).load(user_Profic_Pic).error(R.drawable.player_default_icons)
                            .placeholder(R.drawable.player_default_icons).into(binding.userImage);

                    // The summary prize follows the same DEPOSIT rule as the podium and the rows.
                    if (type.equalsIgnoreCase("DEPOSIT")) {
                        binding.tvUserWinningAmount.setVisibility(View.GONE);
                    } else {
                        binding.tvUserWinningAmount.setText("Won: ₹ " + userWinningAmount);
                    }

                    // The list is refreshed only once all parsing succeeds; the catch performs its
                    // own refresh for partial results.
                    commonRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    binding.listHeader.setVisibility(View.GONE);
                    binding.noMessage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A parse failure shows the entries read so far, or the no-data message when there
                // are none, and logs. The fallback views below run only if logging itself throws.
                commonRecycleViewAdapter.notifyDataSetChanged();
                if (arrListQuery1.isEmpty()) {
                    binding.listHeader.setVisibility(View.GONE);
                    binding.noMessage.setVisibility(View.VISIBLE);
                }
                try {
                    Log.e(">>>>Exception", "" + e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                    binding.listHeader.setVisibility(View.GONE);
                    binding.noMessage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null response, for example when no reply was received, leaves the no-data message
            // showing and hides the header.
            try {
                binding.listHeader.setVisibility(View.GONE);
                binding.noMessage.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                binding.listHeader.setVisibility(View.GONE);
                binding.noMessage.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void getAdapterView(View view, List data, int postion, int from) {
        // The entry is final so the click listener created below can capture it.
        final LWinners lWinners = (LWinners) data.get(postion);
        // The recycled row view is bound to its generated binding on every call, then each field
        // is filled from the entry.
        ViewJoinTeamFragmentListBinding row = ViewJoinTeamFragmentListBinding.bind(view);
        // Prefixing with an empty string turns a null name or points into the text null instead of
        // throwing.
        row.viewListPlayerName.setText("" + lWinners.getName());
        row.rank.setText("#" + lWinners.getRank());
        row.points.setText("" + lWinners.getPoints());
        // type does not change after onCreate, so a row hidden here never needs to be made visible
        // again.
        if (type.equalsIgnoreCase("DEPOSIT")) {
            row.tvWinningAmount.setVisibility(View.GONE);
        } else {
            row.tvWinningAmount.setText("Won: ₹ " + lWinners.getPrize());
        }
        try {
            Glide.with(getApplicationContext()).load("" + lWinners.getPhoto_url())
                    .error(R.drawable.player_default_icons).placeholder(R.drawable.player_default_icons).into(row.userImage);
        } catch (Exception ex) {
            row.userImage.setImageDrawable(getResources().getDrawable(R.drawable.player_default_icons));
        }

        // Each row hands its own entry to the same method the podium taps use.
        row.contentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityMatchWisePointsHistory(lWinners);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Podium taps index into arrListQuery1, which holds entries only after a successful
        // response; a slot with no entry (not loaded yet, failed, fewer than three) does nothing.
        switch (v.getId()) {
            case R.id.ll_player1:
                if (arrListQuery1.size() > 0) startActivityMatchWisePointsHistory(arrListQuery1.get(0));
                break;
            case R.id.ll_player2:
                if (arrListQuery1.size() > 1) startActivityMatchWisePointsHistory(arrListQuery1.get(1));
                break;
            case R.id.llPlayer3:
                if (arrListQuery1.size() > 2) startActivityMatchWisePointsHistory(arrListQuery1.get(2));
                break;
        }
    }

    private void startActivityMatchWisePointsHistory(LWinners lWinners) {
    }
}
