/*
 * Binds the upcoming list layout: a LinearLayout root containing a required RecyclerView and a
 * required LinearLayout. Either inflate overload ends in bind; bind checks both ids and builds the
 * instance through the private constructor. Every reference is final, so an instance always points
 * at the views it was created with.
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

public final class FragmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listQuery;

  @NonNull
  public final LinearLayout upcomingNoMatch;

  /**
   * Reached only from bind, after both listQuery and upcomingNoMatch are known to be non-null.
   */
  private FragmentUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listQuery, @NonNull LinearLayout upcomingNoMatch) {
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
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and attachToParent alone decides whether
    // addView runs. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // listQuery is searched first. A null result leaves id at R.id.listQuery and skips the second
    // lookup.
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

      // A root that is not a LinearLayout throws ClassCastException here instead of producing a
      // binding.
      return new FragmentUpcomingBinding((LinearLayout) rootView, listQuery, upcomingNoMatch);
    }
    // Turns the failing id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
