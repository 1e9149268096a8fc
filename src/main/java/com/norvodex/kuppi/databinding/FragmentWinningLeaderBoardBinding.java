/*
 * Binds the winning leaderboard layout: a LinearLayout root with seven required children, made up
 * of three LinearLayouts, a RecyclerView and three TextViews. The one-argument inflate forwards to
 * the three-argument inflate, which inflates, optionally attaches and calls bind. bind searches
 * the seven ids in a fixed order and stops at the first one it cannot find. Only if all seven are
 * found does it call the private constructor. Once built, the instance keeps its final references
 * unchanged.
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

public final class FragmentWinningLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout noTeam;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView tvRankLable;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private and called only from bind, so each argument has already been checked for null there.
   */
  private FragmentWinningLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout listHeader,
      @NonNull LinearLayout noTeam, @NonNull RecyclerView recylerView,
      @NonNull TextView textChange, @NonNull TextView tvRankLable,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.header = header;
    this.listHeader = listHeader;
    this.noTeam = noTeam;
    this.recylerView = recylerView;
    this.textChange = textChange;
    this.tvRankLable = tvRankLable;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinningLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached, with no LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinningLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually if asked. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_winning_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinningLeaderBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The order is header, list_header, no_team, recylerView, textChange, tvRankLable,
    // tvTotalAmount. Whichever comes first among several missing ids is the only one reported.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.no_team;
      LinearLayout noTeam = ViewBindings.findChildViewById(rootView, id);
      if (noTeam == null) {
        break missingId;
      }

      // Both the field and the layout id are spelled recylerView, so the Java name and the XML id
      // have to stay identical.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.textChange;
      TextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.tvRankLable;
      TextView tvRankLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLable == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentWinningLeaderBoardBinding((LinearLayout) rootView, header, listHeader,
          noTeam, recylerView, textChange, tvRankLable, tvTotalAmount);
    }
    // Example: if the first four views are found but textChange is not, id equals R.id.textChange,
    // and the later two lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
