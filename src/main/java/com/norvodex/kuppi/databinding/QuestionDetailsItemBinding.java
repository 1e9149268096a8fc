/*
 * Binds the question_details_item layout to typed fields: a LinearLayout root holding five
 * ImageViews and seven TextViews. The inflate methods inflate the layout and pass its root to
 * bind. bind searches the twelve children by id in a fixed order and builds the binding only when
 * all are present. The first missing child stops the search and is reported by resource name in a
 * NullPointerException. A layout change that drops or renames any of these ids therefore fails at
 * bind time.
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

public final class QuestionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five images is a separate field, and bind requires all of them, so none is null
   * after construction.
   */
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgRight3;

  @NonNull
  public final ImageView imgRight4;

  @NonNull
  public final TextView tvAnswerFirst;

  @NonNull
  public final TextView tvAnswerFourth;

  @NonNull
  public final TextView tvAnswerSecond;

  @NonNull
  public final TextView tvAnswerThird;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView userAnswer;

  /**
   * Parameters are positional and several share a type, so swapping two TextView arguments would
   * compile and bind the wrong views; bind must pass them in exactly this order.
   */
  private QuestionDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2, @NonNull ImageView imgRight3,
      @NonNull ImageView imgRight4, @NonNull TextView tvAnswerFirst,
      @NonNull TextView tvAnswerFourth, @NonNull TextView tvAnswerSecond,
      @NonNull TextView tvAnswerThird, @NonNull TextView tvAnswerTime, @NonNull TextView tvQuestion,
      @NonNull TextView userAnswer) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.imgRight3 = imgRight3;
    this.imgRight4 = imgRight4;
    this.tvAnswerFirst = tvAnswerFirst;
    this.tvAnswerFourth = tvAnswerFourth;
    this.tvAnswerSecond = tvAnswerSecond;
    this.tvAnswerThird = tvAnswerThird;
    this.tvAnswerTime = tvAnswerTime;
    this.tvQuestion = tvQuestion;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps attaching in this method;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.question_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after any break it holds the first missing view's id.
    // For instance, if the five images and tv_answer_first are found but tv_answer_fourth is not,
    // the message names tv_answer_fourth. The remaining five TextViews are then never searched.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.img_right3;
      ImageView imgRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight3 == null) {
        break missingId;
      }

      id = R.id.img_right4;
      ImageView imgRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight4 == null) {
        break missingId;
      }

      id = R.id.tv_answer_first;
      TextView tvAnswerFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerFirst == null) {
        break missingId;
      }

      id = R.id.tv_answer_fourth;
      TextView tvAnswerFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerFourth == null) {
        break missingId;
      }

      id = R.id.tv_answer_second;
      TextView tvAnswerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSecond == null) {
        break missingId;
      }

      id = R.id.tv_answer_third;
      TextView tvAnswerThird = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerThird == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.user_answer;
      TextView userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new QuestionDetailsItemBinding((LinearLayout) rootView, imgRight, imgRight1, imgRight2,
          imgRight3, imgRight4, tvAnswerFirst, tvAnswerFourth, tvAnswerSecond, tvAnswerThird,
          tvAnswerTime, tvQuestion, userAnswer);
    }
    // getResourceName maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
