/*
 * Binds the match_list_view2 layout to typed fields: a LinearLayout root holding a CardView and
 * five TextViews. Both inflate methods route through bind, which looks the six children up by id
 * in a fixed order. It constructs the binding only once all six are found. The first missing child
 * ends the lookup and is reported by resource name in a NullPointerException, and views after it
 * are never searched.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class MatchListView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispalyDate;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView tvTotalUserJoined;

  @NonNull
  public final TextView winingAmount;

  private MatchListView2Binding(@NonNull LinearLayout rootView, @NonNull TextView dispalyDate,
      @NonNull CardView mainContent, @NonNull TextView name, @NonNull TextView prize,
      @NonNull TextView tvTotalUserJoined, @NonNull TextView winingAmount) {
    this.rootView = rootView;
    this.dispalyDate = dispalyDate;
    this.mainContent = mainContent;
    this.name = name;
    this.prize = prize;
    this.tvTotalUserJoined = tvTotalUserJoined;
    this.winingAmount = winingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params; addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.match_list_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchListView2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every missing child: id is set before each
    // search, so after a break it names the view that was not found. For example, if dispalyDate
    // and mainContent are found but name is not, id equals R.id.name and the message reports it.
    missingId: {
      id = R.id.dispalyDate;
      TextView dispalyDate = ViewBindings.findChildViewById(rootView, id);
      if (dispalyDate == null) {
        break missingId;
      }

      id = R.id.mainContent;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.tv_total_user_joined;
      TextView tvTotalUserJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUserJoined == null) {
        break missingId;
      }

      id = R.id.wining_amount;
      TextView winingAmount = ViewBindings.findChildViewById(rootView, id);
      if (winingAmount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new MatchListView2Binding((LinearLayout) rootView, dispalyDate, mainContent, name,
          prize, tvTotalUserJoined, winingAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
