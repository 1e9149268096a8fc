/*
 * Binds the fragment_contest layout: a RecyclerView, an ImageView, a Material TabLayout and a
 * ViewPager found by ID, plus the root itself. bind checks the four child IDs in order and throws,
 * naming the first one missing. The root needs no lookup, so activityContestJoined and rootView
 * refer to the same LinearLayout.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvodex.kuppi.R;

public final class FragmentContestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView and getRoot's result, exposed under its own name. It is never
     * looked up, so it needs no null check.
     */
    @NonNull
    public final LinearLayout activityContestJoined;

    @NonNull
    public final RecyclerView categoryRecylerView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TabLayout tabs;

    /**
     * The androidx.viewpager ViewPager class, so the layout's element for this ID must be that
     * class or a subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentContestBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityContestJoined, @NonNull RecyclerView categoryRecylerView,
            @NonNull ImageView imgView, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.activityContestJoined = activityContestJoined;
        this.categoryRecylerView = categoryRecylerView;
        this.imgView = imgView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so that bind gets the layout's own root, which it also uses as
        // activityContestJoined.
        View root = inflater.inflate(R.layout.fragment_contest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root instead of searched for, because findChildViewById looks only
            // below rootView and could never match the root's own ID. The cast throws
            // ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout activityContestJoined = (LinearLayout) rootView;

            // id is set before each of the four lookups, so a break reports the first missing
            // child.
            id = R.id.categoryRecylerView;
            RecyclerView categoryRecylerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecylerView == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView and activityContestJoined are passed as the same view.
            return new FragmentContestBinding((LinearLayout) rootView, activityContestJoined, categoryRecylerView,
                    imgView, tabs, viewPager);
        }
        // getResourceName turns the failed ID into its package:type/entry name so the exception
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
