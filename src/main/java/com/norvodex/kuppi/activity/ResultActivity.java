/*
 * Shows the league name after a quiz and sends the user on to the leaderboard, the question
 * details or back. The from extra chooses the button: coming from QuestionActivity the view-rank
 * button shows and OK is hidden, otherwise the reverse. The back arrow returns RESULT_OK with the
 * launching intent; the other buttons finish without setting a result.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.databinding.ActivityResultBinding;

public class ResultActivity extends AppCompatActivity {
    ActivityResultBinding binding;
    /**
     * The defaults are replaced by getStringExtra, which gives null for a missing extra; from must
     * be present since equalsIgnoreCase is called on it.
     */
    String league_id = "", quiz_id = "", user_id = "", from = "", league_name = "";
    private int RESPONSE_CODE_RESULT_ACTIVITY = 1100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        league_id = intent.getStringExtra("league_id");
        quiz_id = intent.getStringExtra("quiz_id");
        user_id = intent.getStringExtra("user_id");
        from = intent.getStringExtra("from");
        league_name = intent.getStringExtra("league_name");

        binding.tvTextView.setText(league_name);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        if (from.equalsIgnoreCase("QuestionActivity")) {
            binding.tvViewRank.setVisibility(View.VISIBLE);
            binding.tvOk.setVisibility(View.GONE);
        } else {
            binding.tvViewRank.setVisibility(View.GONE);
            binding.tvOk.setVisibility(View.VISIBLE);
        }
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        binding.tvViewRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResultActivity.this, ViewJoinLeaderBoardActivity.class);
                // The leaderboard reads the id under leagueid; the empty-string prefix turns a
                // null league_id into the text null.
                intent.putExtra("leagueid", "" + league_id);
                startActivity(intent);
                // Finishing after starting the next screen removes this result screen from the
                // back stack.
                finish();
            }
        });
        binding.tvQuestionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResultActivity.this, QuestionDetailsActivity.class);
                intent.putExtra("quiz_id", quiz_id);
                intent.putExtra("league_id", league_id);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                finish();
            }
        });
    }
}
