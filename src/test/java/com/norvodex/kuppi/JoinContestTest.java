/*
 * Runs contest joins end to end against the replacement server. Each test signs in a fresh user
 * with given balances, opens the screens with Robolectric, taps through the rules and join
 * dialogs, then checks the server's wallet and transactions. Helpers poll the main looper through
 * Host.waitFor, because list data arrives over real HTTP. A second screen opened before the join
 * acts as a stale view, so a repeat join from it must be refused by the server. The last two tests
 * check that every shown row holds one countdown subscription and that all of them stop when the
 * screen is destroyed.
 */
package com.norvodex.kuppi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.activity.LeagueActivity;
import com.norvodex.kuppi.activity.ViewMoreActivity;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Joining a quiz's contests from LeagueActivity and ViewMoreActivity (issue 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class JoinContestTest {

    /**
     * Static, so every user made within a sandbox gets a distinct name, phone and email. For
     * example, the third call makes Joiner 3 with phone 9550000013.
     */
    private static int users;

    @Before
    public void boot() {
        // Runs before every test, so countdowns recorded by earlier tests are disposed and the
        // subscription hook is installed fresh.
        Host.boot();
    }

    /** A signed-in user with a team name and the balances add_cash, cash_bonus, referral_bonus, cash_winning. */
    private static String user(double... balances) {
        int n = ++users;
        // Balances go in the order add_cash, cash_bonus, referral_bonus, cash_winning. signIn then
        // copies the server's record into Profile so the app starts signed in.
        return Host.signIn(Host.server().addUser("Joiner " + n, "95500000" + (10 + n), "joiner" + n + "@kuppi.test", "JoinTeam" + n, balances));
    }

    /** What the home list opens for a quiz. */
    private static LeagueActivity openQuiz(String quizId) {
        return Host.launch(LeagueActivity.class, quizIntent(quizId));
    }

    private static Intent quizIntent(String quizId) {
        // Two screens built from this intent show the same quiz independently, which is how the
        // stale second screen is made.
        return new Intent().putExtra("quiz_id", quizId).putExtra("sports_name", "Quiz " + quizId).putExtra("from", "Upcoming");
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The shown row of the contest with this entry fee, once the list shows it with its fee button. */
    private static View row(Activity screen, int list, String fee) {
        View[] found = new View[1];
        // Polled because rows fill in only after the contest request returns.
        Host.waitFor(() -> {
            ViewGroup rows = screen.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                // A row counts only once its fee button is shown, so a half-bound row is skipped.
                // The fee text reads like "₹ 20".
                if (text(rows.getChildAt(i), R.id.tvEntryFee).equals("₹ " + fee) && rows.getChildAt(i).findViewById(R.id.entryFees).isShown()) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int spotsLeft(Activity screen, int list, String fee) {
        // The text before the first space of the spots label is parsed as the number left.
        return Integer.parseInt(text(row(screen, list, fee), R.id.tvSpotLeft).split(" ")[0]);
    }

    /** The dialog showing now, once it is the one with this view. */
    private static View dialog(int viewId) {
        // The rules dialog and the join dialog show one after the other. Matching by view id keeps
        // the code from acting on the earlier one while it is still the latest.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        // The decor view is returned so that findViewById searches the whole dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the contest's fee, checks the rules shown and agrees: the join dialog, or add cash, follows. */
    private static void tapFeeAndAgree(Activity screen, int list, String fee) {
        row(screen, list, fee).findViewById(R.id.entryFees).performClick();
        View rules = dialog(R.id.btn_agree_and_continue);
        // The expected rules are the same for every contest these tests tap, so one string checks
        // all of them.
        assertEquals("3 questions, 10 Sec, 10 marks", text(rules, R.id.tvtotalQuestion) + " questions, "
                + text(rules, R.id.tvquestionTime) + ", " + text(rules, R.id.tvmarksperQuestion) + " marks");
        rules.findViewById(R.id.btn_agree_and_continue).performClick();
    }

    /** The server's add_cash, cash_bonus, referral_bonus, cash_winning of the user. */
    private static String wallet(String userId) {
        JsonObject u = Host.server().user(userId);
        // Arrays.toString gives text such as [34.0, 3.0, 3.0, 0.0] for comparing in one assertion.
        return Arrays.toString(new double[]{u.get("add_cash").getAsDouble(), u.get("cash_bonus").getAsDouble(),
                u.get("referral_bonus").getAsDouble(), u.get("cash_winning").getAsDouble()});
    }

    private static long joins(String userId) {
        // Counts only JOIN_CONTEST entries, so deposits and any other transaction types are
        // ignored.
        return Host.server().transactions(userId).asList().stream()
                .filter(t -> t.getAsJsonObject().get("txn_type").getAsString().equals("JOIN_CONTEST")).count();
    }

    /**
     * Joins the contest with this fee on one screen (its join dialog showing wallet, usable bonus,
     * fee and pay amount), then on a screen opened before the join: the server refuses that.
     */
    private static void joinThenAgain(Activity screen, Activity before, int list, String fee, String dialogShows) {
        // Taken before the join, so the wait below can tell the reloaded list from the old one.
        int spots = spotsLeft(screen, list, fee);
        tapFeeAndAgree(screen, list, fee);
        View join = dialog(R.id.dialog_btn_join_contest);
        assertEquals(dialogShows, text(join, R.id.dialog_tv_wallet_amount) + " " + text(join, R.id.dialog_tv_cash_bonus) + " "
                + text(join, R.id.dialog_tv_entry_fees) + " " + text(join, R.id.dialog_tv_pay_amount));
        join.findViewById(R.id.dialog_btn_join_contest).performClick();
        // Waits until the dialog is gone and the list shows one spot fewer, which proves the join
        // reached the server and the screen reloaded.
        Host.waitFor(() -> !join.isShown() && spotsLeft(screen, list, fee) == spots - 1);

        // before was opened earlier and still shows the contest as not joined, so it offers the
        // join again. The server's refusal arrives as a toast.
        tapFeeAndAgree(before, list, fee);
        dialog(R.id.dialog_btn_join_contest).findViewById(R.id.dialog_btn_join_contest).performClick();
        Host.waitFor(() -> "You have already joined this contest".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void assertOneJoin(String userId, double fee) {
        JsonArray txns = Host.server().transactions(userId);
        // The latest transaction must be the fee's debit, and exactly one join must exist even
        // after the refused second attempt.
        JsonObject last = txns.get(txns.size() - 1).getAsJsonObject();
        assertEquals("JOIN_CONTEST DEBIT " + fee, last.get("txn_type").getAsString() + " " + last.get("txn_status").getAsString()
                + " " + last.get("txn_amt").getAsDouble());
        assertEquals(1, joins(userId));
    }

    @Test
    public void joinFromLeagueActivity() {
        String id = user(50, 5, 5, 0);
        LeagueActivity league = openQuiz("103"), before = openQuiz("103");
        // Mega 20, the second Mega contest under its group's header: fee 20, up to 10 % from each bonus.
        joinThenAgain(league, before, R.id.list, "20", "₹ 60.0 ₹ 4.0 ₹ 20.0 ₹ 16.0");
        // Bonuses give 2 + 2 and the deposit pays the other 16: 50 - 16 = 34, and 5 - 2 = 3 for
        // each bonus. The dialog's wallet of 60 was 50 + 5 + 5.
        assertEquals("[34.0, 3.0, 3.0, 0.0]", wallet(id));
        // The app's Profile holds the server's new deposit, not the old 50.
        assertEquals(34.0, Profile.getProfile().getAddCash(), 0);
        assertOneJoin(id, 20);
        // A joined contest on the same screen answers a tap with a toast instead of opening the
        // rules again.
        row(league, R.id.list, "20").findViewById(R.id.entryFees).performClick();
        assertEquals("Already Joined, check My Contest Section", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinFromViewMoreActivity() {
        String id = user(30, 1, 5, 0);
        LeagueActivity league = openQuiz("103");
        row(league, R.id.list, "10").findViewById(R.id.viewMore).performClick();
        ViewMoreActivity more = Host.follow(league, ViewMoreActivity.class);
        // A second ViewMoreActivity built from the same intent serves as the stale screen.
        ViewMoreActivity before = Host.launch(ViewMoreActivity.class, more.getIntent());
        row(more, R.id.recylerView, "100"); // Mega 100 is listed only here
        // Mega 10's prize pool (1000 + 9 x 200) and its first prize.
        View mega10 = row(more, R.id.recylerView, "10");
        assertEquals("₹ 2800 ₹ 1000", text(mega10, R.id.prize) + " " + text(mega10, R.id.tvFisrtPrice));
        // Mega 10: fee 10, up to 20 % (2) from cash bonus and 10 % (1) from discount points.
        joinThenAgain(more, before, R.id.recylerView, "10", "₹ 36.0 ₹ 2.0 ₹ 10.0 ₹ 8.0");
        // Only 1 cash bonus is available against its cap of 2, so the bonuses give 1 + 1 and the
        // deposit pays 8: 30 - 8 = 22, 1 - 1 = 0, 5 - 1 = 4. The dialog's wallet was 30 + 1 + 5 =
        // 36.
        assertEquals("[22.0, 0.0, 4.0, 0.0]", wallet(id));
        assertOneJoin(id, 10);
        // On this screen a joined row's fee button is disabled instead of showing a toast.
        assertFalse(row(more, R.id.recylerView, "10").findViewById(R.id.entryFees).isEnabled());
    }

    @Test
    public void aShortfallOpensAddCashWithTheMissingAmount() {
        String id = user(5, 10, 0, 0);
        LeagueActivity league = openQuiz("301");
        // Movie Mega's fee 20: the deposit pays 5 and the cash bonus 2 (10 %), 13 is missing.
        tapFeeAndAgree(league, R.id.list, "20");
        AddCashActivity addCash = Host.follow(league, AddCashActivity.class);
        // 13 = 20 - 5 - 2, handed to AddCashActivity as the amount to deposit.
        assertEquals("13", ((TextView) addCash.findViewById(R.id.wallet_ed_balance)).getText().toString());
        // The wallet is untouched and no join is recorded: the shortfall only opens add cash.
        assertEquals("[5.0, 10.0, 0.0, 0.0]", wallet(id));
        assertEquals(0, joins(id));
    }

    @Test
    public void theFeeIsSplitAtTheBonusCapsThenDepositThenWinnings() {
        String id = user(3, 50, 50, 10);
        // Mega 10: fee 10, caps 20 % (2) of cash bonus and 10 % (1) of discount points.
        assertEquals(16.0, Profile.getProfile().getWalletAmountforJoinContest(10, 20, 10), 0);
        // The bonus part alone, 2 + 1 at the caps.
        assertEquals(3.0, Profile.getProfile().getCashBonusforJoinContest(10, 20, 10), 0);
        JSONObject[] reply = new JSONObject[1];
        // The join goes through WebService directly, bypassing the screens. The reply comes back
        // via the executor and the main-looper callback, so waitFor polls until it is set.
        new WebService(RuntimeEnvironment.getApplication(), "https://api.example/apiservice/contest_joined_v1.php", 2,
                "user_id=" + id + "&league_type=Mega 10&txn_id=TXNCAPS" + id + "&amount=10&league_id=1031", false,
                (r, code) -> reply[0] = r).execute();
        Host.waitFor(() -> reply[0] != null);
        // 2 + 1 from the bonuses, 3 from the deposit, the other 4 from winnings.
        assertEquals("[0.0, 48.0, 49.0, 6.0]", wallet(id));
        assertOneJoin(id, 10);
    }

    @Test
    public void aContestRowBoundAgainShowsOnlyItsNewContestAndTheCountdownsStopWithTheScreen() throws Exception {
        String id = user(50, 5, 5, 0);
        // Joins Mega 20 on the server before the screen opens, so the list loads that row already
        // marked as joined.
        Host.api("contest_joined_v1", "user_id=" + id + "&league_id=1032&txn_id=RB" + id); // Mega 20
        // Built through a controller rather than Host.launch, so the test can drive pause, stop
        // and destroy itself.
        ActivityController<LeagueActivity> screen = Robolectric.buildActivity(LeagueActivity.class, quizIntent("103")).setup();
        RecyclerView list = screen.get().findViewById(R.id.list);
        View joined = row(screen.get(), R.id.list, "20"), other = row(screen.get(), R.id.list, "10");
        // What the list does when it reuses the joined row's view for another contest.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(joined), list.getChildAdapterPosition(other));
        // The joined row's tint must not carry over to the contest bound in its place; null means
        // no tint list is set.
        assertNull(joined.findViewById(R.id.entryFees).getBackgroundTintList());
        // One running countdown per shown row: rebinding must replace the row's subscription, not
        // add another.
        assertEquals(list.getChildCount(), Host.countdowns());
        screen.pause().stop().destroy();
        // Destroying the screen must dispose every countdown its rows started.
        assertEquals(0, Host.countdowns());
    }

    @Test
    public void eachViewMoreRowKeepsOneCountdownUntilTheScreenCloses() {
        user(30, 1, 5, 0);
        // type_id and quiz_id are the extras ViewMoreActivity reads, here set by hand instead of
        // taken from a league row.
        ActivityController<ViewMoreActivity> screen = Robolectric.buildActivity(ViewMoreActivity.class,
                new Intent().putExtra("type_id", "1").putExtra("quiz_id", "103")).setup();
        RecyclerView rows = screen.get().findViewById(R.id.recylerView);
        // Waits for the list to load; the Mega 100 row appearing shows the rows are bound.
        row(screen.get(), R.id.recylerView, "100");
        rows.getAdapter().notifyDataSetChanged(); // the list binds its rows again
        // Runs the rebinding posted by notifyDataSetChanged before counting.
        shadowOf(getMainLooper()).idle();
        // After every row is bound again, the count must still equal the number of shown rows.
        assertEquals(rows.getChildCount(), Host.countdowns());
        screen.pause().stop().destroy();
        assertEquals(0, Host.countdowns());
    }
}
