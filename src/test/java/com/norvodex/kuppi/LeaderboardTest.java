/*
 * Drives the leaderboard screens against the server that Host.boot returns. Each test seeds
 * players through the same API form calls the app makes: join, fetch questions, submit answers and
 * deposit. It shifts quiz times so contests move from joinable to running to ended, then signs a
 * user in and walks the screens by taps, comparing the rank, point and prize texts. The static seq
 * keeps phone numbers unique across tests. firstBoard stores the LeaderBoardActivity that ranking
 * later follows from, so those two must be called in that order.
 */
package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvodex.kuppi.activity.ContestViewActivity;
import com.norvodex.kuppi.activity.LeaderBoardActivity;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.QuestionDetailsActivity;
import com.norvodex.kuppi.activity.RankingActivity;
import com.norvodex.kuppi.activity.ViewJoinLeaderBoardActivity;
import com.norvodex.kuppi.adpaters.Adapter;
import com.norvodex.kuppi.server.KuppiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.ProxySelector;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the rows asserted
public class LeaderboardTest {
    /**
     * Static so it keeps counting across the fresh instance JUnit makes for each test. user()
     * formats it as a six-digit suffix, so the third user made gets phone 6170000003.
     */
    private static int seq;
    private KuppiServer server;
    /**
     * Set by firstBoard and read by ranking, which follows the next activity started from it.
     * Calling ranking without firstBoard first leaves this null.
     */
    private LeaderBoardActivity boards;

    @Before
    public void boot() {
        server = Host.boot();
    }

    /** Puts the quizzes these tests move back to their seed times, for the other test classes. */
    @After
    public void restoreQuizzes() {
        // Tests here move quizzes 103 and 301 into running or ended windows. An @After method runs
        // even when a test fails, so these quizzes always go back to their seed times.
        server.setQuizTimes(103, 604800, 605400);
        server.setQuizTimes(301, 172800, 173400);
    }

    private String user(String team) {
        seq++;
        // The team name serves as the shown name, the team and the lowercased email local part.
        // That is why rows are asserted as, for example, HighScorer.
        return server.addUser(team, String.format("6170%06d", seq), team.toLowerCase() + "@boards.test", team, 500);
    }

    /** One call of the server's API, as the app makes it. */
    private JsonObject call(String name, String form) throws Exception {
        // Any status other than "200" fails the test here with the whole reply in the message, so
        // the helpers below can read fields without checking.
        JsonObject reply = Host.api(name, form);
        assertEquals(name + ": " + reply, "200", reply.get("status").getAsString());
        return reply;
    }

    private void join(String userId, int leagueId) throws Exception {
        // The txn_id is built from user and league, for example LB<user>_1034, so each join
        // carries its own transaction id.
        call("contest_joined_v1", "user_id=" + userId + "&league_id=" + leagueId + "&txn_id=LB" + userId + "_" + leagueId);
    }

