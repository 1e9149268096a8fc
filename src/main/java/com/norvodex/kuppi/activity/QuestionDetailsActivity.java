/*
 * Shows how one user answered each question of a quiz. onCreate reads the user, quiz and league
 * ids from the launching Intent, attaches a vertical RecyclerView backed by questionslists, and
 * then posts those ids to the quiz result service. webServiceResponse parses each returned
 * question and its options into QuestionDetalis objects, appends them to that list and refreshes
 * the adapter, switching to the no-result panel when the array is empty. getAdapterView fills each
 * row with the question number and text, the chosen answer and its time, the four options with the
 * correct one highlighted, and a right or wrong mark for the user's pick.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.models.QuestionDetalis;
import com.norvodex.kuppi.models.QuestionDetalisOptions;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionDetailsActivity extends AppCompatActivity  implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {

    RecyclerView recylerView;
    CommonRecycleViewAdapter adapter;
    /**
     * Parsed questions collect here. The list is handed to the adapter in onCreate, and
     * webServiceResponse only appends to it; nothing here clears it.
     */
    ArrayList<QuestionDetalis> questionslists = new ArrayList<>();
    ImageView img_back;
    LinearLayout noResult;
    /**
     * These start empty and are overwritten from the Intent extras in onCreate. getStringExtra
     * gives null for a missing extra, and apicalling's concatenation then sends the text null.
     */
    private String league_id ="";
    private String quiz_id ="";
    private String user_id ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);
        recylerView = findViewById(R.id.recylerView);
        img_back = findViewById(R.id.img_back);
        noResult = findViewById(R.id.upcoming_no_result);
        league_id = getIntent().getStringExtra("league_id");
        quiz_id = getIntent().getStringExtra("quiz_id");
        user_id = getIntent().getStringExtra("user_id");
        // The back arrow just closes this screen; no result is returned to the caller.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(QuestionDetailsActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recylerView.setLayoutManager(manager);
        // The activity passes itself as the ReturnView callback, so each row of
        // question_details_item is filled by getAdapterView below.
        adapter = new CommonRecycleViewAdapter(questionslists, QuestionDetailsActivity.this, R.layout.question_details_item, this, 0);
        // This default LinearLayoutManager replaces the one configured just above; both lay rows
        // out vertically.
        recylerView.setLayoutManager(new LinearLayoutManager(QuestionDetailsActivity.this));
        recylerView.setHasFixedSize(true);
        recylerView.setAdapter(adapter);
        // The request is sent last, after the adapter is attached, so the response handler can
        // notify an adapter that already exists.
        apicalling();
    }

    private void apicalling() {
        // For user 7, quiz 12 and league 3 this builds user_id=7&quiz_id=12&league_id=3. The
        // values are joined exactly as received.
        String data = ("user_id=")
                +user_id
                + ("&")
                + ("quiz_id=")
                + quiz_id
                + ("&")
                + ("league_id=")
                + league_id;
        // The activity is the iWebService listener, so the parsed reply is handled in
        // webServiceResponse with 0 as the request number.
        new WebService(QuestionDetailsActivity.this, "https://quiz-api.example/apiservice/my_quiz_result.php", 0, data, true, this).execute();
    }

    @Override
    public void webServiceResponse(JSONObject data, int apiNo) {
        // A null reply changes nothing: the list stays empty and both panels keep their layout
        // defaults.
        if (data != null) {
            try {
                // The status value is not used, but the key must exist; without it getString
                // throws and control goes straight to the catch.
                data.getString("status");
                JSONArray jsonArray = data.getJSONArray("quiz_questions");
                // Visibility is decided from the array length before parsing, so an empty array
                // shows the no-result panel and hides the list.
                if (jsonArray.length() == 0){
                    noResult.setVisibility(View.VISIBLE);
                    recylerView.setVisibility(View.GONE);
                } else {
                    noResult.setVisibility(View.GONE);
                    recylerView.setVisibility(View.VISIBLE);
                }
                // Every key read below is required. A missing one throws mid-loop, and the
                // questions already appended are kept.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String quiz_id = object.getString("quiz_id");
                    int question_id = object.getInt("question_id");
                    String quiz_type = object.getString("quiz_type");
                    String question = object.getString("question");
                    String choice_id = object.getString("choice_id");
                    String choice = object.getString("choice");
                    String answer_time = object.getString("answer_time");
                    // The options of each question come from its nested questions array and are
                    // collected before the question object is built.
                    JSONArray array  = object.getJSONArray("questions");
                    List<QuestionDetalisOptions> optionslist = new ArrayList<>();
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject jsonObject = array.getJSONObject(j);
                        String choice_idOption = jsonObject.getString("choice_id");
                        int is_right_choice = jsonObject.getInt("is_right_choice");
                        boolean is_right_choice_option;
                        // Only the integer 1 marks the right choice; 0, 2 or any other value is
                        // treated as wrong.
                        if (is_right_choice == 1){
                            is_right_choice_option = true;
                        }else {
                            is_right_choice_option = false;
                        }
                        String choiceOption = jsonObject.getString("choice");
                        QuestionDetalisOptions optionsList = new QuestionDetalisOptions(choice_idOption,is_right_choice_option,choiceOption);
                        optionslist.add(optionsList);
                    }

                    QuestionDetalis qdList = new QuestionDetalis(quiz_id,question_id,quiz_type,question,choice_id,choice,answer_time);
                    qdList.setQuestions(optionslist);
                    questionslists.add(qdList);
                }
                // A single refresh after the whole array is parsed redraws every row at once.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A JSON error above leaves any questions already added in the list; they are shown.
                adapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }
    }

    /**
     * This is called once per visible row with the adapter's list and the row position. It
     * rebuilds every view state in the row because rows are recycled.
     */
    @Override
    public void getAdapterView(View view, List list, int postion, int from) {

        QuestionDetalis qdList = (QuestionDetalis) list.get(postion);
        TextView questions = view.findViewById(R.id.tv_question);
        TextView answer = view.findViewById(R.id.user_answer);
        TextView tvAnswer_time = view.findViewById(R.id.tv_answer_time);
        ImageView imgRight = view.findViewById(R.id.img_right);

        // Numbering is one-based, so position 0 shows as "1. " followed by the question text.
        questions.setText((postion +1) +". "+qdList.getQuestion());
        answer.setText("Answer: "+qdList.getChoice());
        tvAnswer_time.setText("Answer Time: "+qdList.getAnswer_time()+" seconds");

        // The code below reads options 0 to 3 unconditionally, so each question needs at least
        // four options or get throws IndexOutOfBoundsException. Any options after the fourth are
        // never shown.
        List<QuestionDetalisOptions> optionslist = qdList.getQuestions();

        TextView tvFirst = view.findViewById(R.id.tv_answer_first);
        TextView tvSec = view.findViewById(R.id.tv_answer_second);
        TextView tvTh = view.findViewById(R.id.tv_answer_third);
        TextView tvFourth = view.findViewById(R.id.tv_answer_fourth);
        ImageView imgRight1 = view.findViewById(R.id.img_right1);
        ImageView imgRight2 = view.findViewById(R.id.img_right2);
        ImageView imgRight3 = view.findViewById(R.id.img_right3);
        ImageView imgRight4 = view.findViewById(R.id.img_right4);

        tvFirst.setText("A)"+optionslist.get(0).getChoice());
        tvSec.setText("B)"+optionslist.get(1).getChoice());
        tvTh.setText("C)"+optionslist.get(2).getChoice());
        tvFourth.setText("D)"+optionslist.get(3).getChoice());

        // Both branches set the background and the tick, so a recycled row never keeps the
        // highlight of the question it showed before. The other three options repeat the same
        // pattern.
        if (optionslist.get(0).isIs_right_choice()){
            tvFirst.setBackgroundResource(R.drawable.button_selector_theme_bg);
            imgRight1.setVisibility(View.VISIBLE);
        }else {
            tvFirst.setBackgroundResource(R.drawable.edit_box_round_blue);
            imgRight1.setVisibility(View.GONE);
        }
        if (optionslist.get(1).isIs_right_choice()){
            tvSec.setBackgroundResource(R.drawable.button_selector_theme_bg);
            imgRight2.setVisibility(View.VISIBLE);
        }else {
            tvSec.setBackgroundResource(R.drawable.edit_box_round_blue);
            imgRight2.setVisibility(View.GONE);
        }
        if (optionslist.get(2).isIs_right_choice()){
            tvTh.setBackgroundResource(R.drawable.button_selector_theme_bg);
            imgRight3.setVisibility(View.VISIBLE);
        }else {
            tvTh.setBackgroundResource(R.drawable.edit_box_round_blue);
            imgRight3.setVisibility(View.GONE);
        }
        if (optionslist.get(3).isIs_right_choice()){
            tvFourth.setBackgroundResource(R.drawable.button_selector_theme_bg);
            imgRight4.setVisibility(View.VISIBLE);
        }else {
            tvFourth.setBackgroundResource(R.drawable.edit_box_round_blue);
            imgRight4.setVisibility(View.GONE);
        }
        // The mark is made visible again first, because the final else below hides it and a
        // recycled row may arrive hidden.
        imgRight.setVisibility(View.VISIBLE);
        // The user's choice_id is compared with each option in order, and the first match decides.
        // For example, if it equals option C's id and C is not right, the answer gets wrong_bg and
        // the wrong icon.
        if (qdList.getChoice_id().equals(optionslist.get(0).getChoice_id())) {
            if (optionslist.get(0).isIs_right_choice()){
                answer.setBackgroundResource(R.drawable.button_selector_theme_bg);
                imgRight.setImageResource(R.drawable.right);
            }else {
                answer.setBackgroundResource(R.drawable.wrong_bg);
                imgRight.setImageResource(R.drawable.wrong);
            }
        } else  if (qdList.getChoice_id().equals(optionslist.get(1).getChoice_id())) {
            if (optionslist.get(1).isIs_right_choice()){
                answer.setBackgroundResource(R.drawable.button_selector_theme_bg);
                imgRight.setImageResource(R.drawable.right);
            }else {
                answer.setBackgroundResource(R.drawable.wrong_bg);
                imgRight.setImageResource(R.drawable.wrong);
            }
        } else  if (qdList.getChoice_id().equals(optionslist.get(2).getChoice_id())) {
            if (optionslist.get(2).isIs_right_choice()){
                answer.setBackgroundResource(R.drawable.button_selector_theme_bg);
                imgRight.setImageResource(R.drawable.right);
            }else {
                answer.setBackgroundResource(R.drawable.wrong_bg);
                imgRight.setImageResource(R.drawable.wrong);
            }
        } else  if (qdList.getChoice_id().equals(optionslist.get(3).getChoice_id())) {
            if (optionslist.get(3).isIs_right_choice()){
                answer.setBackgroundResource(R.drawable.button_selector_theme_bg);
                imgRight.setImageResource(R.drawable.right);
            }else {
                answer.setBackgroundResource(R.drawable.wrong_bg);
                imgRight.setImageResource(R.drawable.wrong);
            }
        }else {
            // With no matching option, the result icon is hidden and the answer has no background.
            imgRight.setVisibility(View.GONE);
            answer.setBackgroundResource(0);
        }

    }
}
