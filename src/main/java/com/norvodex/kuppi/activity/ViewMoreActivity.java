/*
 * Lists the leagues for one quiz and type and walks the user through joining one. onCreate reads
 * quiz_id and type_id from the Intent, then apiCalling posts them and webServiceResponse, for
 * request code 1, refills the data list that the adapter draws through getAdapterView. A row's
 * entry button fetches the game rules and shows them; on agreement checkWalletAmount either opens
 * AddCashActivity for the shortfall or opens a confirmation dialog whose join button posts request
 * code 2. The fields viewMore, dialog and the three amounts carry state between these steps, so
 * checkWalletAmount must run before joiningConfirmation and joinCalling.
 */
package com.norvodex.kuppi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.ActivityViewMoreBinding;
import com.norvodex.kuppi.databinding.TournamentRowBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.ViewMore;
import com.norvodex.kuppi.utility.MatchCountDown;
import com.norvodex.kuppi.utility.MyRxBus;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewMoreActivity extends AppCompatActivity implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {
    private ActivityViewMoreBinding binding;

    /**
     * Holds the join confirmation dialog built by joiningConfirmation; the request code 2 response
     * dismisses it whatever status comes back.
     */
    Dialog dialog;
    /**
     * Filled from the Intent extras in onCreate; getStringExtra returns null when an extra is
     * absent, and string concatenation would then put the text "null" into the request parameters.
     */
    String quiz_id = "";
    String type_id = "";

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List<ViewMore> data = new ArrayList<>();
    CommonRecycleViewAdapter recycleAdapter;
    /**
     * Collects one countdown subscription per bound row so that onDestroy can dispose all of them
     * at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The league currently being joined; set by joinTeam and checkWalletAmount and read later by
     * joiningConfirmation, joinCalling and the join response.
     */
    ViewMore viewMore;

    /**
     * Request code passed with AddCashActivity when the wallet does not cover the entry fee.
     */
    public final int TYPE_ADD_CASH = 102;
    /**
     * Entry fee minus the wallet cover reported by Profile; a value above 1 sends the user to add
     * cash.
     */
    double payable_amount = 0;
    /**
     * Entry fee minus the cash bonus cover, floored at 0; this is the pay amount shown in the
     * confirmation dialog.
     */
    double to_payable_amount = 0;
    /**
     * The cash bonus cover itself, shown as the bonus line in the confirmation dialog.
     */
    double usableBal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewMoreBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        quiz_id = getIntent().getStringExtra("quiz_id");
        type_id = getIntent().getStringExtra("type_id");

        LinearLayoutManager mLayoutManger = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(mLayoutManger);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this activity as its ReturnView, so each row it binds is filled in by
        // getAdapterView using the tournament_row layout.
        recycleAdapter = new CommonRecycleViewAdapter(data, this, R.layout.tournament_row, this, 1);
        // This second call replaces the layout manager set above; both are plain vertical
        // LinearLayoutManagers.
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerView.setHasFixedSize(true);
        binding.recylerView.setAdapter(recycleAdapter);

        apiCalling();
    }

    private void apiCalling() {
        String newurl = "https://api.example/apiservice/get_league_by_type.php";
        // Values are joined into a form string as they are, without encoding; the user id comes
        // from the shared Profile.
        String params = "user_id=" + Profile.getProfile().getUserId() + "&quiz_id=" + quiz_id + "&type_id=" + type_id+"";
        // Request code 1 routes the reply to the list branch of webServiceResponse.
        new WebService(this, newurl, 1, params, true, this).execute();

    }

    @Override
    public void webServiceResponse(JSONObject response, int requestcode) {
        // The list is only rebuilt for a non-null reply; any status other than "200" leaves the
        // current rows in place.
        if (response != null && requestcode == 1) {
            try {
                if (response.getString("status").equalsIgnoreCase("200")) {
                    // Clearing first makes each reload replace the rows instead of appending
                    // duplicates after a join or on resume.
                    data.clear();
                    JSONArray jsonArray = response.getJSONArray("league");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String id = object.getString("id");
                        // This local quiz_id is the item's own value and shadows the field; the
                        // field keeps the Intent extra.
                        String quiz_id = object.getString("quiz_id");
                        String start_dt = object.getString("start_dt");
                        String end_dt = object.getString("end_dt");
                        String created = object.getString("created");
                        String type = object.getString("type");
                        String type_name = object.getString("type_name");
                        String quiz_type_name = object.getString("quiz_type_name");
                        String name = object.getString("name");
                        String winning_amount_str = object.getString("winning_amount_str");
                        String winning_amount = object.getString("winning_amount");
                        String contest_size = object.getString("contest_size");
                        String winner = object.getString("winner");
                        String entry_fees = object.getString("entry_fees");
                        String commission = object.getString("commission");
                        String multi_joined = object.getString("multi_joined");
                        String cancel_contest = object.getString("cancel_contest");
                        String auto_adjust = object.getString("auto_adjust");
                        String strip_color = object.getString("strip_color");
                        String winners_per = object.getString("winners_per");
                        String winning_per = object.getString("winning_per");
                        String top_prize = object.getString("top_prize");
                        String max_teams = object.getString("max_teams");
                        String winners = object.getString("winners");
                        String league_name = object.getString("league_name");
                        String slug = object.getString("slug");
                        String image = object.getString("image");
                        // getDouble and getBoolean throw when a value is missing or of the wrong
                        // kind, as getString does for a missing key; the catch then stops the
                        // loop, keeps the rows already added and only logs the message.
                        Double max_cash_bonus_used = object.getDouble("max_cash_bonus_used");
                        Double max_referral_bonus_used = object.getDouble("max_referral_bonus_used");
                        String is_played = object.getString("is_played");
                        String spot_left = object.getString("spot_left");
                        String league_joined_count = object.getString("league_joined_count");
                        Boolean is_joined = object.getBoolean("is_joined");
                        String joined_id = object.getString("joined_id");
                        String joined_count = object.getString("joined_count");
                        ViewMore match = new ViewMore(id, quiz_id, start_dt, end_dt, created, type, type_name, quiz_type_name, name,
                                winning_amount_str, winning_amount, contest_size, winner, entry_fees, commission, multi_joined, cancel_contest
                                , auto_adjust, strip_color, winners_per, winning_per, top_prize, max_teams, winners, league_name, slug, image,
                                max_cash_bonus_used, max_referral_bonus_used, is_played, spot_left, league_joined_count, is_joined, joined_id, joined_count);
                        // display_dt is not a constructor argument, so it is set on the item
                        // afterwards.
                        match.setDisplay_dt(object.getString("display_dt"));
                        data.add(match);
                        // The adapter is told about the change after every added row, so rows
                        // appear even if a later item fails to parse.
                        recycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Log.e(">>>>>>e", "" + e.getMessage());
            }
        } else if (requestcode == 2) {
            try {
                String status = response.getString("status");
                String msg = response.getString("msg");
                if (status.equalsIgnoreCase("200")) {
                    // Balances are stored in Profile as text of the parsed doubles, so a reply
                    // value of 25 is saved as "25.0".
                    double add_cash = response.getDouble("add_cash");
                    Profile.getProfile().setAddCash("" + add_cash);
                    double referral_cash = response.getDouble("referral_bonus");
                    Profile.getProfile().setReferralCash("" + referral_cash);
                    double cash_bonus = response.getDouble("cash_bonus");
                    Profile.getProfile().setCashBonus("" + cash_bonus);
                    double cash_winning = response.getDouble("cash_winning");
                    Profile.getProfile().setWinningAmount("" + cash_winning);
                    Toast.makeText(this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    // The item is marked joined, the counter on LeagueActivity is raised and the
                    // list is reloaded so the row comes back with its entry button disabled.
                    viewMore.setJoinStatus(true);
                    LeagueActivity.contestJoinedValue += 1;
                    apiCalling();
                }
                // This runs for every status, so on success the user sees both the earlier toast
                // and this one, each built from msg.
                Utility.showToastMessage(this, "" + msg);
                // Dismisses the confirmation dialog only after the reply arrives; it stays open
                // with linearlayout1 showing while the request runs.
                dialog.dismiss();
            } catch (Exception e) {
                Utility.customLog(">>>>>>>>>>>>>>", e.toString());
            }
        }
    }

    @Override
    public void getAdapterView(View view, List data, int pos, int type) {
        ViewMore viewMore = (ViewMore) data.get(pos);
        TournamentRowBinding binding = TournamentRowBinding.bind(view);
        binding.prize.setText("₹ " + viewMore.getWinning_amount());
        binding.tvEntryFee.setText("₹ " + viewMore.getEntry_fees());
        binding.tvSpotLeft.setText(viewMore.getSpot_left() + " Spot Left");
        binding.tvTotalSopt.setText(viewMore.getContest_size() + " Spots");
        binding.tvFisrtPrice.setText("₹ " + viewMore.getTop_prize());
        binding.tvwinners.setText((viewMore.getWinners()));
        binding.displayDt.setText(viewMore.getDisplay_dt());
        // The bar runs from 0 to the contest size and shows filled spots: with contest_size "100"
        // and spot_left "25" the max is 100 and the progress 75. A non-integer string makes
        // parseInt throw NumberFormatException.
        binding.horizontalProgressBar.setMax(Integer.parseInt(viewMore.getContest_size()));
        int value = Integer.parseInt(viewMore.getContest_size()) - Integer.parseInt(viewMore.getSpot_left());
        binding.horizontalProgressBar.setProgress(value);
        // Rows are recycled, so both branches set tint, background and enabled state; without the
        // else branch a row that once showed a joined league would stay grey and disabled for an
        // open one.
        if (viewMore.getIs_joined()) {
            binding.entryFees.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            binding.tvEntryFee.setText("₹ " + viewMore.getEntry_fees());
            binding.entryFees.setEnabled(false);
        } else {
            binding.entryFees.setBackgroundResource(R.drawable.edit_text_layout);
            binding.entryFees.setBackgroundTintList(null);
            binding.tvEntryFee.setText("₹ " + viewMore.getEntry_fees());
            binding.entryFees.setEnabled(true);
        }
        // A row holds one subscription: the one for the item it showed before is disposed when it
        // is bound again. Each bus event redraws the countdown from start_dt.
        if (view.getTag() instanceof Disposable) {
            disposable.remove((Disposable) view.getTag());
        }
        Disposable tick = MyRxBus.instanceOf().getEvents().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The countdown text is recomputed from start_dt by MatchCountDown on each bus
                // event rather than kept as a running timer.
                binding.startdt.setText(MatchCountDown.getCountTimeDownTime(viewMore.getStart_dt()));
            }
        });
        view.setTag(tick);
        disposable.add(tick);
        // Tapping the row body opens the leaderboard, passing the league id and quiz id as string
        // extras.
        binding.secondMainContenar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewMoreActivity.this, ViewJoinLeaderBoardActivity.class);
                intent.putExtra("leagueid", String.valueOf(viewMore.getId()));
                intent.putExtra("sportsId", String.valueOf(viewMore.getQuiz_id()));
                startActivity(intent);
            }
        });
        binding.entryFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank team name sends the user to EditProfile instead of starting the join
                // flow.
                if (Profile.getProfile().getTeam_name().trim().equalsIgnoreCase("")) {
                    Intent intent1 = new Intent(getApplicationContext(), EditProfile.class);
                    startActivity(intent1);
                } else {
                    // Joining starts by fetching the rules; the wallet check only happens after
                    // the user agrees in the rules dialog.
                    rulesCalling(viewMore.getId(), viewMore.getQuiz_id(), viewMore);
                }
            }
        });
    }

    /**
     * Shows the terms dialog and, on agreement, passes the item at pos to joinTeam before closing
     * the dialog.
     */
    private void joinContest(final int pos) {
        final Dialog dialog = new Dialog(ViewMoreActivity.this, R.style.AppTheme_PopupOverlay);
        dialog.setContentView(R.layout.activity_test_condition);

        Button button = (Button)dialog.findViewById(R.id.btn_agree_and_continue);
        ImageView close_icon = (ImageView) dialog.findViewById(R.id.ib_back);

        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                joinTeam(data.get(pos));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Requires email, name, date of birth and address in Profile; if any is empty the user goes to
     * EditProfile, otherwise the wallet check runs for this league.
     */
    public void joinTeam(ViewMore viewMore) {
        this.viewMore = viewMore;
        if (Profile.getProfile().getEmailID().trim().equalsIgnoreCase("") || Profile.getProfile().getName().trim().equalsIgnoreCase("") || Profile.getProfile().getDob().trim().equalsIgnoreCase("") || Profile.getProfile().getAddress().equalsIgnoreCase("")) {
            Intent intent1 = new Intent(this, EditProfile.class);
            startActivity(intent1);
        } else {
            checkWalletAmount(viewMore);
        }
    }

    /**
     * Computes the three amounts from the entry fee and the item's bonus limits through Profile,
     * then chooses between adding cash and confirming.
     */
    private void checkWalletAmount(ViewMore viewMore) {
        this.viewMore = viewMore;

        double contest_fees = Double.valueOf(viewMore.getEntry_fees());

        // For example, with an entry fee of 50 and a wallet cover of 30, payable_amount is 20,
        // which is above 1 and opens AddCashActivity for 20; a cover of 49.5 leaves 0.5 and goes
        // to confirmation.
        this.payable_amount = contest_fees - Profile.getProfile().getWalletAmountforJoinContest(contest_fees, viewMore.getMax_cash_bonus_used(), viewMore.getMax_referral_bonus_used());
        this.to_payable_amount = contest_fees - Profile.getProfile().getCashBonusforJoinContest(contest_fees, viewMore.getMax_cash_bonus_used(), viewMore.getMax_referral_bonus_used());
        this.usableBal = Profile.getProfile().getCashBonusforJoinContest(contest_fees, viewMore.getMax_cash_bonus_used(), viewMore.getMax_referral_bonus_used());
        // A cash bonus cover larger than the fee would make the pay amount negative, such as 50
        // minus 60, so it is shown as 0.
        if (to_payable_amount < 0) {
            to_payable_amount = 0;
        }
        // A shortfall of exactly 1 or less does not trigger adding cash and goes straight to the
        // confirmation dialog.
        if(payable_amount>1) {
            Intent i = new Intent(ViewMoreActivity.this, AddCashActivity.class)
                    .putExtra("amount", this.payable_amount)
                    .putExtra("from", "LeagueActivity");
            startActivityForResult(i, TYPE_ADD_CASH);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else {
            joiningConfirmation( String.valueOf(viewMore.getId()), to_payable_amount );
        }
    }

    /**
     * The payable_amount parameter shadows the field; callers pass to_payable_amount, which is
     * what the dialog shows as the pay amount.
     */
    private void joiningConfirmation(final String league_idd, double payable_amount) {
        dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_join_contest);

        TextView wallet_ammount = (TextView) dialog.findViewById(R.id.dialog_tv_wallet_amount);
        TextView tv_cash_bonus = (TextView) dialog.findViewById(R.id.dialog_tv_cash_bonus);
        TextView tv_entry_fees = (TextView) dialog.findViewById(R.id.dialog_tv_entry_fees);
        TextView tv_pay_amount = (TextView) dialog.findViewById(R.id.dialog_tv_pay_amount);

        wallet_ammount.setText("₹ " + Profile.getProfile().getWalletAmount());
        tv_cash_bonus.setText("₹ " + usableBal);
        // The fee is shown as a parsed double, so "50" is displayed as 50.0.
        tv_entry_fees.setText("₹ " + Double.parseDouble(viewMore.getEntry_fees()));
        tv_pay_amount.setText("₹ " + payable_amount);

        AppCompatButton btn_join_contest = (AppCompatButton) dialog.findViewById(R.id.dialog_btn_join_contest);
        AppCompatButton btn_cancel = (AppCompatButton) dialog.findViewById(R.id.dialog_btn_cancel);
        LinearLayout linearlayout1 = (LinearLayout) dialog.findViewById(R.id.linearlayout1);

        btn_join_contest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; linearlayout1 stays visible until the request
                // code 2 reply dismisses the dialog.
                linearlayout1.setVisibility(View.VISIBLE);
                joinCalling();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling only closes the dialog; no request is sent and no amounts are reset.
                Toast.makeText(ViewMoreActivity.this, "Contest joined cancelled.", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Relies on viewMore having been set by checkWalletAmount; it posts the join with the league
     * name, a transaction id from Utility, the entry fee and the league id.
     */
    private void joinCalling() {
        String user_id = Profile.getProfile().getUserId();
        String league_name = viewMore.getLeague_name();
        String txnid = Utility.getTransactionID() + "";
        String amount = viewMore.getEntry_fees()+"";
        String league_id = viewMore.getId() + "";

        // Only the league name is percent-encoded, so spaces or ampersands in it cannot split the
        // form string; the other values are inserted as they are.
        String params = "user_id=" + user_id + "&league_type=" + Uri.encode(league_name) + "&txn_id=" + txnid
                + "&amount=" + amount + "&league_id=" + league_id;
        String newurl = "https://api.example/apiservice/contest_joined_v1.php";
        new WebService(this, newurl, 2, params, true, this).execute();
    }

    /**
     * Uses its own listener with request code 3, so the rules reply never reaches the activity's
     * webServiceResponse.
     */
    private void rulesCalling(String leagueId, String quizId, ViewMore leagueDataItem) {
        String newurl = "https://api.example/apiservice/get_game_rules.php";
        String params = "user_id=" + Profile.getProfile().getUserId() + "&quiz_id=" + quizId + "&league_id=" + leagueId;
        new WebService(this, newurl, 3, params, true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject response, int requestCode) {
                try {
                    // A null reply makes getString throw, which the catch only logs; no dialog
                    // appears and the join flow stops.
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        JSONObject jsonObject = response.getJSONObject("game_rules");
                        String total_questions = jsonObject.getString("total_questions");
                        String mark_per_question = jsonObject.getString("mark_per_question");
                        String time_per_question = jsonObject.getString("time_per_question");
                        String game_condition = jsonObject.getString("game_condition");
                        rulesDialogCall(total_questions, mark_per_question, time_per_question, game_condition, leagueDataItem);
                    }
                } catch (Exception e) {
                    Log.e(">>>>e", "" + e.getMessage());
                }
            }
        }).execute();
    }

    /**
     * Shows the rules in the terms layout; agreeing moves on to the wallet check for the league
     * that was tapped.
     */
    private void rulesDialogCall(String total_questions, String mark_per_question, String time_per_question, String game_condition, ViewMore leagueDataItem) {
        final Dialog dialog = new Dialog(this, R.style.AppTheme_PopupOverlay);
        dialog.setContentView(R.layout.activity_test_condition);

        Button button = (Button)dialog.findViewById(R.id.btn_agree_and_continue);
        TextView tvquestionTime = (TextView) dialog.findViewById(R.id.tvquestionTime);
        TextView tvtotalQuestion = (TextView)dialog.findViewById(R.id.tvtotalQuestion);
        TextView tvmarksperQuestion = (TextView) dialog.findViewById(R.id.tvmarksperQuestion);
        TextView tvGamesCondition = (TextView)  dialog.findViewById(R.id.tvGamesCondition);
        ImageView close_icon = (ImageView) dialog.findViewById(R.id.ib_back);

        tvquestionTime.setText(time_per_question + " Sec");
        tvtotalQuestion.setText(total_questions);
        tvmarksperQuestion.setText(mark_per_question);
        // game_condition is rendered as HTML in legacy mode, so tags in the rules text appear as
        // formatting.
        tvGamesCondition.setText(HtmlCompat.fromHtml(game_condition, HtmlCompat.FROM_HTML_MODE_LEGACY));

        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to checkWalletAmount; the team-name check was done before the
                // rules were fetched, and joinTeam's profile checks are not run on this path.
                checkWalletAmount(leagueDataItem);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiCalling();
    }

    @Override
    protected void onDestroy() {
        // Disposing the row subscriptions stops bus events from updating views of a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }
}
