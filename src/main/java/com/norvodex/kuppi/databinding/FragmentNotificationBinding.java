/*
 * Binds the notification layout to typed references: a LinearLayout root, a RecyclerView and a
 * LinearLayout. inflate creates the tree from fragment_notification and passes the root to bind.
 * bind resolves both children and builds the instance only when both exist, otherwise it throws
 * with the missing child's name.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificatioRecyleList;

  @NonNull
  public final LinearLayout notificationLlNoMessage;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificatioRecyleList,
      @NonNull LinearLayout notificationLlNoMessage) {
    this.rootView = rootView;
    this.notificatioRecyleList = notificatioRecyleList;
    this.notificationLlNoMessage = notificationLlNoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and adding the root to a
    // container later does not restore them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach stays false. This
    // way the call returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // This requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The RecyclerView is checked first. If it is absent, notification_ll_no_message is never
    // searched and only the first name is reported.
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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentNotificationBinding((LinearLayout) rootView, notificatioRecyleList,
          notificationLlNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
