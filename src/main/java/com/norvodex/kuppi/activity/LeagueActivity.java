/*
 * Shows a one-page pager holding a TournamentsFragment for the quiz id from the launching intent,
 * under a header showing the sports name, with back and wallet buttons. The sports name and launch
 * source are stored in static fields, so other classes can read them after this screen is created,
 * and each new launch overwrites them.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.Adapter;
import com.norvodex.kuppi.fragment.TournamentsFragment;

public class LeagueActivity extends AppCompatActivity {

    ImageView img_back, img_wallet;
    private TextView tv_jk_quiz;
    /**
     * These static fields are shared by every instance of the activity; the latest onCreate wins.
     */
    public static String sportsName;
    public static int contestJoinedValue;
    private ViewPager viewPager;
    public static String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flicker_contest);
        img_back = findViewById(R.id.img_back);
        img_wallet =  findViewById(R.id.img_wallet);
        tv_jk_quiz = findViewById(R.id.tv_jk_quiz);

        sportsName = getIntent().getStringExtra("sports_name");
        from = getIntent().getStringExtra("from");
        tv_jk_quiz.setText(sportsName);
        viewPager =findViewById(R.id.viewpager);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back behaves the same as the system back action.
                onBackPressed();
            }
        });

        img_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LeagueActivity.this, WalletActivity.class);
                startActivity(intent);
            }
        });

        Adapter adapter = new Adapter(getSupportFragmentManager());
        // Joining the extra to an empty string turns a missing quiz_id into the text "null"
        // instead of a null reference.
        adapter.addFragment(TournamentsFragment.newInstance(""+getIntent().getStringExtra("quiz_id")), "Tournaments");

        viewPager.setAdapter(adapter);
        // With only one page, the offscreen limit has no neighbours to keep.
        viewPager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();

    }

}
