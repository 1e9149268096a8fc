/*
 * Binds the transaction history layout: a LinearLayout root with a required RecyclerView and a
 * required LinearLayout. inflate creates the view tree and passes it to bind; bind looks up both
 * ids and hands the results to the private constructor. The three references are final and set
 * once.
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

public final class FragmentTranscationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView custListQuery;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Only bind constructs this type, so every public field is non-null whenever an instance exists.
   */
  private FragmentTranscationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView custListQuery, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.custListQuery = custListQuery;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranscationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranscationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams but is not attached by the inflater. The addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transcation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranscationHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // R.id.cust_list_query is checked before R.id.errorLayout. If both are missing, only
    // cust_list_query appears in the message.
    missingId: {
      id = R.id.cust_list_query;
      RecyclerView custListQuery = ViewBindings.findChildViewById(rootView, id);
      if (custListQuery == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after both children have been found.
      return new FragmentTranscationHistoryBinding((LinearLayout) rootView, custListQuery,
          errorLayout);
    }
    // The NullPointerException is thrown, never a null result, so callers need no null check on
    // the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
