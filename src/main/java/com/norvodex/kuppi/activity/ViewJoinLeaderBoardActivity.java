/*
 * Shows one league's joined teams and details: prize, entry fee, spots left and a fill progress
 * bar, plus a start-time countdown that updates on each event from MyRxBus. apiCalling posts the
 * league id and, on reply, webServiceResponse fills the header views and mLeagueDetails and
 * refills the static listMyTeams. It then calls setupViewPager, which builds a leaderboard page
 * from that list and a winnings page from mLeagueDetails. The refresh button repeats the request,
 * and each response replaces the previous bus subscription, which onDestroy disposes.
 */
package com.norvodex.kuppi.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.Adapter;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.ActivityViewJoinLeaderBoadBinding;
import com.norvodex.kuppi.fragment.LeaderBoardFragment;
import com.norvodex.kuppi.fragment.WinningLeaderBoardFragment;
import com.norvodex.kuppi.models.LeagueDetails;
import com.norvodex.kuppi.models.MyTeam;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.MatchCountDown;
import com.norvodex.kuppi.utility.MyRxBus;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewJoinLeaderBoardActivity extends AppCompatActivity implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {
    /**
     * Static so LeaderBoardFragment.newInstance receives the same list. Each response clears it
     * before its teams are read.
     */
    public static List<MyTeam> listMyTeams = new ArrayList<>();
    ActivityViewJoinLeaderBoadBinding binding;
    String leagueId = "";
    String top_prize = "";
    LeagueDetails mLeagueDetails = new LeagueDetails();
    /**
     * Read from each response after the teams and passed to LeaderBoardFragment; if reading fails,
     * the value from the previous response is kept.
     */
    String is_played="";
    /**
     * Holds the single bus subscription; it is cleared on each response and disposed in onDestroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewJoinLeaderBoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The league id from the intent is the one sent in every request, including refreshes.
        leagueId = getIntent().getStringExtra("leagueid");
        top_prize = getIntent().getStringExtra("top_prize");
        Boolean joinstatus = getIntent().getExtras().getBoolean("JoinStatus");

        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiCalling();
            }
        });

        binding.enrtyfeeLay.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey)));

        // A click anywhere on the toolbar goes back.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        apiCalling();
    }

    private void apiCalling() {
        String Parameters = "user_id=" + Profile.getProfile().getUserId()
                + "&league_id=" + leagueId + "&page_id=0";
        WebService webService = new WebService(this, "https://api.quizserver.example/apiservice/get_join_teams_v1.php", 1, Parameters, true, this);
        webService.execute();
    }

    /**
     * Runs after every response and creates a new adapter with new fragment instances, so each
     * refresh rebuilds both pages.
     */
    private void setupViewPager(ViewPager viewPager) {

        binding.tab.setupWithViewPager(viewPager);
        binding.tab.setupWithViewPager(viewPager);
        Adapter adapter = new Adapter(getSupportFragmentManager());
        binding.tab.setVisibility(View.VISIBLE);
        // The leaderboard page receives the static listMyTeams filled just before this call,
        // together with the sports id taken from the intent.
        adapter.addFragment(LeaderBoardFragment.newInstance(getIntent().getStringExtra("sportsId"), listMyTeams, leagueId,is_played), "LeaderBoard");
        adapter.addFragment(WinningLeaderBoardFragment.newInstance(mLeagueDetails), "Winning");
        viewPager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages, so neither page is destroyed while swiping between
        // them.
        viewPager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int serviceCode) {
        if (serviceCode == 1) {
            try {
                // A null response throws here and lands in the catch, which still builds the
                // pager.
                String status = jsonObject.getString("status");
                // Cleared before the status check so a failed or non-200 reply does not show the
                // teams of an earlier reply.
                listMyTeams.clear();
                if (status.equals("200")) {

                    if (jsonObject.getJSONObject("league_details") != null) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("league_details");
                        int id = jsonObject2.getInt("id");
                        String winningAmout = jsonObject2.getString("winning_amount");
                        String winner = jsonObject2.getString("winner");
                        String quiz_name = jsonObject2.getString("quiz_name");
                        String quiz_id_s = jsonObject2.getString("quiz_id");
                        int contest_size = jsonObject2.getInt("contest_size");
                        String entry_fees = jsonObject2.getString("entry_fees");
                        String team_name = jsonObject2.getString("team_name");
                        String spots_left_s = jsonObject2.getString("spot_left");
                        String winner_s = jsonObject2.getString("winner");
                        String start_dt = jsonObject2.getString("start_dt");

                        // This local shadows the top_prize field from the intent, so the header
                        // shows the server's value.
                        String top_prize = jsonObject2.getString("top_prize");

                        binding.tvwinners.setText("₹ " + top_prize);
                        binding.winningAmount.setText("₹  " + winningAmout);
                        binding.sportsLeft.setText("Only " + spots_left_s + " spot left");
                        binding.entryFees.setText("₹ " + entry_fees);
                        binding.winner.setText(winner_s);

                        // Each response replaces the subscription of the one before. Each bus
                        // event rewrites the start date text as a countdown from start_dt.
                        disposable.clear();
                        disposable.add(MyRxBus.instanceOf().getEvents().subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                binding.tvStartDate.setText(MatchCountDown.getCountTimeDownTime(start_dt));
                            }
                        }));

                        mLeagueDetails =new LeagueDetails();
                        mLeagueDetails.setLeagueId(id);
                        mLeagueDetails.setQuizId(quiz_id_s);
                        mLeagueDetails.setWinners(winner);
                        mLeagueDetails.setContestSize(contest_size);
                        // A non-numeric "spot_left" throws here, which skips the team parsing and
                        // builds the pager with an empty team list.
                        mLeagueDetails.setSpotleft(Integer.parseInt(spots_left_s));
                        mLeagueDetails.setWinningAmount(winningAmout);

                        binding.horizontalProgressBar.setMax(mLeagueDetails.getContestSize());
                        // Filled spots are size minus spots left; with a contest size of 100 and
                        // 40 left, the bar shows 60 of 100.
                        int spotsfilled = (mLeagueDetails.getContestSize() - mLeagueDetails.getSpotleft());
                        binding.horizontalProgressBar.setProgress(spotsfilled);
                        binding.teamCount.setText(mLeagueDetails.getContestSize() + " Spots");

                    }
                }
                // Teams are parsed whatever the status, into the list cleared above.
                JSONArray jsonArray = jsonObject.getJSONArray("teams");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        int id = jsonObject1.getInt("id");
                        String league_id = jsonObject1.getString("league_id");
                        String photo = jsonObject1.getString("photo");
                        String user_team_name = jsonObject1.getString("user_team_name");
                        String rank = jsonObject1.getString("rank");
                        String points = jsonObject1.getString("points");
                        String quiz_id = jsonObject1.getString("quiz_id");
                        String user_id = jsonObject1.getString("user_id");
                        String winning_amount = jsonObject1.getString("winning_amount");
                        String contest_status = jsonObject1.getString("contest_status");
                        MyTeam myTeams = new MyTeam(id, league_id, "", photo, user_team_name,  "", rank, points, winning_amount, contest_status,winning_amount );
                        myTeams.setQuiz_id(quiz_id);
                        myTeams.setUser_id(user_id);
                        listMyTeams.add(myTeams);
                    }
                }
                // Read after the teams, so a missing key here still leaves the parsed teams in the
                // list.
                is_played=jsonObject.getString("is_played");
                setupViewPager(binding.viewPager);


            } catch (Exception e) {
                // On any failure the pager is still built, with the teams and details parsed
                // before the exception.
                setupViewPager(binding.viewPager);
                Utility.customLog(">>>>>>>>>", e.toString());
            }

        }
    }

    @Override
    public void getAdapterView(View view, List listdata, int position, int ViewType) {

    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so bus events stop writing to tvStartDate once the
        // activity is gone.
        disposable.dispose();
        super.onDestroy();
    }

}
