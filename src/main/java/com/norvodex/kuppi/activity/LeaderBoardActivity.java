/*
 * Shows a tabbed pager of three leaderboard pages, weekly, monthly and deposit, each a
 * LeaderBoardCatFragment created with its category key. onCreate inflates the view binding and
 * then calls setData, which attaches a page listener that only logs the selected position. setData
 * then links the tabs and fills the pager.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvodex.kuppi.adpaters.Adapter;
import com.norvodex.kuppi.databinding.ActivityLeaderBoardBinding;
import com.norvodex.kuppi.fragment.LeaderBoardCatFragment;
import com.norvodex.kuppi.utility.Utility;

public class LeaderBoardActivity extends AppCompatActivity {

    /**
     * Set in onCreate before setData runs; every view is reached through it.
     */
    ActivityLeaderBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLeaderBoardBinding.inflate(getLayoutInflater());
        setContentView(binding .getRoot());
        setData();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * The page listener is registered before the adapter is set. Tab linking and page creation
     * happen only when the binding has a viewpager.
     */
    private void setData() {

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Utility.customLog("TAG", "::::Page Selected" + position);
                if(position==0) {
                    Log.e(">>>>>i", "" + position);
                }
                if(position==1) {
                    Log.e(">>>>>i",""+position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (binding.viewpager != null) {

            binding.tabs.setupWithViewPager(binding.viewpager);
            setupViewPager(binding.viewpager);
        }

    }

    /**
     * Page order fixes tab order: position 0 is Weekly, 1 is Monthly and 2 is Deposit. An
     * offscreen limit of 3 keeps up to three pages alive on each side, which covers all three
     * pages, so switching tabs does not recreate them.
     */
    private void setupViewPager(ViewPager viewPager) {
        binding.tabs.setupWithViewPager(viewPager);
        Adapter adapter = new Adapter(getSupportFragmentManager());
        binding.tabs.setVisibility(View.VISIBLE);

        adapter.addFragment(LeaderBoardCatFragment.newInstance("WEEKLY"), "Weekly");
        adapter.addFragment(LeaderBoardCatFragment.newInstance("MONTHLY"), "Monthly");
        adapter.addFragment(LeaderBoardCatFragment.newInstance("DEPOSIT"), "Deposit");

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
    }

}
