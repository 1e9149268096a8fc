/*
 * Shows a quiz's leagues in a list and walks the user through joining one. The list reloads from
 * the server on resume, on swipe-to-refresh and every 30 seconds. The list call (request code 1)
 * and the join call (request code 2) both come back through webServiceResponse, while the rules
 * fetch has its own callback. Tapping a row first requires a team name, then fetches the rules and
 * shows them; agreeing runs joinTeam, which compares the entry fee with the profile balance and
 * opens either the add-cash screen or a join confirmation. The chosen league and the computed
 * amounts are kept in fields so the dialog, the join request and the add-cash result can reuse
 * them.
 */
package com.norvodex.kuppi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.activity.EditProfile;
import com.norvodex.kuppi.activity.LeagueActivity;
import com.norvodex.kuppi.adpaters.QuizAdapter;
import com.norvodex.kuppi.databinding.FragmentTournamentsBinding;
import com.norvodex.kuppi.models.LeagueDataItem;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own WebService callback for the list and join requests, and its clickData
 * method is what the adapter calls when a row is tapped.
 */
public class TournamentsFragment extends Fragment implements WebService.iWebService, QuizAdapter.ClickIntentface {

    /**
     * newInstance only puts ARG_PARAM1, so when the arguments come from there, onCreate reads null
     * for GAME_TECH and ARG_PARAM2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String GAME_TECH = "game_tech";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "TournamentsFragment";
    QuizAdapter quizAdapter;
    RecyclerView listQuery;
    LinearLayout layout_NoMessage;
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * The league currently being joined. joinTeam sets it, and joiningConfirmation, joinCalling
     * and the request-code-2 response all read it, so it must be set before the confirmation
     * dialog opens.
     */
    public LeagueDataItem leagueDetails;
    FragmentTournamentsBinding binding;
    private String mParam1;
    private String mParam2;
    private String game_tech="";
    private Dialog dialog=null;
    /**
     * The request code for the add-cash screen; onActivityResult matches on it to reopen the join
     * confirmation.
     */
    public final int TYPE_ADD_CASH = 102;
    private Runnable runnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so the
     * refresh runnable runs on that thread.
     */
    private Handler handler = new Handler();

    public TournamentsFragment() {
    }

