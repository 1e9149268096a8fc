/*
 * Binds the PAN verification layout to typed references for its ten required children under a
 * LinearLayout root. The children are a Button, three EditTexts, an ImageView, a CardView, two
 * TextViews, a ProgressBar and a Spinner. inflate builds the tree from fragment_pan and hands the
 * root to bind. bind looks up the children one by one and calls the private constructor only after
 * all ten are found, so no public field is ever null on an instance. The fields are final and keep
 * the same views for the instance's lifetime.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button panVerifyBtnSubmit;

  @NonNull
  public final EditText panVerifyEdDob;

  @NonNull
  public final EditText panVerifyEdName;

  @NonNull
  public final EditText panVerifyEdPanNumber;

  @NonNull
  public final ImageView panVerifyImgPan;

  @NonNull
  public final CardView panimgCard;

  @NonNull
  public final TextView panimgtext;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView tvStetas;

  /**
   * Parameters are positional and several share a type, three EditTexts and two TextViews, so
   * swapping two arguments of the same type would compile and silently bind the wrong views.
   */
  private FragmentPanBinding(@NonNull LinearLayout rootView, @NonNull Button panVerifyBtnSubmit,
      @NonNull EditText panVerifyEdDob, @NonNull EditText panVerifyEdName,
      @NonNull EditText panVerifyEdPanNumber, @NonNull ImageView panVerifyImgPan,
      @NonNull CardView panimgCard, @NonNull TextView panimgtext, @NonNull ProgressBar progressBar3,
      @NonNull Spinner stateSpinner, @NonNull TextView tvStetas) {
    this.rootView = rootView;
    this.panVerifyBtnSubmit = panVerifyBtnSubmit;
    this.panVerifyEdDob = panVerifyEdDob;
    this.panVerifyEdName = panVerifyEdName;
    this.panVerifyEdPanNumber = panVerifyEdPanNumber;
    this.panVerifyImgPan = panVerifyImgPan;
    this.panimgCard = panimgCard;
    this.panimgtext = panimgtext;
    this.progressBar3 = progressBar3;
    this.stateSpinner = stateSpinner;
    this.tvStetas = tvStetas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached so bind gets the layout root, then attaches by hand when asked. The
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pan, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The ten lookups stop at the first failure. If panimgCard is absent, the first five succeed,
    // id is left at R.id.panimgCard, and the last four children are not looked up.
    missingId: {
      id = R.id.pan_verify_btn_submit;
      Button panVerifyBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (panVerifyBtnSubmit == null) {
        break missingId;
      }

      id = R.id.pan_verify_ed_dob;
      EditText panVerifyEdDob = ViewBindings.findChildViewById(rootView, id);
      if (panVerifyEdDob == null) {
        break missingId;
      }

      id = R.id.pan_verify_ed_name;
      EditText panVerifyEdName = ViewBindings.findChildViewById(rootView, id);
      if (panVerifyEdName == null) {
        break missingId;
      }

      id = R.id.pan_verify_ed_pan_number;
      EditText panVerifyEdPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (panVerifyEdPanNumber == null) {
        break missingId;
      }

      id = R.id.panVerifyImgPan;
      ImageView panVerifyImgPan = ViewBindings.findChildViewById(rootView, id);
      if (panVerifyImgPan == null) {
        break missingId;
      }

      id = R.id.panimgCard;
      CardView panimgCard = ViewBindings.findChildViewById(rootView, id);
      if (panimgCard == null) {
        break missingId;
      }

      id = R.id.panimgtext;
      TextView panimgtext = ViewBindings.findChildViewById(rootView, id);
      if (panimgtext == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      // The assignment types the lookup, so the view under stateSpinner must be a Spinner or a
      // subclass of it.
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.tvStetas;
      TextView tvStetas = ViewBindings.findChildViewById(rootView, id);
      if (tvStetas == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new FragmentPanBinding((LinearLayout) rootView, panVerifyBtnSubmit, panVerifyEdDob,
          panVerifyEdName, panVerifyEdPanNumber, panVerifyImgPan, panimgCard, panimgtext,
          progressBar3, stateSpinner, tvStetas);
    }
    // The exception reports the missing child by its full resource name rather than its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
