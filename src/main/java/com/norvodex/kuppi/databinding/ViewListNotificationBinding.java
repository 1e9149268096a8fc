/*
 * Binds the view_list_notification layout, whose root is a CardView. inflate builds the tree and
 * hands it to bind, which requires two ImageViews and three TextViews beneath the card before
 * constructing the holder. The children are exposed as public final fields and the card through
 * getRoot, so callers set images and text without their own lookups.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ViewListNotificationBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself. bind's cast to CardView fails with
   * ClassCastException if the layout's root is any other class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView listNotificationImgType;

  @NonNull
  public final TextView listNotificationTvDate;

  @NonNull
  public final TextView listNotificationTvDescription;

  @NonNull
  public final TextView listNotificationTvTitle;

  /**
   * Each argument has passed a null check in bind before this runs; the constructor only stores
   * references.
   */
  private ViewListNotificationBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView listNotificationImgType, @NonNull TextView listNotificationTvDate,
      @NonNull TextView listNotificationTvDescription,
      @NonNull TextView listNotificationTvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.listNotificationImgType = listNotificationImgType;
    this.listNotificationTvDate = listNotificationTvDate;
    this.listNotificationTvDescription = listNotificationTvDescription;
    this.listNotificationTvTitle = listNotificationTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card rather than parent, so bind receives the view it
    // expects. The parent only lends layout parameters until addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Five lookups run in a fixed order, img first and list_notification_tv_title last. The first
    // one that returns null is the one named, even if later ones are missing too.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.list_notification_img_type;
      ImageView listNotificationImgType = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationImgType == null) {
        break missingId;
      }

      id = R.id.list_notification_tv_date;
      TextView listNotificationTvDate = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationTvDate == null) {
        break missingId;
      }

      id = R.id.list_notification_tv_description;
      TextView listNotificationTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationTvDescription == null) {
        break missingId;
      }

      id = R.id.list_notification_tv_title;
      TextView listNotificationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationTvTitle == null) {
        break missingId;
      }

      return new ViewListNotificationBinding((CardView) rootView, img, listNotificationImgType,
          listNotificationTvDate, listNotificationTvDescription, listNotificationTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
