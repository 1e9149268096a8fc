/*
 * Binds the activity_ranking layout, whose LinearLayout root holds twenty-nine named views. These
 * include three sets of player image, name and points views, a set of user image, name, points and
 * rank views, four winning-amount texts, a RecyclerView with a header, and several LinearLayout
 * containers. inflate builds the tree and passes its root to bind. bind finds each view by id and
 * hands all of them to the private constructor, or throws naming the first missing id. Player
 * images and the user image use two different image-view classes from separate libraries.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView imgBack;

  /**
   * The binding attaches no adapter and no layout manager to this RecyclerView. It shows no rows
   * until its holder sets both.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout llPlayer1;

  @NonNull
  public final LinearLayout llPlayer2;

  @NonNull
  public final LinearLayout llPlayer3;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noMessage;

  /**
   * player1 to player3 are CircularImageView, while userImage is CircleImageView. Code that loads
   * images must use each class's own API. Changing a view's class in the layout makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final CircularImageView player1;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player1Points;

  @NonNull
  public final CircularImageView player2;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player2Points;

  @NonNull
  public final CircularImageView player3;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player3Points;

  @NonNull
  public final TextView pointsLabel;

  /**
   * bind looks these up by ids spelled exactly like the fields, including
   * R.id.tvSecondWinningAmout and R.id.tvThriedWinningAmount. The layout must carry those exact
   * ids or bind throws.
   */
  @NonNull
  public final TextView tvFirstWinningAmount;

  @NonNull
  public final TextView tvRankLable;

  @NonNull
  public final TextView tvSecondWinningAmout;

  @NonNull
  public final TextView tvThriedWinningAmount;

  @NonNull
  public final TextView tvUserWinningAmount;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPoints;

  /**
   * All lower case to match R.id.userrank, unlike its camelCase neighbours.
   */
  @NonNull
  public final TextView userrank;

  @NonNull
  public final LinearLayout winnerLayout;

  /**
   * Thirty parameters: the root, then the twenty-nine views in the order bind finds them. They are
   * positional and many share the TextView type, so swapping two arguments in the call at the end
   * of bind would still compile but fill the wrong fields.
   */
  private ActivityRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull ImageView imgBack, @NonNull RecyclerView list,
      @NonNull LinearLayout listHeader, @NonNull LinearLayout llPlayer1,
      @NonNull LinearLayout llPlayer2, @NonNull LinearLayout llPlayer3,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout noMessage,
      @NonNull CircularImageView player1, @NonNull TextView player1Name,
      @NonNull TextView player1Points, @NonNull CircularImageView player2,
      @NonNull TextView player2Name, @NonNull TextView player2Points,
      @NonNull CircularImageView player3, @NonNull TextView player3Name,
      @NonNull TextView player3Points, @NonNull TextView pointsLabel,
      @NonNull TextView tvFirstWinningAmount, @NonNull TextView tvRankLable,
      @NonNull TextView tvSecondWinningAmout, @NonNull TextView tvThriedWinningAmount,
      @NonNull TextView tvUserWinningAmount, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull TextView userPoints, @NonNull TextView userrank,
      @NonNull LinearLayout winnerLayout) {
    // Plain one-to-one stores. No view is checked, changed or wired to another here, so the
    // constructor has no side effects on the tree.
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.imgBack = imgBack;
    this.list = list;
    this.listHeader = listHeader;
    this.llPlayer1 = llPlayer1;
    this.llPlayer2 = llPlayer2;
    this.llPlayer3 = llPlayer3;
    this.mainLayout = mainLayout;
    this.noMessage = noMessage;
    this.player1 = player1;
    this.player1Name = player1Name;
    this.player1Points = player1Points;
    this.player2 = player2;
    this.player2Name = player2Name;
    this.player2Points = player2Points;
    this.player3 = player3;
    this.player3Name = player3Name;
    this.player3Points = player3Points;
    this.pointsLabel = pointsLabel;
    this.tvFirstWinningAmount = tvFirstWinningAmount;
    this.tvRankLable = tvRankLable;
    this.tvSecondWinningAmout = tvSecondWinningAmout;
    this.tvThriedWinningAmount = tvThriedWinningAmount;
    this.tvUserWinningAmount = tvUserWinningAmount;
    this.userImage = userImage;
    this.userName = userName;
    this.userPoints = userPoints;
    this.userrank = userrank;
    this.winnerLayout = winnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object given to bind, so edits through it affect the live tree.
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the result is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; the
    // manual addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-nine lookups in fixed order, stopping at the first missing view. id then holds that
   * view's id for the message. For example, if contentPanel through ll_player2 are found but
   * llPlayer3 is not, the message names llPlayer3 and nothing after it is checked.
   */
  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids mix snake_case and camelCase, while the field names are all camelCase. For example,
    // llPlayer1 comes from R.id.ll_player1 but llPlayer3 from R.id.llPlayer3, so each lookup must
    // use the id exactly as the layout spells it.
    missingId: {
      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      // A view with id list that is not a RecyclerView fails at this assignment with
      // ClassCastException instead of the missing-view message.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.ll_player1;
      LinearLayout llPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer1 == null) {
        break missingId;
      }

      id = R.id.ll_player2;
      LinearLayout llPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer2 == null) {
        break missingId;
      }

      id = R.id.llPlayer3;
      LinearLayout llPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer3 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_message;
      LinearLayout noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.player1;
      CircularImageView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player1Name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player1Points;
      TextView player1Points = ViewBindings.findChildViewById(rootView, id);
      if (player1Points == null) {
        break missingId;
      }

      id = R.id.player2;
      CircularImageView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player2Name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player2Points;
      TextView player2Points = ViewBindings.findChildViewById(rootView, id);
      if (player2Points == null) {
        break missingId;
      }

      id = R.id.player3;
      CircularImageView player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player3Name;
      TextView player3Name = ViewBindings.findChildViewById(rootView, id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player3Points;
      TextView player3Points = ViewBindings.findChildViewById(rootView, id);
      if (player3Points == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstWinningAmount;
      TextView tvFirstWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWinningAmount == null) {
        break missingId;
      }

      id = R.id.tvRankLable;
      TextView tvRankLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLable == null) {
        break missingId;
      }

      id = R.id.tvSecondWinningAmout;
      TextView tvSecondWinningAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondWinningAmout == null) {
        break missingId;
      }

      id = R.id.tvThriedWinningAmount;
      TextView tvThriedWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThriedWinningAmount == null) {
        break missingId;
      }

      id = R.id.tvUserWinningAmount;
      TextView tvUserWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWinningAmount == null) {
        break missingId;
      }

      id = R.id.userImage;
      // userImage is the only CircleImageView lookup. A CircularImageView under this id would
      // still compile, but it throws ClassCastException at this assignment.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPoints;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.userrank;
      TextView userrank = ViewBindings.findChildViewById(rootView, id);
      if (userrank == null) {
        break missingId;
      }

      id = R.id.winner_layout;
      LinearLayout winnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (winnerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout,
      // and the argument order must match the constructor exactly.
      return new ActivityRankingBinding((LinearLayout) rootView, contentPanel, imgBack, list,
          listHeader, llPlayer1, llPlayer2, llPlayer3, mainLayout, noMessage, player1, player1Name,
          player1Points, player2, player2Name, player2Points, player3, player3Name, player3Points,
          pointsLabel, tvFirstWinningAmount, tvRankLable, tvSecondWinningAmout,
          tvThriedWinningAmount, tvUserWinningAmount, userImage, userName, userPoints, userrank,
          winnerLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into package:id/name form,
    // for example ending in :id/winner_layout when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising a NullPointerException here means no instance with a null field can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
