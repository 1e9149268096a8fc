/*
 * Wraps the refer screen layout: it inflates the layout, finds its twelve required child views by
 * id, and holds them in final public fields next to a private RelativeLayout root. Control always
 * runs the same way: the one-argument inflate calls the three-argument inflate, which calls bind,
 * which calls the private constructor only once every lookup has succeeded. After construction
 * nothing changes, so one instance keeps the same view references for as long as it is held.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentReferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityReferTvCode;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTweeter;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final ImageView llCopy;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button referEarnHistory;

  @NonNull
  public final TextView referralPageMessage;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final ImageView whatappImg;

  /**
   * Private, so bind is the only way to build an instance. It stores arguments without checking
   * them and relies on bind having rejected any null child first.
   */
  private FragmentReferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityReferTvCode, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInsta, @NonNull ImageView imgShare, @NonNull ImageView imgTweeter,
      @NonNull LinearLayout layShare, @NonNull ImageView llCopy, @NonNull TextView msgText,
      @NonNull Button referEarnHistory, @NonNull TextView referralPageMessage,
      @NonNull TextView tvCountText, @NonNull ImageView whatappImg) {
    this.rootView = rootView;
    this.activityReferTvCode = activityReferTvCode;
    this.imgFacebook = imgFacebook;
    this.imgInsta = imgInsta;
    this.imgShare = imgShare;
    this.imgTweeter = imgTweeter;
    this.layShare = layShare;
    this.llCopy = llCopy;
    this.msgText = msgText;
    this.referEarnHistory = referEarnHistory;
    this.referralPageMessage = referralPageMessage;
    this.tvCountText = tvCountText;
    this.whatappImg = whatappImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout rather than View; this narrower return type is allowed
    // because it overrides the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent from which to build
    // LayoutParams for the root's layout attributes. The view gets them only when someone later
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies LayoutParams, and the flag alone decides whether the root is added. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Before each lookup, id is set to the id being searched. When a lookup breaks out, id still
    // names the view that was not found. A full success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.activity_refer_tv_code;
      TextView activityReferTvCode = ViewBindings.findChildViewById(rootView, id);
      if (activityReferTvCode == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInsta;
      ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTweeter;
      ImageView imgTweeter = ViewBindings.findChildViewById(rootView, id);
      if (imgTweeter == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.llCopy;
      ImageView llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.refer_earn_history;
      Button referEarnHistory = ViewBindings.findChildViewById(rootView, id);
      if (referEarnHistory == null) {
        break missingId;
      }

      id = R.id.referral_page_message;
      TextView referralPageMessage = ViewBindings.findChildViewById(rootView, id);
      if (referralPageMessage == null) {
        break missingId;
      }

      id = R.id.tvCountText;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.whatappImg;
      ImageView whatappImg = ViewBindings.findChildViewById(rootView, id);
      if (whatappImg == null) {
        break missingId;
      }

      // If the view passed in is not a RelativeLayout, this cast throws ClassCastException, and it
      // does so only after all twelve children have been found.
      return new FragmentReferBinding((RelativeLayout) rootView, activityReferTvCode, imgFacebook,
          imgInsta, imgShare, imgTweeter, layShare, llCopy, msgText, referEarnHistory,
          referralPageMessage, tvCountText, whatappImg);
    }
    // Example: if imgFacebook and every earlier view are found but imgInsta is not, id equals
    // R.id.imgInsta, the later lookups never run, and the message names imgInsta.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, never a null return, so a caller either gets a fully populated
    // binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
