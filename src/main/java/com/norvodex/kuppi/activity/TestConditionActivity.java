/*
 * Shows the test conditions screen and reads an optional serialized LeagueDetails from the
 * launching intent under the key MLeagueDetails.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.models.LeagueDetails;

public class TestConditionActivity extends AppCompatActivity {
    LeagueDetails leagueDetails;
    Button btn_agree_and_continue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_condition);
        Bundle bundle = getIntent().getExtras();
        // Without extras, leagueDetails stays null.
        if (bundle != null) {
            leagueDetails = (LeagueDetails) bundle.getSerializable("MLeagueDetails");
        }
        btn_agree_and_continue = (Button) findViewById(R.id.btn_agree_and_continue);
        btn_agree_and_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
