/*
 * Inflates or wraps the scored_layout view tree and keeps direct references to its root
 * LinearLayout and ten TextViews, so callers can fill them without repeated lookups. Both inflate
 * overloads lead into bind, which finds each child by resource id in a fixed order and only then
 * calls the private constructor. The first id that cannot be found stops the search and is named
 * in a NullPointerException, so an instance exists only when every field is non-null.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ScoredLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSkipQuestion;

  @NonNull
  public final TextView dialogTvAnswerTime;

  @NonNull
  public final TextView dialogTvAttempAns;

  @NonNull
  public final TextView dialogTvCorrectAns;

  @NonNull
  public final TextView dialogTvTotalQuestion;

  @NonNull
  public final TextView dialogTvYourScore;

  @NonNull
  public final TextView tvCurrectQuestionTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuestionDetails;

  @NonNull
  public final TextView tvViewRank;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments as given
   * and does no checking of its own.
   */
  private ScoredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSkipQuestion, @NonNull TextView dialogTvAnswerTime,
      @NonNull TextView dialogTvAttempAns, @NonNull TextView dialogTvCorrectAns,
      @NonNull TextView dialogTvTotalQuestion, @NonNull TextView dialogTvYourScore,
      @NonNull TextView tvCurrectQuestionTime, @NonNull TextView tvOk,
      @NonNull TextView tvQuestionDetails, @NonNull TextView tvViewRank) {
    this.rootView = rootView;
    this.dialogSkipQuestion = dialogSkipQuestion;
    this.dialogTvAnswerTime = dialogTvAnswerTime;
    this.dialogTvAttempAns = dialogTvAttempAns;
    this.dialogTvCorrectAns = dialogTvCorrectAns;
    this.dialogTvTotalQuestion = dialogTvTotalQuestion;
    this.dialogTvYourScore = dialogTvYourScore;
    this.tvCurrectQuestionTime = tvCurrectQuestionTime;
    this.tvOk = tvOk;
    this.tvQuestionDetails = tvQuestionDetails;
    this.tvViewRank = tvViewRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use the parent for layout
    // parameters without attaching, so the returned view is the layout's own root, which is what
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.scored_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only failure path; reaching the return inside it
    // means all ten views were found.
    missingId: {
      id = R.id.dialog_skip_question;
      TextView dialogSkipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipQuestion == null) {
        break missingId;
      }

      id = R.id.dialog_tv_answer_time;
      TextView dialogTvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAnswerTime == null) {
        break missingId;
      }

      id = R.id.dialog_tv_attemp_ans;
      TextView dialogTvAttempAns = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAttempAns == null) {
        break missingId;
      }

      id = R.id.dialog_tv_correct_ans;
      TextView dialogTvCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCorrectAns == null) {
        break missingId;
      }

      id = R.id.dialog_tv_total_question;
      TextView dialogTvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.dialog_tv_your_score;
      TextView dialogTvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvYourScore == null) {
        break missingId;
      }

      id = R.id.tv_currect_question_time;
      TextView tvCurrectQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrectQuestionTime == null) {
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

      id = R.id.tv_view_rank;
      TextView tvViewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is given the root of a different layout.
      return new ScoredLayoutBinding((LinearLayout) rootView, dialogSkipQuestion,
          dialogTvAnswerTime, dialogTvAttempAns, dialogTvCorrectAns, dialogTvTotalQuestion,
          dialogTvYourScore, tvCurrectQuestionTime, tvOk, tvQuestionDetails, tvViewRank);
    }
    // getResourceName turns the failing id into its full resource name for the message; for
    // example, if tv_ok is absent, the message names that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
