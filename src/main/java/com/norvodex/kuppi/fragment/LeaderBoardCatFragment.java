/*
 * Shows the leaderboards of one type, given through newInstance, and lets the user view a board's
 * description, its prize breakup or its full ranking. onCreate reads the type from the arguments,
 * then onViewCreated attaches a RecyclerView over arrListQuery and calls getData. getData's reply
 * lands in webServiceResponse and refills that shared list. getAdapterView binds each row and
 * wires three taps: the description dialog, calcuateRankData for the breakup bottom sheet, and
 * RankingActivity. The breakup request uses its own anonymous listener, so its reply never reaches
 * the fragment's webServiceResponse, which does not check the request code.
 */
package com.norvodex.kuppi.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.RankingActivity;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.databinding.FragmentLeaderBoardCatBinding;
import com.norvodex.kuppi.models.Leaderboard;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardCatFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {
    /**
     * This is the Bundle key under which newInstance stores the leaderboard type.
     */
    private static final String ARG_PARAM1 = "param1";
    private RecyclerView listQuery;
    /**
     * Holds the leaderboard type read from the arguments. It is sent as the type parameter of the
     * list request and passed on to RankingActivity.
     */
    private String mParam1;
    /**
     * This list is shared with the adapter, so each reply clears and refills it in place.
     */
    ArrayList<Leaderboard> arrListQuery = new ArrayList<>();
    CommonRecycleViewAdapter commonRecycleViewAdapter;
    FragmentLeaderBoardCatBinding binding;
    private LinearLayout layout_NoMessage;

    public LeaderBoardCatFragment() {
        // Required empty public constructor
    }

    /**
     * The type is stored in the arguments, which the framework restores when the fragment is
     * recreated, and onCreate reads it back from there.
     */
    public static LeaderBoardCatFragment newInstance(String param1) {
        LeaderBoardCatFragment fragment = new LeaderBoardCatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLeaderBoardCatBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views are found by id instead of through binding. layout_NoMessage must be set
        // before getData's reply arrives, because every response branch changes its visibility.
        layout_NoMessage = view.findViewById(R.id.no_message);
        listQuery =  view.findViewById(R.id.list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listQuery.setLayoutManager(linearLayoutManager);
        // The fragment is the ReturnView callback for view_list_leaderboard rows.
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(arrListQuery, getActivity(), R.layout.view_list_leaderboard, LeaderBoardCatFragment.this, 0);
        listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        listQuery.setHasFixedSize(true);
        listQuery.setAdapter(commonRecycleViewAdapter);
        // This call comes only after the adapter is attached, because the reply notifies it.
        getData();

    }
    private void getData() {
        String Url = "https://quizhost.example/apiservice/admin_reports/get_leatherboard_list.php";
        String params = "user_id=" + Profile.getProfile().getUserId() + "&type=" + mParam1;
        new WebService(getActivity(), Url, 1, params, true, this).execute();
    }
    @Override
    public void webServiceResponse(JSONObject jsonObject, int what) {

        if (jsonObject != null) {
            try {

                // A missing status key throws, which lands in the catch and shows the empty-state
                // layout.
                String status = jsonObject.getString("status");
                // The list is cleared before the status check, so a non-200 reply also removes
                // rows from an earlier load.
                arrListQuery.clear();
                if (status.equalsIgnoreCase("200")) {
                    layout_NoMessage.setVisibility(View.GONE);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // A 200 reply with an empty result array still counts as no data and shows the
                    // empty-state layout.
                    if (jsonArray.length() > 0) {
                        layout_NoMessage.setVisibility(View.GONE);
                    } else {
                        layout_NoMessage.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                        String lbId = jsonObjectItem.getString("lbId");
                        String type = jsonObjectItem.getString("type");
                        String seriesId = jsonObjectItem.getString("seriesId");
                        String win_count = jsonObjectItem.getString("win_count");
                        String start_dt = jsonObjectItem.getString("start_dt");
                        String end_dt = jsonObjectItem.getString("end_dt");
                        String description = jsonObjectItem.getString("description");
                        String min_amount = jsonObjectItem.getString("min_amount");
                        String seriesName = jsonObjectItem.getString("seriesName");
                        // The constructor arguments follow the order in which the JSON fields are
                        // read above, with seriesName last.
                        Leaderboard leaderboard = new Leaderboard(lbId, type, seriesId, win_count, start_dt, end_dt, description, min_amount, seriesName);
                        arrListQuery.add(leaderboard);
                    }
                    commonRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    // Notifying here empties the list on screen, because arrListQuery was already
                    // cleared.
                    layout_NoMessage.setVisibility(View.VISIBLE);
                    commonRecycleViewAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                layout_NoMessage.setVisibility(View.VISIBLE);
                commonRecycleViewAdapter.notifyDataSetChanged();
            }
        } else {
            // A null reply leaves arrListQuery and the adapter untouched and only shows the
            // empty-state layout.
            layout_NoMessage.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void getAdapterView(View view, List list, int position, int pos) {
        // The item is cast to Leaderboard, the only type this fragment puts in its adapter's list.
        Leaderboard leaderboard = (Leaderboard) list.get(position);
        TextView txt_series_name = view.findViewById(R.id.series_name);
        TextView txt_date = view.findViewById(R.id.date);
        TextView txt_view_more = view.findViewById(R.id.view_more);
        TextView txt_winners = view.findViewById(R.id.winners);
        LinearLayout layout = view.findViewById(R.id.ll_view_rank);
        TextView view_rank = view.findViewById(R.id.ranking);
        txt_series_name.setText(leaderboard.getSeries_name());
        txt_date.setText("" + leaderboard.getDescription());
        // The view-more link appears only for a non-empty description, so a board with no
        // description offers no dialog.
        if (leaderboard.getDescription().length() > 0)
            txt_view_more.setVisibility(View.VISIBLE);
        else
            txt_view_more.setVisibility(View.GONE);

        // Each listener captures this row's leaderboard, so reused row views are rewired with the
        // current item on every bind.
        txt_view_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                more_info_dialog(leaderboard.getDescription());
                            }
                        }
        );
        // A win_count of 10, for example, shows as 10 Winners.
        txt_winners.setText(leaderboard.getWin_count() + " Winners");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping Breakup fetches the prize breakup. Tapping the ranking label opens
                // RankingActivity instead.
                calcuateRankData("" + leaderboard.getLbId());
            }
        });
        // RankingActivity gets the board id, the series name and this fragment's type, each turned
        // into a String by concatenation.
        view_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RankingActivity.class);
                intent.putExtra("lboardId", "" + leaderboard.getLbId());
                intent.putExtra("series_name", "" + leaderboard.getSeries_name());
                intent.putExtra("type", "" + mParam1);
                startActivity(intent);
            }
        });

    }
    /**
     * Opens a plain dialog with no title that shows the full description and closes from its
     * dismiss image.
     */
    private void more_info_dialog(String desc) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_leaderboard_info);
        ImageView frameLayout = dialog.findViewById(R.id.dismiss);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView txt_more_infor = dialog.findViewById(R.id.more_Info_tv);
        txt_more_infor.setText(desc);
        dialog.show();
    }
    /**
     * The breakup request uses request code 2 and an inline listener instead of this fragment, so
     * its reply is parsed apart from the leaderboard list.
     */
    public void calcuateRankData(String lboardId) {
        String Url = "https://quizhost.example/apiservice/admin_reports/get_winner_breakup.php";
        String params = "user_id=" + Profile.getProfile().getUserId() + "&lboard_id=" + lboardId;

        new WebService(getActivity(), Url, 2, params, true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject jsonObject, int what) {


                try {
                    JSONArray jsonArraySecond = null;
                    // Checking for null first keeps a failed request from throwing before the
                    // status is read.
                    if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("200")) {

                        jsonArraySecond = jsonObject.getJSONArray("result");
                        ArrayList<HashMap<String, String>> listRanked = new ArrayList<>();
                        for (int i = 0; i < jsonArraySecond.length(); i++) {
                            // Each breakup row becomes a map with rank and prize keys, which the
                            // row binder in the sheet reads back.
                            HashMap<String, String> map = new HashMap<>();
                            JSONObject jsonObjectItem = jsonArraySecond.getJSONObject(i);
                            map.put("rank", jsonObjectItem.getString("rank"));
                            map.put("prize", jsonObjectItem.getString("prize"));
                            listRanked.add(map);
                        }
                        // The sheet opens only when the breakup has at least one row. An empty
                        // result, a non-200 status or a failed request shows nothing.
                        if (listRanked.size() > 0) {
                            BottomSheetDialog dialog = showBottomSheetDialog(R.layout.dialog_leaderboard_winnerbreakup);
                            // The title is passed as an empty string, so the sheet's title view
                            // shows no text.
                            addRankCalculationData("", listRanked, dialog);

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).execute();
    }

    /**
     * Fills a sheet built by showBottomSheetDialog from dialog_leaderboard_winnerbreakup, then
     * shows it. That layout must contain the dismiss, title and rank_calculation_list views.
     */
    private void addRankCalculationData(String title, ArrayList<HashMap<String, String>> listRanked, BottomSheetDialog dialog) {

        ImageView frameLayout = dialog.findViewById(R.id.dismiss);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView txt_more_infor = dialog.findViewById(R.id.title);
        txt_more_infor.setText(title);
        RecyclerView listQuery = dialog.findViewById(R.id.rank_calculation_list);
        // Each sheet gets a new adapter that binds listRanked rows through an inline ReturnView.
        // It is separate from the fragment's own list adapter.
        CommonRecycleViewAdapter commonRecycleViewAdapter = new CommonRecycleViewAdapter(listRanked, getActivity(), R.layout.view_list_leaderboard_rank_calculation, new CommonRecycleViewAdapter.ReturnView() {
            @Override
            public void getAdapterView(View view, List list, int position, int pos) {
                LinearLayout row = view.findViewById(R.id.row);
                // Rows alternate colours by index: positions 0, 2 and 4 use colorPrimary, and 1, 3
                // and 5 use white.
                if (position % 2 == 0)
                    row.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                else
                    row.setBackgroundColor(getResources().getColor(R.color.white));
                HashMap<String, String> map = listRanked.get(position);
                TextView item_rank_rank = (TextView) view.findViewById(R.id.item_rank_rank);
                TextView item_rank_price = (TextView) view.findViewById(R.id.item_rank_price);
                item_rank_rank.setText(map.get("rank"));
                // The prize gets the rupee sign in front, so a prize of 500 shows as ₹ 500.
                item_rank_price.setText("\u20B9 " + map.get("prize"));
            }
        }, 0);
        listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        listQuery.setHasFixedSize(true);
        listQuery.setAdapter(commonRecycleViewAdapter);
        commonRecycleViewAdapter.notifyDataSetChanged();
        // The sheet is shown only after the list is attached, so it opens already filled.
        dialog.show();


    }
    /**
     * Builds a bottom sheet in the SheetDialog style from the given layout and returns it without
     * showing it. The caller fills and shows it.
     */
    public BottomSheetDialog showBottomSheetDialog(int layout) {
        View view = getLayoutInflater().inflate(layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        dialog.setContentView(view);
        // The sheet behaviour is looked up when the dialog is shown, from the frame with the
        // design_bottom_sheet id.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(com.androidadvance.topsnackbar.R.id.design_bottom_sheet);
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
            behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Swiping the sheet down to hidden also dismisses the dialog, so no empty
                    // dialog stays on screen.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.dismiss();
                    }
                    // Dragging snaps the sheet back to fully expanded
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                }

            });
        });

        return dialog;
    }
}
