/*
 * Binds the view_list_gateways layout, whose root is a CardView, to a CircularImageView and two
 * TextViews found by id. bind searches for the three children in order and throws a
 * NullPointerException naming the first absent one. The root is then stored twice, as the private
 * rootView and as the public viewListItem.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;

public final class ViewListGatewaysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView gatewayIcon;

  @NonNull
  public final TextView gatewayeName;

  @NonNull
  public final TextView gatewayeSubtext;

  /**
   * Always the same reference as the root. bind assigns it by cast rather than by lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CardView viewListItem;

  private ViewListGatewaysBinding(@NonNull CardView rootView,
      @NonNull CircularImageView gatewayIcon, @NonNull TextView gatewayeName,
      @NonNull TextView gatewayeSubtext, @NonNull CardView viewListItem) {
    this.rootView = rootView;
    this.gatewayIcon = gatewayIcon;
    this.gatewayeName = gatewayeName;
    this.gatewayeSubtext = gatewayeSubtext;
    this.viewListItem = viewListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListGatewaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListGatewaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and added to parent only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.view_list_gateways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListGatewaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gateway_icon;
      CircularImageView gatewayIcon = ViewBindings.findChildViewById(rootView, id);
      if (gatewayIcon == null) {
        break missingId;
      }

      id = R.id.gatewaye_name;
      TextView gatewayeName = ViewBindings.findChildViewById(rootView, id);
      if (gatewayeName == null) {
        break missingId;
      }

      id = R.id.gatewaye_subtext;
      TextView gatewayeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (gatewayeSubtext == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed, so a wrong root type
      // shows up as a ClassCastException here, after the missing-id checks.
      CardView viewListItem = (CardView) rootView;

      return new ViewListGatewaysBinding((CardView) rootView, gatewayIcon, gatewayeName,
          gatewayeSubtext, viewListItem);
    }
    // id holds whichever of gateway_icon, gatewaye_name or gatewaye_subtext failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
