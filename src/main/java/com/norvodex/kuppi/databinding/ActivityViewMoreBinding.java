/*
 * Binds the activity_view_more layout, a LinearLayout root holding a back image, a league header,
 * a RecyclerView and a RelativeLayout. Inflation goes through the three-argument inflate, which
 * hands the root to bind. bind resolves all five children by ID before building the instance
 * through the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutLeauge;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityViewMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout layoutLeauge, @NonNull TextView leagueName,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutLeauge = layoutLeauge;
    this.leagueName = leagueName;
    this.recylerView = recylerView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits a top-level activity layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching never happens inside the inflater; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_view_more, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The five lookups stop at the first gap. If imageBack and recylerView are both missing, the
      // message names imageBack.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutLeauge;
      LinearLayout layoutLeauge = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeauge == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is only cast, not looked up; a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityViewMoreBinding((LinearLayout) rootView, imageBack, layoutLeauge,
          leagueName, recylerView, relativeLayout);
    }
    // id is whatever the last assignment set before the break. If recylerView was missing,
    // getResourceName(R.id.recylerView) gives text ending in :id/recylerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
