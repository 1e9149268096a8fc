/*
 * Drives the quiz-playing flow end to end against a KuppiServer started by Host.boot: each test
 * gets a fresh user who has joined the first contest of a fresh quiz copy. Tests then open the
 * app's screens and advance the Robolectric main looper clock so countdowns and question timers
 * run out. They check both what the screens show and what the server recorded. Server ids are
 * built from the quiz id (league quiz*10+1, questions quiz*10+n, choices question*10+option+1), so
 * tests can post answers and look up contests directly. setQuizTimes moves the quiz into the
 * upcoming, running or completed state each step needs.
 */
package com.norvodex.kuppi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvodex.kuppi.activity.ContestViewActivity;
import com.norvodex.kuppi.activity.MainActivity;
import com.norvodex.kuppi.activity.QuestionActivity;
import com.norvodex.kuppi.activity.QuestionDetailsActivity;
import com.norvodex.kuppi.activity.ResultActivity;
import com.norvodex.kuppi.activity.StartExamMainActivity;
import com.norvodex.kuppi.activity.ViewJoinLeaderBoardActivity;
import com.norvodex.kuppi.fragment.CompleteFragment;
import com.norvodex.kuppi.fragment.UpcomingFragment;
import com.norvodex.kuppi.fragment.home.ContestFragment;
import com.norvodex.kuppi.server.KuppiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Issue 6: My Contest lists, playing a joined quiz through its countdown and timed questions, the result and the review. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Count in the tag that keeps phone, email, team name and transaction id apart between tests;
     * the nanoTime digits beside it keep tags apart even if the count starts again.
     */
    private static int runs;
    /**
     * Answer buttons by option index 0 to 3, so a pick of 2 taps the third button.
     */
    private static final int[] OPTIONS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
    private KuppiServer server;
    private String user, joinedId;
    private int quiz, league;

    /** A fresh user joined to the first contest of a fresh copy of "Movie Buff" that starts in a minute. */
    @Before
    public void joinAQuiz() throws Exception {
        server = Host.boot();
        // Eight digits: the count and the last four digits of nanoTime, each padded to four, e.g.
        // run 1 with nanoTime ending 4321 gives 00014321, so the phone becomes 6600014321.
        String tag = String.format("%04d%04d", ++runs, System.nanoTime() % 10000);
        user = Host.signIn(server.addUser("Play Tester", "66" + tag, "play" + tag + "@kuppi.test", "Play" + tag, 100));
        // Offsets are in seconds from now, as the start in a minute shows; every other id in this
        // class is built from the copy's id.
        quiz = server.copyQuiz(301, 60, 600);
        // Id of the copy's first contest, e.g. quiz 3017 gives league 30171.
        league = quiz * 10 + 1;
        // The join must succeed before the history lookup, which takes the first joined entry as
        // this user's.
        assertEquals("200", post("contest_joined_v1", "user_id=" + user + "&league_id=" + league + "&txn_id=P" + tag).get("status").getAsString());
        joinedId = post("get_contest_joined_history_v1", "quiz_id=" + quiz + "&user_id=" + user)
                .getAsJsonArray("contest_joined").get(0).getAsJsonObject().get("joined_id").getAsString();
    }

    /**
     * Runs after every test, passing or failing, so a failed test still moves its quiz into the
     * past.
     */
    @After
    public void forgetCategory() {
        ContestFragment.category_id = ""; // a static of the app that outlives the test
        server.setQuizTimes(quiz, -7200, -3600); // the copy leaves the upcoming lists of other tests
    }

    @Test
    public void myContestShowsTheQuizUnderUpcomingThenCompleted() {
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        Host.settle(); // home's replies first: it fails on a reply that comes after it is gone
        main.findViewById(R.id.my_contest).performClick();
        shadowOf(getMainLooper()).idle();
        // The My Contest tab is the fragment in frame_layout; its Upcoming and Completed pages are
        // child fragments, which page and rows search.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView categories = tab.getView().findViewById(R.id.categoryRecylerView);
        // The category row loads from the server; with three children, index 2 is Movies and 1 is
        // Cricket.
        Host.waitFor(() -> categories.getChildCount() == 3);
        categories.getChildAt(2).performClick(); // Movies
        Host.waitFor(() -> rows(tab, UpcomingFragment.class).getChildCount() == 1);
        assertEquals("Movie Buff", text(rows(tab, UpcomingFragment.class).getChildAt(0), R.id.name));
        categories.getChildAt(1).performClick(); // Cricket: the list goes, the empty view stays
        Host.waitFor(() -> rows(tab, UpcomingFragment.class).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page(tab, UpcomingFragment.class).findViewById(R.id.upcoming_no_match).getVisibility());

        // Starting ten minutes ago and ending a second ago moves the quiz from Upcoming to
        // Completed; clicking Movies again reloads both pages.
        server.setQuizTimes(quiz, -600, -1);
        categories.getChildAt(2).performClick();
        // Both conditions are needed: the completed row can appear before the upcoming list has
        // been hidden.
        Host.waitFor(() -> rows(tab, CompleteFragment.class).getChildCount() == 1 && rows(tab, UpcomingFragment.class).getVisibility() == View.GONE);
        View row = rows(tab, CompleteFragment.class).getChildAt(0);
        assertEquals("Movie Buff", text(row, R.id.name));
        assertEquals("600", text(row, R.id.wining_amount));

        // The completed row opens the contest screen, where the joined entry's button now reads
        // Played instead of Play.
        row.findViewById(R.id.mainContent).performClick();
        ContestViewActivity view = Host.follow(main, ContestViewActivity.class);
        RecyclerView joined = view.findViewById(R.id.cust_list_query);
        Host.waitFor(() -> joined.getChildCount() == 1);
        assertEquals("Played", text(joined.getChildAt(0), R.id.tv_entry_feee));
    }

    @Test
    public void playingTwoOfThreeRightScoresTwenty() {
        // 20 s per question, so a tap after 3 s leaves 17 s for timeUp to run out.
        server.setQuestionTime(quiz, 20);
        QuestionActivity questions = startPlaying();
        int[] picks = {2, 1, 3}; // Mumbai (right), Golden Globe (wrong), Red (right)
        // Each round checks the counter, waits 3 s, taps, then lets the timer expire; the answer
        // is sent after the timer, not on the tap.
        for (int i = 0; i < 3; i++) {
            assertEquals((i + 1) + "/3", text(questions, R.id.total_question));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            questions.findViewById(OPTIONS[picks[i]]).performClick();
            timeUp(questions, i, 17);
        }
        // After the third answer the app has started ResultActivity, which the last timeUp waited
        // for.
        ResultActivity result = Host.follow(questions, ResultActivity.class);
        assertEquals("Movie Buff", text(result, R.id.tvTextView));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_view_rank).getVisibility());

        JsonObject entry = server.entry(joinedId);
        // Only picks 1 and 3 are right, and these two give the 20 points.
        assertEquals(20, entry.get("points").getAsInt());
        JsonArray answers = entry.getAsJsonArray("answers");
        for (int i = 0; i < 3; i++) {
            // Only the second pick, index 1, is wrong.
            assertEquals(i != 1, answers.get(i).getAsJsonObject().get("right").getAsBoolean());
            assertEquals(3, answers.get(i).getAsJsonObject().get("time_stamp").getAsInt() / 1000); // tapped after 3 s
        }

        result.findViewById(R.id.tv_view_rank).performClick();
        // The rank button's intent is read off the queue without running the leaderboard screen.
        Intent rank = shadowOf(result).getNextStartedActivity();
        assertEquals(ViewJoinLeaderBoardActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("" + league, rank.getStringExtra("leagueid"));
    }

    @Test
    public void questionDetailsShowTheRightOptionAndTheAnswerGiven() throws Exception {
        // Starting now keeps the quiz running, so answers can be posted directly without playing.
        server.setQuizTimes(quiz, 0, 600);
        int[][] given = {{2, 2500}, {3, 4000}, {-1, 0}}; // right, wrong, unanswered
        for (int i = 0; i < 3; i++) {
            // Choices count options from 1: quiz 3017 with i 0 gives question 30171, and option 2
            // gives choice 301713; an option of -1 sends choice 0, the value an unanswered
            // question gets.
            int question = quiz * 10 + i + 1, choice = given[i][0] < 0 ? 0 : question * 10 + given[i][0] + 1;
            post("submit_answer", "user_id=" + user + "&question_id=" + question + "&choice_id=" + choice + "&quiz_id=" + quiz
                    + "&time_stamp=" + given[i][1] + "&contest_joined_id=" + joinedId + "&league_id=" + league);
        }
        // ResultActivity is opened directly with the extras playing would pass, marked as reached
        // from QuestionActivity.
        ResultActivity result = Host.launch(ResultActivity.class, new Intent().putExtra("league_id", "" + league)
                .putExtra("quiz_id", "" + quiz).putExtra("user_id", user).putExtra("league_name", "Movie Buff").putExtra("from", "QuestionActivity"));
        result.findViewById(R.id.tv_question_details).performClick();
        QuestionDetailsActivity details = Host.follow(result, QuestionDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recylerView);
        // Waits on the adapter's count, not the children, since only rows on screen become
        // children.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Stamps of 2500 and 4000 ms are shown as 2.5 and 4 seconds; the unanswered question shows
        // an empty answer and 0 seconds.
        String[][] shown = {{"1. Which city is the home of Bollywood?", "Answer: Mumbai", "Answer Time: 2.5 seconds"},
                {"2. What is the Oscar statuette officially called?", "Answer: Golden Bear", "Answer Time: 4 seconds"},
                {"3. Colour of the carpet at film premieres?", "Answer: ", "Answer Time: 0 seconds"}};
        // Index of each question's right option; only that tick shows, whatever was answered, so
        // question 2 ticks option 0 while its answer reads Golden Bear.
        int[] right = {2, 0, 3};
        int[] ticks = {R.id.img_right1, R.id.img_right2, R.id.img_right3, R.id.img_right4};
        for (int i = 0; i < 3; i++) {
            // Scrolling then idling binds the row; findViewHolderForAdapterPosition returns null
            // for a row that is not laid out.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(shown[i][0], text(row, R.id.tv_question));
            assertEquals(shown[i][1], text(row, R.id.user_answer));
            assertEquals(shown[i][2], text(row, R.id.tv_answer_time));
            for (int k = 0; k < 4; k++) {
                assertEquals(k == right[i] ? View.VISIBLE : View.GONE, row.findViewById(ticks[k]).getVisibility());
            }
        }
    }

    @Test
    public void anUnansweredQuestionIsSentAsChoiceZero() {
        QuestionActivity questions = startPlaying();
        // No tap is made, so the question's whole 10 s runs out; the entry then holds choice 0 and
        // 10000 ms.
        timeUp(questions, 0, 10);
        JsonObject answer = server.entry(joinedId).getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals(0, answer.get("choice_id").getAsInt());
        assertEquals(false, answer.get("right").getAsBoolean());
        assertEquals(10000, server.entry(joinedId).get("time_ms").getAsLong());
    }

    @Test
    public void aContestCancelledDuringPlayShowsContestCancelled() {
        QuestionActivity questions = startPlaying();
        // The tap comes first and the cancellation after, so the cancellation is met when the
        // answer goes out.
        questions.findViewById(OPTIONS[2]).performClick();
        assertTrue(server.cancelContest("" + league));
        // 12200 ms is a 10 s timer plus the 2.2 s that timeUp allows for the send.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(12200));
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().equals("Contest Cancelled"));
        assertEquals("This contest was cancelled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aQuestionScreenClosedBeforeTimeUpSendsNoAnswer() {
        server.setQuizTimes(quiz, 0, 600);
        // A controller instead of Host.launch, so the test can destroy the screen itself.
        ActivityController<QuestionActivity> screen = Robolectric.buildActivity(QuestionActivity.class, new Intent().putExtra("quiz_id", "" + quiz)
                .putExtra("joined_id", joinedId).putExtra("league_id", "" + league).putExtra("league_name", "Movie Buff")).setup();
        Host.waitFor(() -> text(screen.get(), R.id.quiz_questions).length() > 0);
        screen.get().findViewById(OPTIONS[2]).performClick();
        // Destroyed after the tap but before time is up; the 13 s that follow pass both the 10 s
        // timer and the 2 s send delay.
        screen.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(13));
        Host.settle();
        // An empty list shows that neither the tap nor the timer sent anything once the screen had
        // gone.
        assertEquals(0, server.entry(joinedId).getAsJsonArray("answers").size());
    }

    @Test
    public void eachContestRowKeepsOneCountdownUntilTheScreenCloses() {
        // Same extras as startPlaying; a controller again, so the screen can be destroyed on cue.
        ActivityController<ContestViewActivity> screen = Robolectric.buildActivity(ContestViewActivity.class, new Intent().putExtra("quiz_id", quiz)
                .putExtra("quiz_type_id", 3).putExtra("winning_amount", "0").putExtra("from", "UpcomingFragment")).setup();
        RecyclerView joined = screen.get().findViewById(R.id.cust_list_query);
        Host.waitFor(() -> joined.getChildCount() == 1);
        for (int tick = 0; tick < 3; tick++) { // what each tick does: it binds the rows again
            joined.getAdapter().notifyDataSetChanged();
            shadowOf(getMainLooper()).idle();
        }
        // Host.countdowns counts the running timers; rebinding three times must not add one per
        // bind.
        assertEquals(1, Host.countdowns());
        screen.pause().stop().destroy();
        // Destroying the screen must stop the row's countdown.
        assertEquals(0, Host.countdowns());
    }

    @Test
    public void aCancelledContestShowsContestCancelledAndCloses() {
        server.setQuizTimes(quiz, 0, 600);
        // Cancelled before the question screen opens, so its first load already finds it.
        assertTrue(server.cancelContest("" + league));
        QuestionActivity questions = Host.launch(QuestionActivity.class, new Intent().putExtra("quiz_id", "" + quiz)
                .putExtra("joined_id", joinedId).putExtra("league_id", "" + league).putExtra("league_name", "Movie Buff"));
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().equals("Contest Cancelled"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("This contest was cancelled"));
        // OK on the dialog must finish the question screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(questions.isFinishing());
    }

    /** From the contest's row in ContestViewActivity, Play, and the countdown run out once the quiz has started. */
    private QuestionActivity startPlaying() {
        ContestViewActivity view = Host.launch(ContestViewActivity.class, new Intent().putExtra("quiz_id", quiz)
                .putExtra("quiz_type_id", 3).putExtra("winning_amount", "0").putExtra("from", "UpcomingFragment"));
        RecyclerView joined = view.findViewById(R.id.cust_list_query);
        Host.waitFor(() -> joined.getChildCount() == 1);
        // While the quiz is upcoming, the joined row's button reads Play.
        TextView play = joined.getChildAt(0).findViewById(R.id.tv_entry_feee);
        assertEquals("Play", play.getText().toString());
        play.performClick();
        StartExamMainActivity exam = Host.follow(view, StartExamMainActivity.class);
        // The server starts the quiz now, so questions load once the app's countdown ends; that
        // countdown still aims at the start it read. The wait is 61 s (60 s offset plus one) plus
        // how far the server's clock is ahead: 500 ms ahead gives 61500 ms.
        server.setQuizTimes(quiz, 0, 600);
        // The app counts down to start_dt (the server's clock) by the device's clock: run that out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(61000 + server.now() - System.currentTimeMillis()));
        QuestionActivity questions = Host.follow(exam, QuestionActivity.class);
        // The question screen is ready once its question text is filled.
        Host.waitFor(() -> text(questions, R.id.quiz_questions).length() > 0);
        return questions;
    }

    /**
     * Lets question i's timer run out and the app send its answer 2 s later (no further, so the
     * next question's timer has not run yet), then waits for the next question or screen.
     */
    private static void timeUp(QuestionActivity questions, int i, int secondsLeft) {
        // With 17 s left this is 19200 ms; stopping there keeps the next question's timer from
        // expiring too.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(secondsLeft * 1000 + 2200));
        // The last question has no next counter, so the started ResultActivity marks the end
        // instead.
        Host.waitFor(() -> i == 2 ? shadowOf(questions).peekNextStartedActivity() != null
                : text(questions, R.id.total_question).equals((i + 2) + "/3"));
    }

    private static View page(Fragment tab, Class<?> type) {
        // Returns the first child fragment of that type that has a view; a page not yet created
        // fails with AssertionError.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView rows(Fragment tab, Class<?> type) {
        return page(tab, type).findViewById(R.id.listQuery);
    }

    private static String text(View v, int id) {
        // Unchecked cast: the id must name a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject post(String name, String form) throws Exception {
        return Host.api(name, form);
    }
}
