/*
 * Turns any list into RecyclerView rows of one layout. onCreateViewHolder inflates the layout and
 * onBindViewHolder hands the row view, list, position and tag to the ReturnView callback, which
 * does all the binding. notifyData swaps in another list and redraws.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Generic RecyclerView adapter. It only inflates one layout per row; all binding is done by the
 * ReturnView callback, which gets the row view, the list, the position and the tag given here.
 */
public class CommonRecycleViewAdapter extends RecyclerView.Adapter<CommonRecycleViewAdapter.ViewHolder> {
    /**
     * A raw type, so rows may hold any element type and the callback does the cast.
     */
    private List list;
    private int layout;
    private ReturnView returnView;
    /**
     * Passed back unchanged to the callback, so one callback can tell several adapters apart.
     */
    private int tag;

    public interface ReturnView {
        void getAdapterView(View view, List list, int position, int tag);
    }

    /**
     * The adapter keeps the list object it is given, so callers change that list and then call a
     * notify method. Rows are inflated with the RecyclerView's own context, which carries the
     * activity theme, so context is not kept (some callers pass the application context).
     */
    public CommonRecycleViewAdapter(List list, Context context, int layout, ReturnView returnView, int tag) {
        this.list = list;
        this.layout = layout;
        this.returnView = returnView;
        this.tag = tag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so whatever the callback sets on a row view stays for the next item
        // bound to it unless the callback sets it again.
        returnView.getAdapterView(holder.itemView, list, position, tag);
    }

    @Override
    public int getItemCount() {
        // Follows the current list's size, so callers who add to the list must notify before the
        // new rows appear.
        return list.size();
    }

    /**
     * Switches to the given list and redraws every row.
     */
    public void notifyData(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
