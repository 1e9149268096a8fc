/*
 * Binds contest rows for a RecyclerView: fixed fields are filled once per bind, while the start
 * countdown is refreshed by a MyRxBus subscription owned by each row. All subscriptions sit in one
 * CompositeDisposable. It is cleared when the activity reports ON_DESTROY or when the adapter is
 * detached, and detaching also unregisters the lifecycle observer. Tapping a row opens the
 * leaderboard screen and "view more" opens the wider contest list. The entry button either shows a
 * toast or passes the list and position to ClickIntentface.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.ViewJoinLeaderBoardActivity;
import com.norvodex.kuppi.activity.ViewMoreActivity;
import com.norvodex.kuppi.databinding.TournamentRowBinding;
import com.norvodex.kuppi.models.LeagueDataItem;
import com.norvodex.kuppi.utility.MatchCountDown;
import com.norvodex.kuppi.utility.MyRxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Contest rows, each with a countdown that is driven by ticks from MyRxBus. The countdowns stop
 * when the adapter leaves its list or the screen is destroyed.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> implements LifecycleEventObserver {

    private List<LeagueDataItem> data;
    ClickIntentface clickIntentface;
    private Context context;
    /**
     * One container for every row's tick subscription, so a single clear stops all countdowns;
     * unlike dispose, clear leaves it usable for later adds.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public QuizAdapter(FragmentActivity activity, List<LeagueDataItem> data, ClickIntentface clickIntentface) {
        this.context = activity;
        this.data = data;
        this.clickIntentface = clickIntentface;
        // The adapter observes the lifecycle of the activity given here, so that activity's
        // destruction is what ends the countdowns.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without this, ticks would keep updating views and holding the context after the
            // screen is gone.
            disposable.clear();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast back to FragmentActivity holds because the constructor only accepts a
        // FragmentActivity as the context.
        disposable.clear();
        ((FragmentActivity) context).getLifecycle().removeObserver(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tournament_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        LeagueDataItem leagueDataItem = data.get(position);

        holder.tournamentRowBinding.leagueName.setText(leagueDataItem.getTypeName());
        holder.tournamentRowBinding.prize.setText("₹ " + leagueDataItem.getWinningAmount());
        holder.tournamentRowBinding.tvEntryFee.setText("₹ " + leagueDataItem.getEntryFees());
        holder.tournamentRowBinding.tvSpotLeft.setText(leagueDataItem.getSpotLeft() + " Spots Left");
        holder.tournamentRowBinding.tvTotalSopt.setText(leagueDataItem.getContestSize() + " Spots");
        holder.tournamentRowBinding.tvFisrtPrice.setText("₹ " + leagueDataItem.getTopPrize());
        holder.tournamentRowBinding.tvwinners.setText(leagueDataItem.getWinners());
        holder.tournamentRowBinding.displayDt.setText(leagueDataItem.getDisplay_dt());
        // Contest size and spots left arrive as numeric strings; parseInt throws
        // NumberFormatException if either is blank or not a number.
        holder.tournamentRowBinding.horizontalProgressBar.setMax(Integer.parseInt(leagueDataItem.getContestSize()));

        // Example: a size of "100" with "25" left sets max 100 and progress 75.
        int filledSpots = Integer.parseInt(leagueDataItem.getContestSize()) - Integer.parseInt(leagueDataItem.getSpotLeft());
        holder.tournamentRowBinding.horizontalProgressBar.setProgress(filledSpots);
        // On each bus tick the start countdown is recomputed. A row holds one subscription: the one
        // for the item it showed before is disposed when it is bound again.
        if (holder.tick != null) {
            disposable.remove(holder.tick);
        }
        holder.tick = MyRxBus.instanceOf().getEvents().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The text is recomputed from the start date on every tick, so it keeps counting
                // down without a rebind.
                String countTimeDown = MatchCountDown.getCountTimeDownTime(leagueDataItem.getStartDt());
                // Once the text reads "Timeout" (any case), the entry button is greyed and
                // disabled on each later tick as well.
                if (countTimeDown.toString().equalsIgnoreCase("Timeout")) {
                    holder.tournamentRowBinding.startdt.setText(countTimeDown);
                    holder.tournamentRowBinding.entryFees.setBackgroundTintList(ColorStateList.valueOf(context.getResources()
                            .getColor(R.color.grey)));
                    holder.tournamentRowBinding.tvEntryFee.setText("₹ " + leagueDataItem.getEntryFees());
                    holder.tournamentRowBinding.entryFees.setEnabled(false);

                } else {
                    holder.tournamentRowBinding.startdt.setText(countTimeDown);

                }
            }
        });
        // Adding the subscription to the shared container ties it to the adapter-wide clear.
        disposable.add(holder.tick);

        if(leagueDataItem.isLeagueVisible()){

            holder.tournamentRowBinding.relativeLayout.setVisibility(View.VISIBLE);

        }
        else{
            holder.tournamentRowBinding.relativeLayout.setVisibility(View.GONE);
        }

        // The more link shows only when the contest count exceeds 3: a count of 4 shows it, 3
        // hides it.
        if(leagueDataItem.getContest_count()>3){

            holder.tournamentRowBinding.viewMore.setVisibility(View.VISIBLE);
        }else{
            holder.tournamentRowBinding.viewMore.setVisibility(View.GONE);

        }

        // Joined rows only get the grey tint. Unjoined rows restore the default background, drop
        // the tint and re-enable the button, which undoes a timeout state that a recycled view may
        // carry from another item; the next tick disables it again if this contest has also timed
        // out.
        if (leagueDataItem.getIsJoined()) {
            holder.tournamentRowBinding.entryFees.setBackgroundTintList(ColorStateList.valueOf(context.getResources()
                    .getColor(R.color.grey)));
            holder.tournamentRowBinding.tvEntryFee.setText("₹ " + leagueDataItem.getEntryFees());
        } else {
            holder.tournamentRowBinding.entryFees.setBackgroundResource(R.drawable.edit_text_layout);
            holder.tournamentRowBinding.entryFees.setBackgroundTintList(null);
            holder.tournamentRowBinding.tvEntryFee.setText("₹ " + leagueDataItem.getEntryFees());
            holder.tournamentRowBinding.entryFees.setEnabled(true);
        }

        holder.tournamentRowBinding.entryFees.setOnClickListener(v -> {
            // Checks run in order, so a joined contest is reported as joined even when it is full;
            // fullness is detected only by the exact string "0" for spots left.
            if (leagueDataItem.getIsJoined()) {
                Toast.makeText(context, "Already Joined, check My Contest Section", Toast.LENGTH_SHORT).show();

            } else if (leagueDataItem.getSpotLeft().equalsIgnoreCase("0")) {
                Toast.makeText(context, "Contest Full ", Toast.LENGTH_SHORT).show();

            } else {
                // The position captured at bind time is passed with the whole list, so the
                // callback looks the item up itself.
                clickIntentface.clickData(data, position);
            }
        });

        holder.itemView.setOnClickListener(view -> {

            Intent intent = new Intent(context, ViewJoinLeaderBoardActivity.class);

            // Both ids are sent as strings, under the keys "leagueid" and "sportsId", and the
            // latter carries the quiz id; the receiving activity must read these exact keys.
            intent.putExtra("leagueid", String.valueOf(leagueDataItem.getId()));
            intent.putExtra("sportsId", String.valueOf(leagueDataItem.getQuizId()));
            context.startActivity(intent);

        });
        holder.tournamentRowBinding.viewMore.setOnClickListener(view -> {

            Intent intent = new Intent(context, ViewMoreActivity.class);
            // type_id is passed as getTypeid returns it, while quiz_id is converted to a string.
            intent.putExtra("type_id", leagueDataItem.getTypeid());
            intent.putExtra("quiz_id", String.valueOf(leagueDataItem.getQuizId()));
            context.startActivity(intent);

        });
    }




    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TournamentRowBinding tournamentRowBinding;
        /**
         * The row's current bus subscription, or null before the first bind; it is kept so that a
         * rebind can drop it from the container.
         */
        Disposable tick;


        public ViewHolder(View itemView) {
            super(itemView);

            tournamentRowBinding = TournamentRowBinding.bind(itemView);
        }
    }

    /**
     * Called only for entry taps on contests that are neither joined nor full.
     */
    public interface ClickIntentface {
        void clickData(List<LeagueDataItem> leagueDataItemList, int position);
    }

}
