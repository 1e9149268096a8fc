/*
 * Runs a timed multiple-choice quiz screen. On creation it fetches the quiz's questions through
 * WebService with api code 1, parses them into QuestionsList and Options objects, and shows the
 * first one. Each question starts a countdown. A tap only records the choice and how much time was
 * left. The answer is sent when the countdown finishes, with api code 4. A successful reply
 * advances next_question and shows the next question, or opens ResultActivity after the last one.
 * Fields such as next_question, submit_time, selectedChoiceId and is_clicked carry state between
 * the timer, the click listeners and the response callback.
 */
package com.norvodex.kuppi.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.models.Options;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.QuestionsList;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionActivity extends AppCompatActivity implements WebService.iWebService{
    LinearLayout linearlayout1,linearlayout2,linearlayout3,linearlayout4, main_layout,no_question;
    TextView question_tv,timer,answer_tv1,answer_tv2,answer_tv3,answer_tv4,tvtittle;
    /**
     * Filled only by the api code 1 response. next_question is an index into this list and is also
     * used by the timer's onFinish to pick what to submit.
     */
    List<QuestionsList> questionslists = new ArrayList<>();
    int next_question = 0;
    ProgressBar progressBar;
    TextView total_question;
    private Dialog dialog = null;
    private String league_id = "", joined_id = "", quiz_id = "";
    /**
     * Static, so one timer is shared by every instance of this activity. Each new timer cancels
     * the previous one, and onDestroy clears it.
     */
    private static CountDownTimer countDownTimer;
    String click_value = "", league_name = "";
    /**
     * submit_time starts as the full question time in milliseconds and is replaced by the
     * remaining milliseconds when an answer is tapped. onFinish turns it into elapsed time.
     */
    int submit_time = 0, submit_time_int;
    /**
     * Guards submit_answer so only one submission is in flight. It is reset only when the api code
     * 4 response arrives.
     */
    private boolean is_clicked = true;
    private int RESPONSE_CODE_RESULT_ACTIVITY = 1100;
    private long millisUntilFinished1 = 0;
    /**
     * "0" is sent as the choice when the countdown ends without a tap. It is reset to "0" after
     * each submit response.
     */
    String selectedChoiceId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // questions are visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        question_tv = findViewById(R.id.quiz_questions);
        tvtittle = findViewById(R.id.tvtittle);
        timer = findViewById(R.id.quiz_timer);
        answer_tv1 = findViewById(R.id.answer1);
        answer_tv2 = findViewById(R.id.answer2);
        answer_tv3 = findViewById(R.id.answer3);
        answer_tv4 = findViewById(R.id.answer4);
        linearlayout1 = findViewById(R.id.linearlayout1);
        linearlayout2 = findViewById(R.id.linearlayout2);
        linearlayout3 = findViewById(R.id.linearlayout3);
        linearlayout4 = findViewById(R.id.linearlayout4);
        progressBar = findViewById(R.id.question_progress_bar);
        total_question = findViewById(R.id.total_question);
        no_question = findViewById(R.id.no_question);
        main_layout = findViewById(R.id.main_layout);

        quiz_id = getIntent().getStringExtra("quiz_id");
        league_id = getIntent().getStringExtra("league_id");
        joined_id = getIntent().getStringExtra("joined_id");
        Log.e("HHH","QuestionActivity"+joined_id);
        league_name = getIntent().getStringExtra("league_name");
        tvtittle.setText(league_name);

        // Starts the chain. The response comes back through webServiceResponse with apiCode 1, and
        // no question is shown until then.
        quiz_question_api("" + quiz_id);
    }

    private void quiz_question_api(String quizId) {
        String url = "https://quizserver.example/apiservice/quiz_question.php";
        // The body is form-encoded by plain concatenation. The ids are inserted as they are,
        // without URL encoding.
        String request_data = "quiz_id=" + "" + quizId + "&contest_id=" + "" + league_id;
        new WebService(QuestionActivity.this, url, 1, request_data, true, this).execute();
    }

    @Override
    public void webServiceResponse(JSONObject response, int apiCode) {
        // A null response is ignored, so the screen stays as it was. Any JSON or parsing exception
        // below is printed and otherwise swallowed.
        if (response != null) {
            try {
                if (apiCode == 1) {
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        JSONArray jsonArray = response.getJSONArray("quiz_question");
                        Log.e(">>>>>jsonArray", "" + jsonArray.length());
                        // An empty list swaps the main layout for the no-question view. The loop
                        // below then adds nothing.
                        if (jsonArray.length() == 0) {
                            no_question.setVisibility(View.VISIBLE);
                            main_layout.setVisibility(View.GONE);
                        }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The value is discarded, but a missing quiz_type_id key still
                                // throws and stops parsing of all remaining questions.
                                jsonObject.getString("quiz_type_id");
                                int question_id = jsonObject.getInt("question_id");
                                String quiz_id = jsonObject.getString("quiz_id");
                                String question = jsonObject.getString("question");
                                String status = jsonObject.getString("status");
                                String created_dt = jsonObject.getString("created_dt");
                                int question_time = jsonObject.getInt("question_time");
                                JSONArray optionArray = jsonObject.getJSONArray("options");
                                List<Options> optionList = new ArrayList<>();
                                for (int j = 0; j < optionArray.length(); j++) {
                                    JSONObject optionObject = optionArray.getJSONObject(j);
                                    int choice_id = optionObject.getInt("choice_id");
                                    int is_right_choice_int = optionObject.getInt("is_right_choice");
                                    // The server sends 1 for the right choice. Any other integer
                                    // is treated as wrong.
                                    boolean is_right_choice = is_right_choice_int == 1;
                                    String choice = optionObject.getString("choice");

                                    // Create an Options object with the retrieved data
                                    Options options = new Options(choice_id, is_right_choice, choice);
                                    optionList.add(options);
                                }
                                QuestionsList questionsList = new QuestionsList(question_id, quiz_id, question, status, created_dt, question_time);
                                questionsList.setOptions(optionList);
                                questionslists.add(questionsList);
                            }

                        // Always starts from the first question, regardless of next_question.
                        openQuestionPopup(0);
                    } else {
                        showUncancelablePopup(response.getString("msg"));
                    }
                } else if (apiCode == 4) {
                    // Cleared before the status check, so a failed submission also allows the next
                    // submit_answer call.
                    is_clicked = true;
                    selectedChoiceId = "0";
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        next_question = next_question + 1;
                        // Example: with 3 questions, after the third successful submit
                        // next_question becomes 3, which equals size. The result screen opens
                        // instead of another question.
                        if (next_question != questionslists.size()) {
                            openQuestionPopup(next_question);
                        } else {
                            // The result screen gets the quiz_id echoed by the submit response,
                            // not the one received in the intent.
                            String quiz_id = response.getString("quiz_id");
                            Intent intent = new Intent(QuestionActivity.this, ResultActivity.class);
                            intent.putExtra("league_id", league_id);
                            intent.putExtra("quiz_id", quiz_id);
                            intent.putExtra("user_id", Profile.getProfile().getUserId());
                            intent.putExtra("league_name", league_name);
                            intent.putExtra("from", "QuestionActivity");
                            // CLEAR_TOP with SINGLE_TOP reuses an existing ResultActivity in the
                            // back stack and removes activities above it. finish() then removes
                            // this screen as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        showUncancelablePopup(response.getString("msg"));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces any running timer, then fills the question text, the "n/total" counter and the four
     * answers. submit_time is preset to the full question time so that an unanswered question
     * reports zero elapsed time.
     */
    private void openQuestionPopup(int value) {
        submit_time = questionslists.get(value).getQuestion_time() * 1000;
        List<Options> options = questionslists.get(value).getOptions();
        reverseTimer(questionslists.get(value).getQuestion_time(),timer,progressBar);
        question_tv.setText(questionslists.get(value).getQuestion());
        // Example: value 0 of 5 questions shows "1/5".
        total_question.setText((value + 1) + "/" + questionslists.size());
        // Answer texts and listeners are set only when there are at least four options. Options
        // past the fourth are never shown.
        if (options.size() >= 4) {

            answer_tv1.setText(options.get(0).getChoice());
            answer_tv2.setText(options.get(1).getChoice());
            answer_tv3.setText(options.get(2).getChoice());
            answer_tv4.setText(options.get(3).getChoice());

            // Each listener captures this question's options list. A tap records the position and
            // choice id, then stores the remaining milliseconds from the latest tick as
            // submit_time. It does not submit; that waits for the timer's onFinish.
            answer_tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click_value = "1";
                    selectedChoiceId = String.valueOf(options.get(0).getChoice_id()); // Store the selected choice ID
                    ChangeBg(options);
                    submit_time = (int) millisUntilFinished1;
                    Log.e("submit======", "" + submit_time);
                }
            });
            answer_tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click_value = "2";
                    selectedChoiceId = String.valueOf(options.get(1).getChoice_id()); // Store the selected choice ID
                    ChangeBg(options);
                    submit_time = (int) millisUntilFinished1;
                    Log.e("submit======", "" + submit_time);
                }
            });
            answer_tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click_value = "3";
                    selectedChoiceId = String.valueOf(options.get(2).getChoice_id()); // Store the selected choice ID
                    ChangeBg(options);
                    submit_time = (int) millisUntilFinished1;
                    Log.e("submit======", "" + submit_time);
                }
            });
            answer_tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click_value = "4";
                    selectedChoiceId = String.valueOf(options.get(3).getChoice_id()); // Store the selected choice ID
                    ChangeBg(options);
                    submit_time = (int) millisUntilFinished1;
                    Log.e("submit======", "" + submit_time);
                }
            });
        }

    }



    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Uses click_value to find the tapped position, makes the other three answers unclickable and
     * passes that position's layout and correctness to submitAnswer.
     */
    private void ChangeBg(List<Options> options) {
        if (click_value.equalsIgnoreCase("1")) {
            answer_tv2.setClickable(false);
            answer_tv3.setClickable(false);
            answer_tv4.setClickable(false);
            submitAnswer(linearlayout1, options.get(0).isIs_right_choice());
        } else if (click_value.equalsIgnoreCase("2")) {
            answer_tv1.setClickable(false);
            answer_tv3.setClickable(false);
            answer_tv4.setClickable(false);
            submitAnswer(linearlayout2, options.get(1).isIs_right_choice());
        } else if (click_value.equalsIgnoreCase("3")) {
            answer_tv1.setClickable(false);
            answer_tv2.setClickable(false);
            answer_tv4.setClickable(false);
            submitAnswer(linearlayout3, options.get(2).isIs_right_choice());
        } else if (click_value.equalsIgnoreCase("4")) {
            answer_tv1.setClickable(false);
            answer_tv2.setClickable(false);
            answer_tv3.setClickable(false);
            submitAnswer(linearlayout4, options.get(3).isIs_right_choice());
        }

    }

    /**
     * Only changes the background of the selected answer row. Both branches apply the same
     * drawable. The rows are reset to the blue background inside submit_answer's delayed task.
     */
    private void submitAnswer(LinearLayout bg, boolean is_right_choice) {
        if (is_right_choice) {
            bg.setBackgroundResource(R.drawable.button_selector_theme_bg);
        } else {
            bg.setBackgroundResource(R.drawable.button_selector_theme_bg);
        }

    }

    /**
     * Seconds must be positive, since it is the divisor in the progress calculation. Ticks arrive
     * every second until the countdown ends.
     */
    public void reverseTimer(int Seconds, final TextView textView, final ProgressBar progressBar) {
        Log.e(">>>>>QuestTime", "" + Seconds);
        int Seconds1 = Seconds * 1000;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Shows the full count and an empty bar immediately, before the first tick arrives.
        textView.setText(String.valueOf(Seconds));
        progressBar.setProgress(0);

        countDownTimer = new CountDownTimer(Seconds1, 1000) {

            public void onTick(long millisUntilFinished) {
                millisUntilFinished1 = millisUntilFinished;
                // millisUntilFinished is usually a little under a whole second, so adding 1 shows
                // the ceiling. Example: 9995 ms gives 9 + 1 = 10.
                int progress = (int) (millisUntilFinished / 1000);
                progress = progress + 1;
                textView.setText(String.valueOf(progress));

                // Example with Seconds 10: the first tick shows 10, giving (10 - 10 + 1) * 100 /
                // 10 = 10%. The tick showing 1 gives 100%.
                int progressPercentage = ((Seconds - progress + 1) * 100) / Seconds;
                progressBar.setProgress(progressPercentage);
            }

            // The only place an answer is submitted. The countdown always runs to the end even
            // after a tap, and all four answers are locked first.
            public void onFinish() {
                textView.setText(String.valueOf(1));
                answer_tv1.setClickable(false);
                answer_tv2.setClickable(false);
                answer_tv3.setClickable(false);
                answer_tv4.setClickable(false);
                if (next_question < questionslists.size()) {
                    submit_time_int = submit_time;
                    // Elapsed time = full time minus remaining time at the tap. Example: for a 10
                    // s question tapped with 6000 ms left, 10000 - 6000 = 4000 ms. Without a tap,
                    // submit_time still holds the full time, so the result is 0.
                    long user_Submit_time = questionslists.get(next_question).getQuestion_time() * 1000L - submit_time_int;
                    submit_answer("" + questionslists.get(next_question).getQuestion_id(), selectedChoiceId, "" + questionslists.get(next_question).getQuiz_id(), "" + joined_id, user_Submit_time);
                }
            }
        }.start();
    }

    /**
     * Ignored while a previous submission has not been answered. The request is sent two seconds
     * later on the main thread, and the reply goes to webServiceResponse with apiCode 4.
     */
    private void submit_answer(String question_id, String choice_id, String quiz_id, String joined_id, long user_Submit_time) {
        if (is_clicked) {
            is_clicked = false;
            // Cancels the countdown that is calling this method from onFinish and drops the static
            // reference.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The delay keeps the chosen answer's background visible for two seconds before the
            // rows are reset and the request is made.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    linearlayout1.setBackgroundResource(R.drawable.edit_box_round_blue);
                    linearlayout2.setBackgroundResource(R.drawable.edit_box_round_blue);
                    linearlayout3.setBackgroundResource(R.drawable.edit_box_round_blue);
                    linearlayout4.setBackgroundResource(R.drawable.edit_box_round_blue);
                    Log.e(">>>>useTime", "" + user_Submit_time);
                    String url = "https://quizserver.example/apiservice/submit_answer.php";
                    String request_data = "user_id=" + "" + Profile.getProfile().getUserId() + "&question_id=" + "" + question_id + "&choice_id=" + "" + choice_id + "&quiz_id=" + "" + quiz_id + "&time_stamp=" + "" + user_Submit_time + "&contest_joined_id=" + "" + joined_id + "&league_id=" + "" + league_id;
                    new WebService(QuestionActivity.this, url, 4, request_data, true, QuestionActivity.this::webServiceResponse).execute();
                }
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the shared timer so its onFinish cannot submit after leaving. onDestroy cancels it
        // again and clears the field.
        if (countDownTimer != null)
        countDownTimer.cancel();
        super.onBackPressed();
        finish();
    }

    /**
     * Used for any non-200 status from either request. The only way out is OK, which finishes the
     * activity.
     */
    private void showUncancelablePopup(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
        builder.setTitle("Contest Cancelled");
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Together with setCancelable(false), this consumes the back key release so the
                // dialog cannot be closed with back.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        dialog.show();
    }
}
