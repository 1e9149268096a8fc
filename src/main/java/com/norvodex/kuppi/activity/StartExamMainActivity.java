/*
 * Counts down to a quiz start time passed in the launching intent and, at zero, opens
 * QuestionActivity with the quiz id, joined id, league id and league name. onCreate binds the
 * views and reads the extras, and onResume builds a fresh timer from the current clock. onPause,
 * onDestroy, the back key and the back arrow all cancel the timer, so no navigation happens after
 * the user leaves.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StartExamMainActivity extends AppCompatActivity {

    private static final String TAG = "StartExamMainActivity";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private String quizId = "";
    private String joinedId = "";
    private String leagueId = "";
    private String startTime = "";
    private String leagueName = "";

    private TextView textView;
    private CountDownTimer countDownTimer;
    private TextView tvTitle;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam_main);
        initViews();
        fetchIntentData();
        setupUI();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputing on every resume measures against the current clock, so time spent paused
        // does not extend the countdown.
        startCountdownTimer();
    }

    private void initViews() {
        textView = findViewById(R.id.timer_count);
        tvTitle = findViewById(R.id.tvtittle);
        imgBack = findViewById(R.id.img_back);
    }

    private void fetchIntentData() {
        Intent intent = getIntent();
        quizId = intent.getStringExtra("quiz_id");
        joinedId = intent.getStringExtra("joined_id");
        Log.e("HHH","StartExamMainActivity = "+joinedId);
        // The league id arrives under the key "leauge_id" and is forwarded to QuestionActivity
        // under "league_id".
        leagueId = intent.getStringExtra("leauge_id");
        startTime = intent.getStringExtra("start_time");
        leagueName = intent.getStringExtra("league_name");
        tvTitle.setText(leagueName);
        Log.d(TAG, "Quiz ID: " + quizId + ", Joined ID: " + joinedId + ", League ID: " + leagueId + ", Start Time: " + startTime);
    }

    private void setupUI() {
    }

    private void startCountdownTimer() {
        // A start time already passed, or one that fails to parse, gives zero or a negative
        // duration. CountDownTimer then calls onFinish as soon as it starts, and the activity
        // navigates straight to the questions.
        long countDownTime = calculateDuration(startTime);

        // The previous timer was already cancelled in onPause, so dropping the reference is enough
        // before building a new one.
        if (countDownTimer != null) {
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimerText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "Countdown Timer Finished");
                navigateToQuestionActivity();
            }
        };

        countDownTimer.start();
    }

    /**
     * Parsed as yyyy-MM-dd HH:mm:ss in the device time zone; the result is the number of
     * milliseconds from now until that moment.
     */
    private long calculateDuration(String startTime) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = formatter.parse(startTime);
            return date != null ? date.getTime() - currentTimeMillis : 0;
        } catch (ParseException e) {
            Log.e(TAG, "Invalid start time format", e);
            return 0;
        }
    }

    private void updateTimerText(long millisUntilFinished) {
        NumberFormat formatter = new DecimalFormat("00");
        // Hours wrap at 24, so whole days are dropped: 90061000 ms is 25 h 1 min 1 s and shows as
        // 01:01:01.
        long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
        long minutes = (millisUntilFinished / (1000 * 60)) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        textView.setText(String.format("%s:%s:%s", formatter.format(hours), formatter.format(minutes), formatter.format(seconds)));
    }

    private void navigateToQuestionActivity() {
        Intent intent = new Intent(StartExamMainActivity.this, QuestionActivity.class);
        intent.putExtra("quiz_id", quizId);
        intent.putExtra("joined_id", joinedId);
        intent.putExtra("league_id", leagueId);
        intent.putExtra("league_name", leagueName);
        startActivity(intent);
        // Finishing removes the countdown screen, so back from the questions does not return here.
        finish();
    }

    private void setupListeners() {
        imgBack.setOnClickListener(v -> {
            cancelTimer();
            finish();
        });
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            Log.d(TAG, "Countdown Timer Cancelled");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        Log.d(TAG, "Activity Paused");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        Log.d(TAG, "Activity Destroyed");
    }

    @Override
    public void onBackPressed() {
        // Cancelling first keeps the timer from firing navigation after the screen has started
        // closing.
        cancelTimer();
        super.onBackPressed();
        finish();
    }


}