    /** Answers every question of the contest, the first {@code right} ones right; returns the joined id. */
    private String answer(String userId, int quizId, int leagueId, int right) throws Exception {
        // Stays empty if the history has no entry for this league. The answers are then submitted
        // with an empty contest_joined_id. When several entries match, the last one wins.
        String joined = "";
        for (JsonElement e : call("get_contest_joined_history_v1", "quiz_id=" + quizId + "&user_id=" + userId).getAsJsonArray("contest_joined"))
            if (e.getAsJsonObject().get("league_id").getAsInt() == leagueId) joined = e.getAsJsonObject().get("joined_id").getAsString();
        // Questions are fetched per contest and answered in the order the server lists them.
        JsonArray qs = call("quiz_question", "quiz_id=" + quizId + "&contest_id=" + leagueId).getAsJsonArray("quiz_question");
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            String choice = "";
            // For question i, the kept option is a right one while i < right and a wrong one after
            // that. Because the loop overwrites choice, the last such option in the list is used.
            // With right = 1 and three questions, only the first is answered correctly.
            for (JsonElement o : q.getAsJsonArray("options"))
                if ((o.getAsJsonObject().get("is_right_choice").getAsInt() == 1) == (i < right)) choice = o.getAsJsonObject().get("choice_id").getAsString();
            // Every answer carries the same time_stamp of 2000, so timing does not differ between
            // players.
            call("submit_answer", "user_id=" + userId + "&contest_joined_id=" + joined + "&question_id=" + q.get("question_id").getAsString()
                    + "&choice_id=" + choice + "&time_stamp=2000");
        }
        return joined;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user can: shown, with a size. */
    private static void tap(View v) {
        // Fails the test instead of clicking a hidden or unmeasured view, which performClick alone
        // would accept.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    /** The RecyclerView with this id in the view, once it shows at least n rows. */
    private static RecyclerView rows(View in, int id, int n) {
        RecyclerView list = in.findViewById(id);
        // getChildCount counts laid-out rows, not adapter items. The wait therefore ends only once
        // n rows exist for getChildAt.
        Host.waitFor(() -> list.getChildCount() >= n);
        return list;
    }

    @Test
    public void aContestRanksItsPlayersByRightAnswersAndShowsItsPrizeBreakup() throws Exception {
        String low = user("LowScorer"), high = user("HighScorer");
        // The quiz window is first put ahead, so contest 1034 can still be joined.
        server.setQuizTimes(103, 600, 1200);
        join(low, 1034);
        join(high, 1034);
        // Now running, so the submitted answers are taken.
        server.setQuizTimes(103, -10, 600);
        String lowEntry = answer(low, 103, 1034, 1), highEntry = answer(high, 103, 1034, 3);
        // Now ended, the state the completed contests list and the final ranks are read in.
        server.setQuizTimes(103, -700, -1);
        // The screens are seen as LowScorer, the second-placed player.
        Host.signIn(low);

        // My contests, completed: the quiz's joined contests; a row opens its leaderboard.
        ContestViewActivity contests = Host.launch(ContestViewActivity.class, new Intent().putExtra("quiz_id", 103)
                .putExtra("quiz_type_id", 1).putExtra("winning_amount", "1250").putExtra("from", "CompleteFragment"));
        tap(rows(contests.getWindow().getDecorView(), R.id.cust_list_query, 1).getChildAt(0).findViewById(R.id.mainContent));
        ViewJoinLeaderBoardActivity board = Host.follow(contests, ViewJoinLeaderBoardActivity.class);
        ViewPager pager = board.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null);
        // Page 0 of the pager's Adapter is the ranking fragment. Its view can only be read once
        // the adapter is set, hence the wait above.
        View ranking = ((Adapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = rows(ranking, R.id.list, 2);
        // The texts are compared exactly, spacing included: the top prize is 3000 and the total is
        // 4250, which is 3000 plus 1250 for second place.
        assertEquals("₹ 3000", text(board.getWindow().getDecorView(), R.id.tvwinners));
        assertEquals("₹  4250", text(board.getWindow().getDecorView(), R.id.winningAmount));
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // Three right answers show as 30 points and one as 10, ten points per right answer. Rank 1
        // wins 3000 and rank 2 wins 1250.
        assertEquals("1 HighScorer 30 Won Amount ₹ 3000", text(first, R.id.rank) + " " + text(first, R.id.view_list_player_name)
                + " " + text(first, R.id.points) + " " + text(first, R.id.tv_winning_amount));
        assertEquals("2 LowScorer 10 Won Amount ₹ 1250", text(second, R.id.rank) + " " + text(second, R.id.view_list_player_name)
                + " " + text(second, R.id.points) + " " + text(second, R.id.tv_winning_amount));
        // The server's own entries agree with the screen: the high entry holds rank 1 and the low
        // one a 1250 prize.
        assertEquals(1, server.entry(highEntry).get("rank").getAsInt());
        assertEquals(1250, server.entry(lowEntry).get("prize").getAsDouble(), 0);

        // The breakup tab lists the prizes by rank.
        pager.setCurrentItem(1);
        // Page 1 is the prize breakup, and its view is read after switching to it.
        View breakup = ((Adapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView prizes = rows(breakup, R.id.recylerView, 2);
        // The breakup total has one space after the symbol, unlike the board header's two.
        assertEquals("₹ 4250", text(breakup, R.id.tvTotalAmount));
        assertEquals("1 ₹ 3000, 2 ₹ 1250", text(prizes.getChildAt(0), R.id.item_rank_rank) + " " + text(prizes.getChildAt(0), R.id.item_rank_price)
                + ", " + text(prizes.getChildAt(1), R.id.item_rank_rank) + " " + text(prizes.getChildAt(1), R.id.item_rank_price));

        // A played row opens that player's answers.
        pager.setCurrentItem(0);
        // Tapping HighScorer's row must pass that player's id on as the user_id extra checked
        // below.
        tap(first.findViewById(R.id.contentPanel));
        assertEquals(high, Host.follow(board, QuestionDetailsActivity.class).getIntent().getStringExtra("user_id"));
    }

    /** The ranking page of a contest's board, once it shows. */
    private static View boardRanking(android.app.Activity board) {
        ViewPager pager = board.findViewById(R.id.viewPager);
        // Waits for both the adapter and page 0's view, which a freshly launched board may not
        // have yet.
        Host.waitFor(() -> pager.getAdapter() != null && ((Adapter) pager.getAdapter()).getItem(0).getView() != null);
        return ((Adapter) pager.getAdapter()).getItem(0).getView();
    }

    @Test
    public void aBoardRefreshedKeepsOneCountdownAndAnUnknownContestsBoardShowsNoTeams() throws Exception {
        // Contest 1033 must still be joinable for the join below.
        server.setQuizTimes(103, 600, 1200);
        join(Host.signIn(user("BoardOnly")), 1033);
        // Built with a controller rather than Host.launch, so the test can drive pause, stop and
        // destroy itself at the end.
        ActivityController<ViewJoinLeaderBoardActivity> board = Robolectric.buildActivity(ViewJoinLeaderBoardActivity.class,
                new Intent().putExtra("leagueid", "1033").putExtra("sportsId", "103")).setup();
        rows(boardRanking(board.get()), R.id.list, 1);
        // A refresh reloads the board. The count after settling shows it did not start a second
        // countdown beside the first.
        board.get().findViewById(R.id.refresh).performClick();
        Host.settle();
        assertEquals(1, Host.countdowns());

        // A contest the server no longer has: its board lists none of the teams shown before.
        View none = boardRanking(Host.launch(ViewJoinLeaderBoardActivity.class, new Intent().putExtra("leagueid", "9999").putExtra("sportsId", "103")));
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_message).getVisibility());
        // After the first board is torn down, Host counts no countdowns, so none outlives its
        // activity.
        board.pause().stop().destroy();
        assertEquals(0, Host.countdowns());
    }

    /** The drawer's Leaderboard row opens the boards; returns the first board of the tab at this index. */
    private View firstBoard(int tab) {
        // A fresh MainActivity is made on each call, and the drawer row's click is followed to the
        // boards screen.
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.leaderboardLay).performClick();
        boards = Host.follow(main, LeaderBoardActivity.class);
        ViewPager pager = boards.findViewById(R.id.viewpager);
        // Tab 0 holds the weekly boards and tab 2 the deposit board, as the tests below use them.
        pager.setCurrentItem(tab);
        // Returns the first laid-out row of that tab's list, waiting until one exists.
        return rows(((Adapter) pager.getAdapter()).getItem(tab).getView(), R.id.list, 1).getChildAt(0);
    }

    /** The board's Ranking label opens RankingActivity; returns its views once loaded. */
    private View ranking(View board) {
        // Tapped through tap, so a Ranking label that is hidden fails the test here.
        tap(board.findViewById(R.id.ranking));
        RankingActivity ranking = Host.follow(boards, RankingActivity.class);
        // userrank is still empty while the ranking loads, so a non-empty text marks the end of
        // the wait.
        Host.waitFor(() -> text(ranking.getWindow().getDecorView(), R.id.userrank).length() > 0);
        return ranking.getWindow().getDecorView();
    }

    private static String podium(View v, int name, int points, int won) {
        // Trimmed so spaces around the prize text do not affect the comparison.
        return text(v, name) + " " + text(v, points) + " " + text(v, won).trim();
    }

    @Test
    public void theWeeklyBoardRanksUsersByThisWeeksPointsWithItsBreakupAndOwnRank() throws Exception {
        String top = user("WeekTop"), next = user("WeekNext"), third = user("WeekThird"), fourth = user("WeekFourth");
        // WeekTop and WeekNext play all three leagues, while WeekThird and WeekFourth play only
        // 3013.
        int[] leagues = {3011, 3012, 3013};
        server.setQuizTimes(301, 600, 1200);
        for (int l : leagues) { join(top, l); join(next, l); }
        join(third, 3013);
        join(fourth, 3013);
        server.setQuizTimes(301, -10, 600);
        // WeekTop gets 3 right in each league, 9 in all, and WeekNext gets 3 + 3 + 2 = 8, shown as
        // 90 and 80 points. WeekThird with 2 right and WeekFourth with 1 right follow with 20 and
        // 10.
        for (int l : leagues) { answer(top, 301, l, 3); answer(next, 301, l, l == 3013 ? 2 : 3); }
        answer(third, 301, 3013, 2);
        answer(fourth, 301, 3013, 1);
        // Viewed as WeekNext, so the own-rank panel shows rank 2.
        Host.signIn(next);

        View row = firstBoard(0);
        assertEquals("Weekly Champions 10 Winners", text(row, R.id.series_name) + " " + text(row, R.id.winners));

        // The breakup sheet: its prizes by rank.
        tap(row.findViewById(R.id.ll_view_rank));
        // The sheet appears only after its request returns, so the latest dialog is polled until
        // it is a BottomSheetDialog.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView prizes = rows(sheet.getWindow().getDecorView(), R.id.rank_calculation_list, 3);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < prizes.getChildCount(); i++)
            shown.append(text(prizes.getChildAt(i), R.id.item_rank_rank)).append(" ").append(text(prizes.getChildAt(i), R.id.item_rank_price)).append(";");
        // Ranks 3 to 10 share one row, so three rows cover the ten winners named on the board.
        assertEquals("1 ₹ 500;2 ₹ 250;3-10 ₹ 50;", shown.toString());
        sheet.dismiss();

        // The ranking: the podium, and the user's own rank, points and prize.
        View r = ranking(row);
        assertEquals("WeekTop Points 90 Won: ₹ 500", podium(r, R.id.player1Name, R.id.player1Points, R.id.tvFirstWinningAmount));
        assertEquals("WeekNext Points 80 Won: ₹ 250", podium(r, R.id.player2Name, R.id.player2Points, R.id.tvSecondWinningAmout));
        assertEquals("WeekNext 2 80 Won: ₹ 250", text(r, R.id.userName) + " " + text(r, R.id.userrank) + " " + text(r, R.id.userPoints)
                + " " + text(r, R.id.tvUserWinningAmount));
        // The list below the podium: the user's own row pinned first, then rank 4 on, each with its prize.
        View fourthRow = rows(r, R.id.list, 2).getChildAt(1);
        // The prize view must actually be shown, not merely hold text, for the 50 paid to rank 4.
        assertTrue(fourthRow.findViewById(R.id.tv_winning_amount).isShown());
        assertEquals("#4 Won: ₹ 50", text(fourthRow, R.id.rank) + " " + text(fourthRow, R.id.tv_winning_amount));
    }

    @Test
    public void aFailedBreakupRequestShowsNoSheet() throws Exception {
        Host.signIn(user("NoBreakup"));
        View row = firstBoard(0);
        // The network fails on the way: a gateway that answers every request with 502.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> { ex.sendResponseHeaders(502, -1); ex.close(); });
        gateway.start();
        ProxySelector direct = ProxySelector.getDefault();
        // While this is set, URL connections made in the JVM go through the gateway as their
        // proxy, so the app's breakup request gets a 502.
        ProxySelector.setDefault(ProxySelector.of(gateway.getAddress()));
        try {
            tap(row.findViewById(R.id.ll_view_rank));
            Host.settle();
        } finally {
            // Restored even if the tap throws; otherwise later requests would keep going to a
            // stopped gateway.
            ProxySelector.setDefault(direct);
            gateway.stop(0);
        }
        // The failed reply must leave no bottom sheet behind.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void aBoardWithNoPlayersYetShowsAnEmptyPodiumThatTakesTaps() {
        Host.signIn(user("LateStarter"));
        // The second row of the weekly tab's list, which must read Last Week.
        View lastWeek = ((RecyclerView) firstBoard(0).getParent()).getChildAt(1);
        assertEquals("Last Week", text(lastWeek, R.id.series_name));
        View r = ranking(lastWeek);
        // Each empty podium slot is tapped, and the test fails if a tap on a slot with no player
        // throws.
        for (int id : new int[]{R.id.ll_player1, R.id.ll_player2, R.id.llPlayer3}) tap(r.findViewById(id));
        // With no entry on this board, the user's rank and points both read 0.
        assertEquals("0 0", text(r, R.id.userrank) + " " + text(r, R.id.userPoints));
    }

    private void deposit(String userId, int amount) throws Exception {
        // The order id from create_payment_order is passed to add_cash_v1 together with status
        // SUCCESS, which records the deposit.
        String order = call("create_payment_order", "user_id=" + userId + "&amount=" + amount).get("order_id").getAsString();
        call("add_cash_v1", "user_id=" + userId + "&order_id=" + order + "&amount=" + amount + "&status=SUCCESS");
    }

    @Test
    public void theDepositBoardRanksByCashAddedAndShowsNoPrizes() throws Exception {
        String big = user("DepositBig"), small = user("DepositSmall");
        deposit(big, 9000);
        // Deposits add up: 5000 + 3000 = 8000 for DepositSmall, placing it second behind
        // DepositBig's single 9000.
        deposit(small, 5000);
        deposit(small, 3000);
        Host.signIn(small);

        View row = firstBoard(2);
        assertEquals("Top Depositors", text(row, R.id.series_name));
        View r = ranking(row);
        assertEquals("DepositBig Points 9000", text(r, R.id.player1Name) + " " + text(r, R.id.player1Points));
        assertEquals("DepositSmall Points 8000", text(r, R.id.player2Name) + " " + text(r, R.id.player2Points));
        assertEquals("2 8000", text(r, R.id.userrank) + " " + text(r, R.id.userPoints));
        // This board pays no prizes, so every won-amount view, the user's included, is gone rather
        // than just empty.
        for (int id : new int[]{R.id.tvFirstWinningAmount, R.id.tvSecondWinningAmout, R.id.tvThriedWinningAmount, R.id.tvUserWinningAmount})
            assertEquals(View.GONE, r.findViewById(id).getVisibility());
    }
}
