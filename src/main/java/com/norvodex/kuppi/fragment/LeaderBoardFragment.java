/*
 * Shows a league's teams as a vertical list, or a no-results message when the list is empty.
 * newInstance packs the text argument, team list, league id and played flag into the fragment
 * arguments, and onCreate reads them back. onViewCreated builds a CommonRecycleViewAdapter that
 * calls back into getAdapterView for each row. Each row shows points, team name, rank, photo and
 * any winning amount, and tints the signed-in user's row. Once the quiz has been played, tapping a
 * row opens question details for that row's user.
 */
package com.norvodex.kuppi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.QuestionDetailsActivity;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.FragmentLeaderBoard2Binding;
import com.norvodex.kuppi.databinding.ViewJoinTeamFragmentListBinding;
import com.norvodex.kuppi.models.MyTeam;
import com.norvodex.kuppi.models.Profile;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView {
    /**
     * newInstance writes these argument keys and onCreate reads them, so both must use the same
     * key for each value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    FragmentLeaderBoard2Binding binding;
    private Dialog dialog = null;
    CommonRecycleViewAdapter commonRecycleViewAdapter;
    /**
     * Starts empty, so onViewCreated shows the no-results message when no arguments were set.
     */
    List<MyTeam> myTeams = new ArrayList<>();
    private String mParam1;
    private String league_id = "";
    /**
     * Each row bound in getAdapterView overwrites this, so it holds the quiz id of the last bound
     * row. The click handler reads its own local copy instead.
     */
    private String quiz_id = "";
    private String user_id = "";

    /**
     * Compared with "1" to decide whether rows are clickable.
     */
    private String is_played = "";
    public LeaderBoardFragment() {
        // Required empty public constructor
    }

    public static LeaderBoardFragment newInstance(String param1, List<MyTeam> param2, String league_id, String is_played) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // The cast needs the list to implement Serializable, as ArrayList does; any other list
        // type throws ClassCastException here.
        args.putSerializable(ARG_PARAM2, (Serializable) param2);
        args.putString(ARG_PARAM3, league_id);
        args.putString(ARG_PARAM4, is_played);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            // Unchecked cast back to the list that newInstance stored.
            myTeams = (List<MyTeam>) getArguments().getSerializable(ARG_PARAM2);
            league_id = getArguments().getString(ARG_PARAM3);
            is_played = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = binding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        // With three teams the list is shown with three rows; with none, only the message is
        // shown.
        if (myTeams.size() > 0) {
            binding.noMessage.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);

            // Passes this fragment as the ReturnView, so the adapter calls getAdapterView for
            // every row it binds.
            commonRecycleViewAdapter = new CommonRecycleViewAdapter(myTeams, getActivity(), R.layout.view_join_team_fragment_list, LeaderBoardFragment.this, 0);
            binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.list.setHasFixedSize(true);
            binding.list.setAdapter(commonRecycleViewAdapter);
        } else {
            binding.noMessage.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAdapterView(View view, List list, int position, int total) {
        // Reads the team from this fragment's own list rather than the list argument; both are the
        // list handed to the adapter.
        final MyTeam myTeam = myTeams.get(position);
        final ViewJoinTeamFragmentListBinding joinTeamFragmentListBinding = ViewJoinTeamFragmentListBinding.bind(view);
        quiz_id = myTeam.getQuiz_id();
        joinTeamFragmentListBinding.points.setText(myTeam.getPoints() + "");
        joinTeamFragmentListBinding.viewListPlayerName.setText(myTeam.getUser_team_name() + "");
        joinTeamFragmentListBinding.rank.setText(myTeam.getRank());
        // Ids are compared case-insensitively, and the current user's row gets a different tint
        // from all other rows. Both branches set a filter because a recycled row view would
        // otherwise keep the previous row's tint.
        if (Profile.getProfile().getUserId().equalsIgnoreCase(myTeam.getUser_id())) {
            joinTeamFragmentListBinding.mainLayout.getBackground().setColorFilter(Color.parseColor("#F26B6E"), PorterDuff.Mode.SRC_ATOP);
        } else {
            joinTeamFragmentListBinding.mainLayout.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        }
        // The amount is text that must parse as a number. For example, "0" hides the label and
        // "50" shows "Won Amount ₹ 50".
        if (Double.parseDouble(myTeam.getWinning_amount()) > 0) {
            joinTeamFragmentListBinding.tvWinningAmount.setVisibility(View.VISIBLE);
        } else {
            joinTeamFragmentListBinding.tvWinningAmount.setVisibility(View.GONE);
        }
        joinTeamFragmentListBinding.tvWinningAmount.setText("Won Amount \u20B9 " + myTeam.getWinning_amount());
        // The error drawable covers failed loads. The catch covers exceptions thrown while
        // building the request, such as Picasso rejecting an empty path, and shows the default.
        try {
            Picasso.get()
                    .load(myTeam.getPhoto())
                    .error(R.drawable.profile_user)
                    .fit()
                    .placeholder(R.drawable.profile_user)
                    .into(joinTeamFragmentListBinding.userImage);
        } catch (java.lang.Exception ignored) {
            joinTeamFragmentListBinding.userImage.setImageResource(R.drawable.profile_user);
        }
        // Until the quiz is played, rows get no click listener.
        if (is_played.equalsIgnoreCase("1")) {
            joinTeamFragmentListBinding.contentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time from the row's own team, so each row opens its own user's
                    // answers.
                    user_id = myTeam.getUser_id();
                    String quiz_id = myTeam.getQuiz_id();
                    Intent i = new Intent(getActivity(), QuestionDetailsActivity.class);
                    i.putExtra("quiz_id", quiz_id);
                    i.putExtra("league_id", league_id);
                    i.putExtra("user_id", user_id);
                    startActivity(i);
                }
            });
        }
    }
}
