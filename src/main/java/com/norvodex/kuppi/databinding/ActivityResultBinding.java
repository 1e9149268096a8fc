/*
 * Finds five views of the result screen by id and keeps them in final fields: the back arrow, the
 * title text and three action texts. bind looks each id up in turn and throws at the first missing
 * one, so every field of a returned binding is non-null. inflate creates the layout and then
 * defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Binds the title, the back arrow and the three actions (ok, view rank, question details) of
 * activity_result.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuestionDetails;

  /**
   * Its layout id is tvTextView itself, while the other ids use underscores (tv_view_rank);
   * lookups must use the exact id as declared.
   */
  @NonNull
  public final TextView tvTextView;

  @NonNull
  public final TextView tvViewRank;

  /**
   * Only bind calls this private constructor, and only after every view has been found.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvOk, @NonNull TextView tvQuestionDetails, @NonNull TextView tvTextView,
      @NonNull TextView tvViewRank) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvOk = tvOk;
    this.tvQuestionDetails = tvQuestionDetails;
    this.tvTextView = tvTextView;
    this.tvViewRank = tvViewRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it size the new root without adding it; addView below adds it
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the return and falls through to the error with id
    // still set to that lookup's id.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_question_details;
      TextView tvQuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetails == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      TextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      id = R.id.tv_view_rank;
      TextView tvViewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRank == null) {
        break missingId;
      }

      return new ActivityResultBinding((LinearLayout) rootView, imgBack, tvOk, tvQuestionDetails,
          tvTextView, tvViewRank);
    }
    // Only the first missing id is reported; the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
