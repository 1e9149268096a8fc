/*
 * Binds R.layout.activity_profile_pic_update, giving typed access to an ImageView and two
 * LinearLayouts, layCamera and layGallery, under a LinearLayout root. inflate produces the view
 * tree, and bind resolves imgView, lay_camera and lay_gallery in that order. bind returns an
 * instance only when all three exist.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityProfilePicUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layCamera;

  @NonNull
  public final LinearLayout layGallery;

  private ActivityProfilePicUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull LinearLayout layCamera,
      @NonNull LinearLayout layGallery) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layCamera = layCamera;
    this.layGallery = layGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePicUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for LayoutParams only. The optional addView below attaches the root, so
    // inflate's return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_profile_pic_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePicUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, with id still holding the failed
    // id.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lay_camera;
      LinearLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.lay_gallery;
      LinearLayout layGallery = ViewBindings.findChildViewById(rootView, id);
      if (layGallery == null) {
        break missingId;
      }

      return new ActivityProfilePicUpdateBinding((LinearLayout) rootView, imgView, layCamera,
          layGallery);
    }
    // For example, if imgView is found but lay_camera is missing, the message carries the resource
    // name of R.id.lay_camera, and lay_gallery is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
