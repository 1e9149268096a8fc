/*
 * Binds the tournaments layout: a LinearLayout root holding a RecyclerView, a LinearLayout, and a
 * SwipeRefreshLayout, all required. The one-argument inflate forwards a null parent to the
 * three-argument inflate; that method inflates the layout, optionally adds it to the parent, and
 * calls bind. bind finds the three children in a fixed order, then builds the instance through the
 * private constructor. After that, every reference is final.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentTournamentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noMessage;

  /**
   * The identifier is spelled swipeRefershLayout both here and in the layout id
   * R.id.swipeRefershLayout. Renaming one without the other breaks the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefershLayout;

  private FragmentTournamentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout noMessage, @NonNull SwipeRefreshLayout swipeRefershLayout) {
    this.rootView = rootView;
    this.list = list;
    this.noMessage = noMessage;
    this.swipeRefershLayout = swipeRefershLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is attached only by the addView below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in the order list, no_message, swipeRefershLayout. The first null one stops the
    // search, and its id is the one reported.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_message;
      LinearLayout noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.swipeRefershLayout;
      SwipeRefreshLayout swipeRefershLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefershLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException instead.
      return new FragmentTournamentsBinding((LinearLayout) rootView, list, noMessage,
          swipeRefershLayout);
    }
    // Example: if the list is found but R.id.no_message is not, id still holds R.id.no_message,
    // and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
