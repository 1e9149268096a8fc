/*
 * Binds the second leaderboard layout to typed references: a LinearLayout root, a RecyclerView,
 * two LinearLayouts and two TextViews. Either inflate overload creates the view tree from
 * fragment_leader_board2 and then calls bind. bind checks the five children in a fixed order and
 * fails fast on the first one it cannot find.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentLeaderBoard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout noMessage;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView tvRankLable;

  private FragmentLeaderBoard2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout listHeader, @NonNull LinearLayout noMessage,
      @NonNull TextView pointsLabel, @NonNull TextView tvRankLable) {
    this.rootView = rootView;
    this.list = list;
    this.listHeader = listHeader;
    this.noMessage = noMessage;
    this.pointsLabel = pointsLabel;
    this.tvRankLable = tvRankLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so that the layout root, not the parent, is the view handed
    // to bind. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_leader_board2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoard2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // For example, if list is present but list_header is not, id holds R.id.list_header when the
    // block is left. The last three lookups are skipped.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.no_message;
      LinearLayout noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.tvRankLable;
      TextView tvRankLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLable == null) {
        break missingId;
      }

      // The constructor arguments are positional, so pointsLabel and tvRankLable, both TextViews,
      // must keep this order to land in the right fields.
      return new FragmentLeaderBoard2Binding((LinearLayout) rootView, list, listHeader, noMessage,
          pointsLabel, tvRankLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
