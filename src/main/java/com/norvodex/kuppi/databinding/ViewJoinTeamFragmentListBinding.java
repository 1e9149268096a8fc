/*
 * Binds the view_join_team_fragment_list layout, whose root is a FrameLayout, to typed references
 * for two LinearLayouts, four TextViews and a CircleImageView. bind finds all seven by id below
 * the root in a fixed order and throws a NullPointerException naming the first missing one. The
 * root is cast to FrameLayout and returned with that type from getRoot.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewJoinTeamFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * Unlike the root, this is a child found by the main_layout id, so the layout must contain such
   * a descendant.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView viewListPlayerName;

  /**
   * bind is the only caller and passes the views in the order the fields are declared.
   */
  private ViewJoinTeamFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull LinearLayout mainLayout,
      @NonNull TextView points, @NonNull TextView rank, @NonNull TextView tvWinningAmount,
      @NonNull CircleImageView userImage, @NonNull TextView viewListPlayerName) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.mainLayout = mainLayout;
    this.points = points;
    this.rank = rank;
    this.tvWinningAmount = tvWinningAmount;
    this.userImage = userImage;
    this.viewListPlayerName = viewListPlayerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinTeamFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinTeamFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent after inflation, so parent must then be
    // non-null. Otherwise the caller is responsible for attaching getRoot.
    View root = inflater.inflate(R.layout.view_join_team_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinTeamFragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The view found must be a CircleImageView; a plain ImageView under this id would throw
      // ClassCastException at this assignment.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_list_player_name;
      TextView viewListPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (viewListPlayerName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewJoinTeamFragmentListBinding((FrameLayout) rootView, contentPanel, mainLayout,
          points, rank, tvWinningAmount, userImage, viewListPlayerName);
    }
    // Converts the last assigned id, the one whose lookup returned null, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
