/*
 * Binds the fragment_complete layout, which has a LinearLayout root, exposing a required
 * RecyclerView and a required LinearLayout. inflate builds the tree, and bind looks both views up
 * by ID, reporting the first absent one by its resource name. A returned instance therefore always
 * holds both views.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentCompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listQuery;

    @NonNull
    public final LinearLayout upcomingNoMatch;

    private FragmentCompleteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listQuery,
            @NonNull LinearLayout upcomingNoMatch) {
        this.rootView = rootView;
        this.listQuery = listQuery;
        this.upcomingNoMatch = upcomingNoMatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind receives the layout's root. Attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompleteBinding bind(@NonNull View rootView) {
        int id;
        // listQuery is checked before upcoming_no_match. id tracks the current lookup, so a break
        // reports whichever was missing first.
        missingId: {
            id = R.id.listQuery;
            RecyclerView listQuery = ViewBindings.findChildViewById(rootView, id);
            if (listQuery == null) {
                break missingId;
            }

            id = R.id.upcoming_no_match;
            LinearLayout upcomingNoMatch = ViewBindings.findChildViewById(rootView, id);
            if (upcomingNoMatch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentCompleteBinding((LinearLayout) rootView, listQuery, upcomingNoMatch);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
