/*
 * Shows the contests the user has joined for one quiz, named by the launching intent, as a list in
 * which each row has a live countdown. onResume and pull-to-refresh both send the same request
 * through WebService. Its callback, webServiceResponse, rebuilds arrListLeagueDetails in place and
 * switches between the list and the empty view. The adapter calls getAdapterView to bind each row,
 * and each row subscribes to a shared tick stream; all of these subscriptions sit in one
 * CompositeDisposable that onDestroy disposes. Tapping a row opens the leaderboard, and the Play
 * control opens the exam screen only while it is enabled.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.models.LeagueDetails;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.MatchCountDown;
import com.norvodex.kuppi.utility.MyRxBus;
import com.norvodex.kuppi.utility.WebService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestViewActivity  extends BaseActivity  implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {

    MatchCountDown matchCountDown ;
    SwipeRefreshLayout swiperefreshlayout;
    private TextView tvwinningAmount;
    private RelativeLayout nodata;
    private RecyclerView listQuery;
    private CommonRecycleViewAdapter recycleAdapter;
    /**
     * The same list instance is given to recycleAdapter in onCreate. Each response clears and
     * refills it in place and then calls notifyDataSetChanged, so any other change to it needs a
     * notify as well.
     */
    private ArrayList<LeagueDetails> arrListLeagueDetails = new ArrayList<>();
    /**
     * Holds one tick subscription for each bound row; disposing it in onDestroy ends every
     * subscription it still holds.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Name of the launching screen. When it equals CompleteFragment, ignoring case, every row is
     * shown as Played, whatever its countdown says.
     */
    String from = "";
    /**
     * Quiz id and quiz type come from intent extras, default to 0 when absent, and are sent with
     * every request.
     */
    int quiz_id = 0;
    int quiz_tpye = 0;
    String winningAmount = "";
    @Override
    protected int getLayoutResource()
    {
        return R.layout.activity_contest_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        matchCountDown = new MatchCountDown();

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        toolbar.setNavigationIcon(R.drawable.back);

        tvwinningAmount =(TextView)findViewById(R.id.winning_amount);
        nodata = findViewById(R.id.nodata);
        listQuery = (RecyclerView) findViewById(R.id.cust_list_query);
        swiperefreshlayout = findViewById(R.id.swipeRefershLayout);

        // Binding is handed back to getAdapterView, because this activity implements ReturnView,
        // and every row uses the view_list_my_contest layout.
        recycleAdapter = new CommonRecycleViewAdapter(arrListLeagueDetails, this, R.layout.view_list_my_contest, this,0);

        listQuery.setLayoutManager(new LinearLayoutManager(this));
        listQuery.setHasFixedSize(true);
        listQuery.setAdapter(recycleAdapter);
        // Pull-to-refresh repeats the onResume request. webServiceResponse stops the spinner on
        // its first line, before any null or request-code check.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiCalling(quiz_id,quiz_tpye);
            }
        });


        // The extras are read after the listener is set but before any request goes out. The first
        // request is sent from onResume, which runs after onCreate, so it sees these values.
        quiz_id = getIntent().getIntExtra("quiz_id",0);
        quiz_tpye = getIntent().getIntExtra("quiz_type_id",0);
        winningAmount = getIntent().getStringExtra("winning_amount");
        from = getIntent().getStringExtra("from");

        tvwinningAmount.setText("₹ "+winningAmount);

        // Nothing has been added yet, so the empty view always shows until the first response
        // fills the list.
        if (arrListLeagueDetails.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
            listQuery.setVisibility(View.GONE);
        }

    }
    /**
     * Builds a form-style body from quiz_id, the logged-in user's id from Profile, and quiz_type,
     * with the values joined as they are. For example, quiz 12, type 3 and user 7 give
     * quiz_id=12&user_id=7&quiz_type=3. It sends the body with request code 1, the only code
     * webServiceResponse handles.
     */
    private void apiCalling(int quiz_id,int quizTypeId) {
        String request = "quiz_id="+quiz_id+"&user_id="+Profile.getProfile().getUserId()+"&quiz_type="+quizTypeId;
         new WebService(this, "https://quizservice.example/apiservice/get_contest_joined_history_v1.php", 1, request, true, this).execute();
    }


    /**
     * Reloads on every resume, so returning from the exam or leaderboard screen shows fresh rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        apiCalling(quiz_id,quiz_tpye);

    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void webServiceResponse(JSONObject response, int requestCode) {

        swiperefreshlayout.setRefreshing(false);
        if (response != null) {
            if (requestCode == 1) {
                try {

                    // The list is cleared before the status is checked, so a non-200 status leaves
                    // no rows and shows nodata.
                    arrListLeagueDetails.clear();
                    // The status is compared as text, so a numeric 200 in the JSON also matches
                    // once it is read as a string.
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        JSONArray jsonArray = response.getJSONArray("contest_joined");
                        // quiz_details supplies the quiz name and type name, which are copied onto
                        // every row as its league name and league type.
                        JSONObject jsonObject = response.getJSONObject("quiz_details");
                        String quiz_name = jsonObject.getString("quiz_name");
                        String quiz_type_name = jsonObject.getString("quiz_type_name");

                        // Any missing or mistyped field throws JSONException and ends the loop.
                        // Rows parsed before it stay in the list, and the catch notifies the
                        // adapter of them.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mJsonObject = jsonArray.getJSONObject(i);

                            String endDt = mJsonObject.getString("end_dt");
                            String starttime = mJsonObject.getString("start_dt");

                            int joinedId = mJsonObject.getInt("joined_id");
                            Log.e("HHH","ContestViewActivity api = "+joinedId);
                            String sport_id = mJsonObject.getString("quiz_type_id");
                            String quizId = mJsonObject.getString("quiz_id");
                            int spotleft = mJsonObject.getInt("spot_left");

                            String entryfee = mJsonObject.getString("entry_fees");
                            int mLeagueId = mJsonObject.getInt("league_id");
                            // Read only to require the field; the value is not used
                            mJsonObject.getInt("team_id");
                            String type = mJsonObject.getString("type");
                            String winningamount = mJsonObject.getString("winning_amount");
                            String winning_amount_str = mJsonObject.getString("winning_amount_str");
                            int contestSize = mJsonObject.getInt("contest_size");
                            String winner = mJsonObject.getString("winner");
                            String top_prize = mJsonObject.getString("top_prize");
                            String leagueJoinedCount = mJsonObject.getString("league_joined_count");
                            boolean isJoined = mJsonObject.getBoolean("is_joined");
                            String is_played = mJsonObject.getString("is_played");
                            String tournament_status = mJsonObject.getString("tournament_status");

                            // The constructor receives literal text for the contest-size and image
                            // slots; the setters below then store the real contest size, display
                            // date and the other fields.
                            LeagueDetails obj = new LeagueDetails(mLeagueId, quizId, sport_id, quizId, type, winningamount, "contest_size", winner, entryfee + "", starttime, "", "image", spotleft);
                            obj.setContestSize(contestSize);
                            obj.setDisplay_dt(mJsonObject.getString("display_dt"));
                            // Mytime stores the countdown text computed once, at parse time.
                            // getAdapterView treats a stored Timeout as expired even before the
                            // first tick arrives.
                            obj.setMytime(MatchCountDown.getCountTimeDownTime(starttime.toString()));
                            obj.setLeagueName(quiz_name);
                            obj.setJoinStatus(isJoined);
                            obj.setSportsId(sport_id);
                            obj.setLeagueId(mLeagueId);
                            obj.setLeagueType(quiz_type_name);
                            obj.setLeague_joined_count(leagueJoinedCount + "");
                            obj.setJoined_id(joinedId);
                            obj.setWinners(winner);
                            obj.setEntryfeeAmount(entryfee);
                            obj.setWinning_amount_str(winning_amount_str);
                            obj.setEnd_time(endDt);
                            obj.setIs_played(is_played);
                            obj.setTournament_status(tournament_status);
                            obj.setTop_prize(top_prize);
                            arrListLeagueDetails.add(obj);
                        }
                        listQuery.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);

                    }
                    // Visibility follows the final list size, so a 200 reply whose contest_joined
                    // array is empty still shows nodata.
                    recycleAdapter.notifyDataSetChanged();
                    listQuery.setVisibility(arrListLeagueDetails.isEmpty() ? View.GONE : View.VISIBLE);
                    nodata.setVisibility(arrListLeagueDetails.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    Log.e(">>>>>", e.getMessage());
                    recycleAdapter.notifyDataSetChanged();
                    if (arrListLeagueDetails.isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                        listQuery.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void getAdapterView(View view, List myListData, final int position, int flag) {
        final LeagueDetails mLeagueDetails = (LeagueDetails) myListData.get(position);

        TextView tvLeagueType = (TextView) view.findViewById(R.id.view_list_tv_league_type);
        TextView tvPrice = (TextView) view.findViewById(R.id.prize);
        TextView tvPlayer = (TextView) view.findViewById(R.id.player);
        TextView tvWinner = (TextView) view.findViewById(R.id.winner);
        TextView tvUpTo = (TextView) view.findViewById(R.id.tv_up_to);
        RelativeLayout mainContent = (RelativeLayout) view.findViewById(R.id.mainContent);
        TextView entryFees = (TextView) view.findViewById(R.id.tv_entry_feee);
        LinearLayout entryFeesLayout = (LinearLayout) view.findViewById(R.id.entryFeeslayout);
        TextView tvEntryFee = (TextView) view.findViewById(R.id.tvEntryFee);
        TextView tvDisplayDt = (TextView) view.findViewById(R.id.display_dt);
        TextView tvwinners = (TextView) view.findViewById(R.id.tvwinners);
        TextView tvendtime = (TextView) view.findViewById(R.id.tvendtime);
        ProgressBar horizontal_progress_bar = view.findViewById(R.id.horizontal_progress_bar);
        tvDisplayDt.setText(mLeagueDetails.getDisplay_dt());
        tvLeagueType.setText(mLeagueDetails.getLeagueName());
        tvPrice.setText("\u20B9 " + mLeagueDetails.winningAmount);
        tvWinner.setText(mLeagueDetails.getWinners());
        tvWinner.setText(mLeagueDetails.getWinners());
        tvWinner.setText(mLeagueDetails.getWinners());
        tvPlayer.setText(mLeagueDetails.getContestSize() + " Spots ");
        tvUpTo.setText(mLeagueDetails.getSpotleft() + " Spots left ");
        // The bar shows filled spots: a contest size of 100 with 40 spots left gives a max of 100
        // and a progress of 60.
        horizontal_progress_bar.setMax(mLeagueDetails.getContestSize());
        horizontal_progress_bar.setProgress(mLeagueDetails.getContestSize() - mLeagueDetails.getSpotleft());
        tvwinners.setText("₹ "+mLeagueDetails.getTop_prize());
        tvEntryFee.setVisibility(View.GONE);

        // Update the countdown text on every tick from the event bus. A row holds one subscription:
        // the one for the item it showed before is disposed when it is bound again.
        if (view.getTag() instanceof Disposable) {
            // CompositeDisposable.remove also disposes the item it removes, so the earlier
            // subscription stops receiving ticks.
            disposable.remove((Disposable) view.getTag());
        }
        Disposable tick = MyRxBus.instanceOf().getEvents().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Each tick recomputes the countdown from the start time. It then notifies the
                // whole adapter, which binds the visible rows again and so runs this method,
                // replacing their subscriptions.
                tvendtime.setText(MatchCountDown.getCountTimeDownTime(mLeagueDetails.getStart_time()));
                recycleAdapter.notifyDataSetChanged();
            }
        });
        view.setTag(tick);
        disposable.add(tick);



        // A row counts as expired if either the stored parse-time text or the live countdown text
        // reads Timeout, ignoring case.
        if(!(mLeagueDetails.getMytime().toString().equalsIgnoreCase("Timeout"))&&!(tvendtime.getText().toString().equalsIgnoreCase("Timeout"))) {

            entryFees.setText("Play");
            entryFees.setEnabled(true);
            entryFeesLayout.setBackgroundResource(R.drawable.edit_text_layout);
            entryFeesLayout.setBackgroundTintList(null);
            tvendtime.setVisibility(View.VISIBLE);
        }
        else
        {
            entryFees.setText("TimeOut");
            entryFeesLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            entryFees.setEnabled(false);
            tvendtime.setVisibility(View.GONE);
        }
        // This check runs after the timeout branch, so Played overrides both Play and TimeOut. An
        // is_played value of 1 or a launch from CompleteFragment is enough to trigger it.
        if (mLeagueDetails.getIs_played().equalsIgnoreCase("1") || from.equalsIgnoreCase("CompleteFragment")) {
            entryFees.setText("Played");
            entryFeesLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            entryFees.setEnabled(false);
            tvendtime.setVisibility(View.GONE);
        }

        Log.e(">>>>>>>text", "" + tvendtime.getText().toString());


        // Opens the leaderboard for this row's league, passing the league id and sports id as
        // strings.
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContestViewActivity.this, ViewJoinLeaderBoardActivity.class);
                intent.putExtra("leagueid", String.valueOf(mLeagueDetails.getLeagueId()));
                intent.putExtra("sportsId", String.valueOf(mLeagueDetails.getSportsId()));
                startActivity(intent);
            }
        });


        entryFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isEnabled check means that TimeOut and Played rows open nothing, even though
                // the listener is still attached.
                if (entryFees.isEnabled()) {
                    Log.e("HHH","ContestViewActivity btn= "+mLeagueDetails.getJoined_id());

                    Intent intent = new Intent(ContestViewActivity.this, StartExamMainActivity.class);
                    intent.putExtra("start_time", mLeagueDetails.getStart_time());
                    // quiz_id and joined_id are turned into strings by joining them to an empty
                    // string; the league id uses String.valueOf.
                    intent.putExtra("quiz_id", "" + mLeagueDetails.getQuizId());
                    intent.putExtra("joined_id", "" + mLeagueDetails.getJoined_id());
                    intent.putExtra("leauge_id", String.valueOf(mLeagueDetails.getLeagueId()));
                    intent.putExtra("league_name", mLeagueDetails.getLeagueName());
                    startActivity(intent);
                }
            }
        });

        // Tapping the surrounding layout performs the same launch as tapping the button, with the
        // same enabled check and extras.
        entryFeesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entryFees.isEnabled()) {
                    Log.e("HHH","ContestViewActivity layout= "+mLeagueDetails.getJoined_id());
                    Intent intent = new Intent(ContestViewActivity.this, StartExamMainActivity.class);
                    intent.putExtra("start_time", mLeagueDetails.getStart_time());
                    intent.putExtra("quiz_id", "" + mLeagueDetails.getQuizId());
                    intent.putExtra("joined_id", "" + mLeagueDetails.getJoined_id());
                    intent.putExtra("leauge_id", String.valueOf(mLeagueDetails.getLeagueId()));
                    intent.putExtra("league_name", mLeagueDetails.getLeagueName());
                    startActivity(intent);
                }
            }
        });



    }


}
