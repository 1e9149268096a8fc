/*
 * Holds direct, typed references to the views of R.layout.activity_navigation_drawer. These are a
 * header RelativeLayout with a CircularImageView, a label and a userID TextView, plus a set of
 * LinearLayout rows. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves all sixteen ids and either returns a fully populated instance or throws. Apart from
 * these references the class holds no state.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;

/**
 * Instances are immutable because every field is final and set once in the private constructor. An
 * instance can only be obtained through bind, directly or via inflate, so every field of an
 * existing instance is non-null.
 */
public final class ActivityNavigationDrawerBinding implements ViewBinding {
  /**
   * The layout's top-level view: the View passed to bind, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout howToPlayLay;

  @NonNull
  public final LinearLayout inviteFrnd;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layaboutUs;

  @NonNull
  public final LinearLayout leaderboardLay;

  @NonNull
  public final LinearLayout leagilites;

  @NonNull
  public final RelativeLayout nvHeader;

  @NonNull
  public final CircularImageView nvHeaderImgPhoto;

  @NonNull
  public final TextView nvHeaderLabel;

  @NonNull
  public final LinearLayout pointSystemLay;

  @NonNull
  public final LinearLayout privacyPolicyLay;

  @NonNull
  public final LinearLayout responsibleGamingLay;

  @NonNull
  public final LinearLayout supportlay;

  @NonNull
  public final LinearLayout tramandcondition;

  @NonNull
  public final TextView userID;

  /**
   * Only stores the references; no lookup or checking happens here, because bind has already
   * confirmed that each argument is non-null.
   */
  private ActivityNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout howToPlayLay,
      @NonNull LinearLayout inviteFrnd, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layaboutUs, @NonNull LinearLayout leaderboardLay,
      @NonNull LinearLayout leagilites, @NonNull RelativeLayout nvHeader,
      @NonNull CircularImageView nvHeaderImgPhoto, @NonNull TextView nvHeaderLabel,
      @NonNull LinearLayout pointSystemLay, @NonNull LinearLayout privacyPolicyLay,
      @NonNull LinearLayout responsibleGamingLay, @NonNull LinearLayout supportlay,
      @NonNull LinearLayout tramandcondition, @NonNull TextView userID) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.howToPlayLay = howToPlayLay;
    this.inviteFrnd = inviteFrnd;
    this.layLogout = layLogout;
    this.layaboutUs = layaboutUs;
    this.leaderboardLay = leaderboardLay;
    this.leagilites = leagilites;
    this.nvHeader = nvHeader;
    this.nvHeaderImgPhoto = nvHeaderImgPhoto;
    this.nvHeaderLabel = nvHeaderLabel;
    this.pointSystemLay = pointSystemLay;
    this.privacyPolicyLay = privacyPolicyLay;
    this.responsibleGamingLay = responsibleGamingLay;
    this.supportlay = supportlay;
    this.tramandcondition = tramandcondition;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so parent is used only to
    // build the root's LayoutParams. Attaching separately through addView keeps inflate's return
    // value the layout root rather than parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_navigation_drawer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationDrawerBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a break it holds the first id that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. Reaching the return
    // inside means all sixteen views were found.
    missingId: {
      id = R.id.faqLayout;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // assignment. An id on a different widget class therefore fails with ClassCastException
      // here, not with the missing-view error.
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      // Checks run in field order. If faqLayout is found but howToPlayLay is absent, id equals
      // R.id.howToPlayLay at the break, the exception names that id, and the later views are never
      // looked up.
      id = R.id.howToPlayLay;
      LinearLayout howToPlayLay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayLay == null) {
        break missingId;
      }

      id = R.id.inviteFrnd;
      LinearLayout inviteFrnd = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrnd == null) {
        break missingId;
      }

      id = R.id.lay_logout;
      LinearLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layabout_us;
      LinearLayout layaboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layaboutUs == null) {
        break missingId;
      }

      id = R.id.leaderboardLay;
      LinearLayout leaderboardLay = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLay == null) {
        break missingId;
      }

      id = R.id.leagilites;
      LinearLayout leagilites = ViewBindings.findChildViewById(rootView, id);
      if (leagilites == null) {
        break missingId;
      }

      id = R.id.nv_header;
      RelativeLayout nvHeader = ViewBindings.findChildViewById(rootView, id);
      if (nvHeader == null) {
        break missingId;
      }

      id = R.id.nv_header_img_photo;
      CircularImageView nvHeaderImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (nvHeaderImgPhoto == null) {
        break missingId;
      }

      id = R.id.nv_header_label;
      TextView nvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (nvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.pointSystemLay;
      LinearLayout pointSystemLay = ViewBindings.findChildViewById(rootView, id);
      if (pointSystemLay == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLay;
      LinearLayout privacyPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLay == null) {
        break missingId;
      }

      id = R.id.responsibleGamingLay;
      LinearLayout responsibleGamingLay = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingLay == null) {
        break missingId;
      }

      id = R.id.supportlay;
      LinearLayout supportlay = ViewBindings.findChildViewById(rootView, id);
      if (supportlay == null) {
        break missingId;
      }

      id = R.id.tramandcondition;
      LinearLayout tramandcondition = ViewBindings.findChildViewById(rootView, id);
      if (tramandcondition == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it happens only after every
      // child lookup has succeeded.
      return new ActivityNavigationDrawerBinding((LinearLayout) rootView, faqLayout, howToPlayLay,
          inviteFrnd, layLogout, layaboutUs, leaderboardLay, leagilites, nvHeader, nvHeaderImgPhoto,
          nvHeaderLabel, pointSystemLay, privacyPolicyLay, responsibleGamingLay, supportlay,
          tramandcondition, userID);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The local
    // shares the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, so a caller never receives a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
