/*
 * Holds typed references to the nineteen views of the activity_question layout that sit beneath
 * its LinearLayout root, so callers read fields instead of searching the tree. Both inflate
 * methods build the tree from that layout and pass its root to bind. bind looks up each view by id
 * in declared field order and calls the private constructor only when every lookup succeeds. The
 * first missing view stops the lookups and raises a NullPointerException naming that resource.
 * Every field is final, so an instance never changes which views it points to.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only way to read it, and it returns the value typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores these references. It sets no text, image, progress or visibility on
   * any of them; that is left to whoever holds the instance.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final ImageView ivCheckImg1;

  @NonNull
  public final ImageView ivCheckImg2;

  @NonNull
  public final ImageView ivCheckImg3;

  @NonNull
  public final ImageView ivCheckImg4;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout linearlayout4;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noQuestion;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final TextView quizQuestions;

  @NonNull
  public final TextView quizTimer;

  @NonNull
  public final TextView totalQuestion;

  @NonNull
  public final TextView tvtittle;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView answer1,
      @NonNull TextView answer2, @NonNull TextView answer3, @NonNull TextView answer4,
      @NonNull ImageView ivCheckImg1, @NonNull ImageView ivCheckImg2,
      @NonNull ImageView ivCheckImg3, @NonNull ImageView ivCheckImg4,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout linearlayout4,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout noQuestion,
      @NonNull ProgressBar questionProgressBar, @NonNull TextView quizQuestions,
      @NonNull TextView quizTimer, @NonNull TextView totalQuestion, @NonNull TextView tvtittle) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.ivCheckImg1 = ivCheckImg1;
    this.ivCheckImg2 = ivCheckImg2;
    this.ivCheckImg3 = ivCheckImg3;
    this.ivCheckImg4 = ivCheckImg4;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.linearlayout3 = linearlayout3;
    this.linearlayout4 = linearlayout4;
    this.mainLayout = mainLayout;
    this.noQuestion = noQuestion;
    this.questionProgressBar = questionProgressBar;
    this.quizQuestions = quizQuestions;
    this.quizTimer = quizTimer;
    this.totalQuestion = totalQuestion;
    this.tvtittle = tvtittle;
  }

  /**
   * Returns the exact object handed to bind, so changes made through it show in the live view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated on its own and attached nowhere. LayoutInflater then
   * has no container to resolve the root's layout_ attributes against, so those attributes are not
   * applied to the root.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. inflate therefore
    // returns the layout's own root rather than parent, which is the view bind needs; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step stores its id before looking it up. A failed lookup breaks out
    // with id still holding that value, so the code after the block knows which view was absent.
    // Later ids are never checked.
    missingId: {
      id = R.id.answer1;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another class fails here with ClassCastException, not with the missing-view exception.
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer3;
      TextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer4;
      TextView answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.iv_check_img1;
      ImageView ivCheckImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg1 == null) {
        break missingId;
      }

      id = R.id.iv_check_img2;
      ImageView ivCheckImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg2 == null) {
        break missingId;
      }

      id = R.id.iv_check_img3;
      ImageView ivCheckImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg3 == null) {
        break missingId;
      }

      id = R.id.iv_check_img4;
      ImageView ivCheckImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg4 == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.linearlayout4;
      LinearLayout linearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout4 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_question;
      LinearLayout noQuestion = ViewBindings.findChildViewById(rootView, id);
      if (noQuestion == null) {
        break missingId;
      }

      id = R.id.question_progress_bar;
      ProgressBar questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.id.quiz_questions;
      TextView quizQuestions = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestions == null) {
        break missingId;
      }

      id = R.id.quiz_timer;
      TextView quizTimer = ViewBindings.findChildViewById(rootView, id);
      if (quizTimer == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestion == null) {
        break missingId;
      }

      id = R.id.tvtittle;
      TextView tvtittle = ViewBindings.findChildViewById(rootView, id);
      if (tvtittle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout; binding any other view class throws ClassCastException.
      return new ActivityQuestionBinding((LinearLayout) rootView, answer1, answer2, answer3,
          answer4, ivCheckImg1, ivCheckImg2, ivCheckImg3, ivCheckImg4, linearlayout1, linearlayout2,
          linearlayout3, linearlayout4, mainLayout, noQuestion, questionProgressBar, quizQuestions,
          quizTimer, totalQuestion, tvtittle);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name, for
    // example the app package followed by :id/quiz_timer when quizTimer was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one of these views therefore fails at bind time, before a caller can
    // ever read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
