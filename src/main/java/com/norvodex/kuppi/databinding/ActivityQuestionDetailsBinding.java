/*
 * Binds the activity_question_details layout: a LinearLayout root holding imgBack, the
 * RecyclerView recylerView and the LinearLayout upcomingNoResult. inflate builds the tree and
 * hands its root to bind. bind looks the three views up in that order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first one it could not find.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final LinearLayout upcomingNoResult;

  /**
   * Private; bind calls it only after all three lookups have returned non-null.
   */
  private ActivityQuestionDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recylerView, @NonNull LinearLayout upcomingNoResult) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recylerView = recylerView;
    this.upcomingNoResult = upcomingNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind needs. Attaching,
    // when asked, is done by the addView below, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if img_back is found but recylerView is not, the break leaves id at
    // R.id.recylerView and the message names that view. upcoming_no_result is then never looked
    // up.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.upcoming_no_result;
      LinearLayout upcomingNoResult = ViewBindings.findChildViewById(rootView, id);
      if (upcomingNoResult == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root; any other class
      // throws ClassCastException.
      return new ActivityQuestionDetailsBinding((LinearLayout) rootView, imgBack, recylerView,
          upcomingNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
