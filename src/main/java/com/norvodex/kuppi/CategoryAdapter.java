/*
 * Feeds quiz category banners into a RecyclerView and reports each tap, with the whole list and
 * the tapped position, to the OnClickInterfaec callback. How many rows show depends on isExpanded.
 * Collapsed shows at most COLLAPSED_COUNT rows and expanded shows all of them; expandList and
 * collapseList flip the flag and redraw. The toggle arrow's visibility is set once, in the
 * constructor, from the list size at that moment.
 */
package com.norvodex.kuppi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvodex.kuppi.databinding.QuizeCategoryBinding;
import com.norvodex.kuppi.models.QuizTab;

import java.util.List;

/**
 * Quiz category grid for HomeFragment and ContestFragment. Each row shows the category banner;
 * a tap hands the list and position to OnClickInterfaec. While collapsed only the first row of
 * three categories shows, and the arrow image that toggles the list is hidden when there is
 * nothing more to show.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private static final int COLLAPSED_COUNT = 3;
    private Activity activity;
    private List<QuizTab> list;
    private OnClickInterfaec onClickInterfaec;
    /**
     * Starts collapsed, so a new adapter shows at most three rows until expandList is called.
     */
    private boolean isExpanded = false;

    public interface OnClickInterfaec {
        void onClickdata(List<QuizTab> list, int position);
    }

    public CategoryAdapter(Activity activity, List<QuizTab> list, OnClickInterfaec onClickInterfaec, ImageView imgView) {
        this.activity = activity;
        this.list = list;
        this.onClickInterfaec = onClickInterfaec;
        // With three categories or fewer the collapsed view already shows everything, so the arrow
        // is hidden; four categories, for example, leave it visible.
        imgView.setVisibility(list.size() > COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(QuizeCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuizTab quizTab = list.get(position);
        Glide.with(activity).load(quizTab.getBanner()).into(holder.binding.imageView);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it matches the row's current place in the adapter.
                onClickInterfaec.onClickdata(list, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, five categories give 3 rows collapsed and 5 expanded, while two categories
        // give 2 either way.
        return isExpanded ? list.size() : Math.min(list.size(), COLLAPSED_COUNT);
    }

    public void expandList() {
        isExpanded = true;
        notifyDataSetChanged();
    }

    public void collapseList() {
        isExpanded = false;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        QuizeCategoryBinding binding;

        ViewHolder(QuizeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