    /**
     * param1 is stored as mParam1 and sent as quiz_id in every league-list request.
     */
    public static TournamentsFragment newInstance(String param1) {
        TournamentsFragment fragment = new TournamentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            game_tech = getArguments().getString(GAME_TECH);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTournamentsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_NoMessage = view.findViewById(R.id.no_message);
        listQuery = view.findViewById(R.id.list);
        // The list is vertical; the adapter is attached only when a league response arrives.
        listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reloads the league list every 30 seconds
        runnable = new Runnable() {
            @Override
            public void run() {
                apiCalling();
                // Reposting itself keeps the loop running until onDestroyView removes the callback.
                // 30000 ms is 30 s.
                handler.postDelayed(this, 30000);

            }
        };
        // Start the initial runnable task by calling runnable
        handler.post(runnable);

        // A swipe only starts the request; webServiceResponse clears the spinner when any response
        // comes back.
        swiperefreshlayout = view.findViewById(R.id.swipeRefershLayout);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiCalling();
            }
        });

    }

    /**
     * Request code 1 sends the answer to the list branch of webServiceResponse. Both values are
     * URL-encoded through encodeParam.
     */
    private void apiCalling() {
        String parameters = "user_id=" + encodeParam(Profile.getProfile().getUserId()) + "&quiz_id="+encodeParam(mParam1);
        new WebService(getActivity(), "https://quiz.example/apiservice/league_v2.php", 1, parameters, false, this).execute();
    }

    /**
     * The league is stored before the wallet check because the later steps read it from
     * leagueDetails, not from a parameter.
     */
    public void joinTeam(LeagueDataItem leagueDetails) {
        this.leagueDetails=leagueDetails;
        checkWalletAmount(leagueDetails);
    }

    /**
     * These amounts are set in checkWalletAmount and read later: usableBal by the confirmation
     * dialog, and to_payable_amount again by onActivityResult after the add-cash screen returns.
     */
    double payable_amount = 0;
    double to_payable_amount = 0;
    double usableBal = 0;



    /**
     * Two Profile helpers decide the route. The shortfall against getWalletAmountforJoinContest
     * decides whether cash must be added, and the fee minus getCashBonusforJoinContest is the
     * amount shown to pay. For example, with a fee of 50, a wallet figure of 45 and a bonus figure
     * of 10: payable_amount is 5, so add-cash opens asking for 5; with a wallet figure of 49.5,
     * payable_amount is 0.5, so the confirmation opens showing 40 to pay and 10 bonus.
     */
    private void checkWalletAmount(LeagueDataItem leagueDataItem) {

        // A fee string that is not a number throws NumberFormatException here, before any screen
        // opens.
        double fees = Double.valueOf(leagueDataItem.getEntryFees());
        payable_amount = fees - Profile.getProfile().getWalletAmountforJoinContest(fees, leagueDataItem.getMaxCashBonusUsed(), leagueDataItem.getMaxReferralBonusUsed());
        to_payable_amount = fees - Profile.getProfile().getCashBonusforJoinContest(fees, leagueDataItem.getMaxCashBonusUsed(), leagueDataItem.getMaxReferralBonusUsed());

        usableBal = Profile.getProfile().getCashBonusforJoinContest(fees, leagueDataItem.getMaxCashBonusUsed(), leagueDataItem.getMaxReferralBonusUsed());

        // A bonus larger than the fee, for example 60 against 50, would give -10; this floors it
        // at 0.
        if (to_payable_amount < 0)
            to_payable_amount = 0;

        // The test is strictly greater than 1, so a shortfall of 1 or less goes straight to
        // confirmation.
        if (payable_amount > 1) {
            Intent intent = new Intent(getActivity(), AddCashActivity.class);
            intent.putExtra("amount", payable_amount);
            intent.putExtra("from", "LeagueActivity");
            // The result comes back to onActivityResult under TYPE_ADD_CASH. The slide animation
            // below applies to this transition.
            startActivityForResult(intent, TYPE_ADD_CASH);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {
            joiningConfirmation(String.valueOf(leagueDataItem.getId()), to_payable_amount);
        }

    }

    /**
     * The confirmation reopens only when the add-cash screen returns a data Intent and the request
     * code matches; the result code is only logged. It reuses the to_payable_amount computed
     * before leaving, and the empty league id does not matter because joiningConfirmation takes
     * the league from leagueDetails.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utility.customLog(TAG,"::::Result Code "+resultCode);
        Toast.makeText(getActivity(), "" + requestCode, Toast.LENGTH_SHORT).show();
        if (null != data) {
            if (requestCode == TYPE_ADD_CASH) {
                joiningConfirmation("", to_payable_amount);

            }

        }
    }

    /**
     * The dialog goes into the dialog field so the join response can dismiss it. The fee shown and
     * the league joined both come from leagueDetails; the leagueId parameter is not read.
     */
    private void joiningConfirmation(String leagueId, double amount) {
        dialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_join_contest);
        TextView dialog_tv_wallet_amount = dialog.findViewById(R.id.dialog_tv_wallet_amount);
        dialog_tv_wallet_amount.setText("\u20b9 " + Profile.getProfile().getWalletAmount());
        TextView dialog_tv_cash_bonus = dialog.findViewById(R.id.dialog_tv_cash_bonus);
        // usableBal is whatever the last checkWalletAmount computed.
        dialog_tv_cash_bonus.setText("\u20b9 " + usableBal);
        TextView dialog_tv_entry_fees = dialog.findViewById(R.id.dialog_tv_entry_fees);
        // Parsing the fee makes it display as a double, for example "50" shows as 50.0.
        dialog_tv_entry_fees.setText("\u20b9 " + Double.parseDouble(leagueDetails.getEntryFees()));
        TextView dialog_tv_pay_amount = dialog.findViewById(R.id.dialog_tv_pay_amount);
        dialog_tv_pay_amount.setText("\u20b9 " + amount);
        AppCompatButton dialog_btn_join_contest = dialog.findViewById(R.id.dialog_btn_join_contest);
        LinearLayout linearlayout1 = dialog.findViewById(R.id.linearlayout1);
        dialog_btn_join_contest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // linearlayout1 becomes visible as soon as the join is tapped, while the request
                // is still running.
                linearlayout1.setVisibility(View.VISIBLE);
                // The dialog stays open here; the request-code-2 response dismisses it.
                joinCalling();
            }
        });
        AppCompatButton dialog_btn_cancel = dialog.findViewById(R.id.dialog_btn_cancel);
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Contest joined cancelled.", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });
        dialog.show();



    }

    /**
     * The amount sent is the league's full entry-fee string, not the computed payable amount. The
     * transaction id comes from Utility.getTransactionID. Request code 2 routes the reply to the
     * join branch of webServiceResponse.
     */
    private void joinCalling() {
        String user_id = Profile.getProfile().getUserId();
        String typeName = leagueDetails.getLeagueName();
        String transactionId = "" + Utility.getTransactionID();
        String amount = "" + leagueDetails.getEntryFees();
        String leagueID = "" + leagueDetails.getId();
        String parameters = "user_id=" + encodeParam(user_id) + "&league_type=" + encodeParam(typeName) + "&txn_id=" + encodeParam(transactionId)
                + "&amount=" + encodeParam(amount) + "&league_id=" + encodeParam(leagueID);
        new WebService(getActivity(), "https://quiz.example/apiservice/contest_joined_v1.php", 2, parameters, true, this).execute();

    }

    /**
     * String.valueOf turns a null into the text "null", so a missing value is sent as that word.
     * Spaces become "+" and other reserved characters become percent escapes. UTF-8 is required on
     * every Java platform, so the empty-string fallback is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * This request runs alongside the one the handler posts in onViewCreated, so the first display
     * sends two list requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiCalling();
    }

    /**
     * The refresh spinner is cleared for every request code before the response is checked, and a
     * null response changes nothing else.
     */
    @Override
    public void webServiceResponse(JSONObject response, int request_code) {
        swiperefreshlayout.setRefreshing(false);
        if (response != null) {
            if (request_code == 1) {
                try {
                    // The status is compared as text, so "200" matches whether the server sends it
                    // as a string or a number.
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        JSONArray league = response.getJSONArray("league");
                        // A new list and a new adapter replace the old ones on each success. If
                        // any field is missing, the catch below drops the whole update and the
                        // previous adapter stays.
                        List<LeagueDataItem> list = new ArrayList<>();
                        for (int i = 0; i < league.length(); i++) {
                            JSONObject leagueObject = league.getJSONObject(i);
                            String bgStripColor = leagueObject.getString("bg_strip_color");
                            String typeName = leagueObject.getString("type_name");
                            String typeid = leagueObject.getString("typeid");
                            String slug = leagueObject.getString("slug");
                            String image = leagueObject.getString("image");
                            Integer contest_count = leagueObject.getInt("contest_count");
                            JSONArray leagueData = leagueObject.getJSONArray("leagueData");
                            // For a group of three items, loopCount runs 0, 1, 2, so only the
                            // first row gets a visible header. After the third row the count
                            // equals the length and goes back to 0; the next group declares a
                            // fresh counter anyway.
                            int loopCount = 0;
                            for (int j = 0; j < leagueData.length(); j++) {
                                JSONObject leagueDataObject = leagueData.getJSONObject(j);
                                LeagueDataItem item = new LeagueDataItem();
                                item.setId(leagueDataObject.getString("id"));
                                item.setQuizId(leagueDataObject.getString("quiz_id"));
                                item.setStartDt(leagueDataObject.getString("start_dt"));
                                item.setEndDt(leagueDataObject.getString("end_dt"));
                                item.setDisplay_dt(leagueDataObject.getString("display_dt"));
                                item.setCreated(leagueDataObject.getString("created"));
                                item.setType(leagueDataObject.getString("type"));
                                item.setTypeName(typeName);
                                item.setQuizTypeName(leagueDataObject.getString("quiz_type_name"));
                                item.setName(leagueDataObject.getString("name"));
                                item.setWinningAmountStr(leagueDataObject.getString("winning_amount_str"));
                                item.setWinningAmount(leagueDataObject.getString("winning_amount"));
                                item.setContestSize(leagueDataObject.getString("contest_size"));
                                item.setWinner(leagueDataObject.getString("winner"));
                                item.setEntryFees(leagueDataObject.getString("entry_fees"));
                                item.setCommission(leagueDataObject.getString("commission"));
                                item.setMultiJoined(leagueDataObject.getString("multi_joined"));
                                item.setCancelContest(leagueDataObject.getString("cancel_contest"));
                                item.setAutoAdjust(leagueDataObject.getString("auto_adjust"));
                                item.setStripColor(bgStripColor);
                                item.setWinnersPer(leagueDataObject.getString("winners_per"));
                                item.setWinningPer(leagueDataObject.getString("winning_per"));
                                item.setTopPrize(leagueDataObject.getString("top_prize"));
                                item.setMaxTeams(leagueDataObject.getString("max_teams"));
                                item.setWinners(leagueDataObject.getString("winners"));
                                item.setLeagueName(leagueDataObject.getString("league_name"));
                                item.setSlug(leagueDataObject.getString("slug"));
                                item.setImage(leagueDataObject.getString("image"));
                                // The two bonus caps are read as doubles because checkWalletAmount
                                // passes them straight to the Profile helpers.
                                item.setMaxCashBonusUsed(leagueDataObject.getDouble("max_cash_bonus_used"));
                                item.setMaxReferralBonusUsed(leagueDataObject.getDouble("max_referral_bonus_used"));
                                item.setIsPlayed(leagueDataObject.getString("is_played"));
                                item.setSpotLeft(leagueDataObject.getString("spot_left"));
                                item.setLeagueJoinedCount(leagueDataObject.getString("league_joined_count"));
                                item.setIsJoined(leagueDataObject.getBoolean("is_joined"));
                                item.setJoinedId(leagueDataObject.getString("joined_id"));
                                item.setJoinedCount(leagueDataObject.getString("joined_count"));
                                item.setContest_count(contest_count);
                                item.setTypeid(typeid);

                                // Only the first item of each league group shows the league header
                                if (loopCount == 0) {

                                    item.setLeagueVisible(true);
                                } else {

                                    item.setLeagueVisible(false);

                                }

                                loopCount++;

                                if (loopCount == leagueData.length()) {
                                    loopCount = 0;

                                }

                                list.add(item);
                            }



                        }
                        // this::clickData is passed as the adapter's click listener.
                        quizAdapter = new QuizAdapter(getActivity(), list, this::clickData);
                        listQuery.setAdapter(quizAdapter);
                        quizAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error", e.getMessage());
                }
            } else if (request_code == 2) {
                try {
                    // msg is read before the status check, so a reply without msg goes to the
                    // catch and the dialog stays open.
                    String chk = response.getString("status");
                    String msg = response.getString("msg");
                    if (chk.equalsIgnoreCase("200")) {
                        // The returned balances replace the Profile's values as strings, so the
                        // next checkWalletAmount uses the updated amounts.
                        double addCash = response.getDouble("add_cash");
                        Profile.getProfile().setAddCash("" + addCash);
                        double referralBonus = response.getDouble("referral_bonus");
                        Profile.getProfile().setReferralCash("" + referralBonus);
                        double cashBonus = response.getDouble("cash_bonus");
                        Profile.getProfile().setCashBonus("" + cashBonus);
                        double winningBonus = response.getDouble("cash_winning");
                        Profile.getProfile().setWinningAmount("" + winningBonus);
                        Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // The item is marked joined, LeagueActivity's static join count goes up,
                        // and the list is requested again so joined state and spots refresh.
                        leagueDetails.setJoinStatus(true);
                        LeagueActivity.contestJoinedValue = LeagueActivity.contestJoinedValue + 1;

                        apiCalling();
                    }
                    // This toast and the dismiss run for any status, so a successful join shows
                    // its message twice.
                    Utility.showToastMessage(getActivity(), "" + msg);
                    dialog.dismiss();
                } catch (Exception e) {
                    try {
                        Utility.customLog(">>>>>>>>>>>>>>", e.toString());
                    } catch (Exception d) {
                        d.printStackTrace();
                        Log.e("Error", d.getMessage());
                    }
                }
            }
        }
    }

    /**
     * An empty team name sends the user to EditProfile instead of joining. Otherwise an
     * out-of-range position is only logged.
     */
    @Override
    public void clickData(List<LeagueDataItem> leagueDataItemList, int position) {
        if (Profile.getProfile().getTeam_name().trim().equalsIgnoreCase("")) {
            Intent intent = new Intent(getActivity(), EditProfile.class);
            startActivity(intent);
        } else {
            if (position >= 0 && position < leagueDataItemList.size()) {
                rulesCalling(leagueDataItemList.get(position).getId(),
                        leagueDataItemList.get(position).getQuizId(),
                        leagueDataItemList.get(position));
            } else {
                Log.e(TAG, "Invalid position: " + position);
            }

        }
    }

    // Fetches the game rules and shows them before joining
    private void rulesCalling(String leagueID, String quizID,LeagueDataItem leagueDataItem) {
        // Request code 3 goes to its own anonymous callback, not the fragment's
        // webServiceResponse.
        String user_id = Profile.getProfile().getUserId();
        String params="user_id="+encodeParam(user_id)+"&quiz_id="+encodeParam(quizID)+"&league_id="+encodeParam(leagueID);
        new WebService(getActivity(), "https://quiz.example/apiservice/get_game_rules.php", 3,params,true,new WebService.iWebService(){
            @Override
            public void webServiceResponse(JSONObject result, int request_code) {
                try {
                    if(result.getString("status").equalsIgnoreCase("200")){
                        JSONObject game_rules = result.getJSONObject("game_rules");
                        String total_questions=game_rules.getString("total_questions");
                        String mark_per_question=game_rules.getString("mark_per_question");
                        String time_per_question=game_rules.getString("time_per_question");
                        String game_condition=game_rules.getString("game_condition");
                        // The rules dialog opens only on status 200; any other status does
                        // nothing.
                        rulesDialogCall(total_questions,mark_per_question,time_per_question,game_condition,leagueDataItem);
                    }
                }catch (Exception e){
                    Log.e(">>>>e", "" + e.getMessage());
                }
            }
        }).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback ends the self-reposting loop started in onViewCreated, so each
        // view has its own loop and none outlives it.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);}
    }
    /**
     * This dialog is a local variable, separate from the confirmation dialog held in the field.
     * Back only closes it. Agree runs joinTeam, so the wallet check begins before the rules dialog
     * closes.
     */
    private void rulesDialogCall(String total_questions, String mark_per_question, String time_per_question, String game_condition, LeagueDataItem leagueDataItem) {
        Dialog dialog=new Dialog(getActivity(), R.style.AppTheme_PopupOverlay);
        dialog.setContentView(R.layout.activity_test_condition);
        Button btn_agree_and_continue=dialog.findViewById(R.id.btn_agree_and_continue);
        TextView tvquestionTime=dialog.findViewById(R.id.tvquestionTime);
        TextView tvtotalQuestion=dialog.findViewById(R.id.tvtotalQuestion);
        TextView tvmarksperQuestion=dialog.findViewById(R.id.tvmarksperQuestion);
        TextView tvGamesCondition=dialog.findViewById(R.id.tvGamesCondition);

        ImageView ib_back=dialog.findViewById(R.id.ib_back);
        // The server sends the time per question as a bare number, and " Sec" is appended for
        // display.
        tvquestionTime.setText(time_per_question+" Sec");
        tvtotalQuestion.setText(total_questions);
        tvmarksperQuestion.setText(mark_per_question);
        // The server's condition text is rendered as HTML.
        tvGamesCondition.setText(HtmlCompat.fromHtml(game_condition,HtmlCompat.FROM_HTML_MODE_LEGACY));
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_agree_and_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinTeam(leagueDataItem);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
