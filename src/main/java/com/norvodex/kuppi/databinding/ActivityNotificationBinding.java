/*
 * Binds R.layout.activity_notification, exposing its toolbar, a RecyclerView for the list, and a
 * LinearLayout named notificationLlNoMessage. inflate builds the layout and hands the root to
 * bind. bind resolves the three ids in order and throws on the first one that is absent. getRoot
 * returns the LinearLayout root.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificatioRecyleList;

  @NonNull
  public final LinearLayout notificationLlNoMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificatioRecyleList,
      @NonNull LinearLayout notificationLlNoMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificatioRecyleList = notificatioRecyleList;
    this.notificationLlNoMessage = notificationLlNoMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching through addView afterwards keeps root as
    // the inflated layout instead of parent, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. For example, if the list and the no-message layout are found but
    // the toolbar is not, id is R.id.toolbar when the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.notificatio_recyle_list;
      RecyclerView notificatioRecyleList = ViewBindings.findChildViewById(rootView, id);
      if (notificatioRecyleList == null) {
        break missingId;
      }

      id = R.id.notification_ll_no_message;
      LinearLayout notificationLlNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationLlNoMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, notificatioRecyleList,
          notificationLlNoMessage, toolbar);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
