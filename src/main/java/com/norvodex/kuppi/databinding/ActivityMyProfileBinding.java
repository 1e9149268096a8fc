/*
 * Binds the profile screen layout to typed fields. inflate builds R.layout.activity_my_profile and
 * hands the root to bind, which looks up thirty-one views by id in a fixed order. Unlike the other
 * bindings here, the root itself is exposed only through getRoot(), and every public field comes
 * from an id lookup. The first lookup that returns null stops the pass and turns the id into a
 * named error; otherwise one object holding all thirty-one references is returned for the caller
 * to read.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root; bind casts rootView to this type only when building the
   * result, after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id as a field in the my-account binding, but each bind searches only the tree
   * passed to it, so the two fields refer to different views.
   */
  @NonNull
  public final LinearLayout activityMyAccountTranHistory;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final LinearLayout bankLayout;

  /**
   * Typed TextView despite its name, as is btnWallet; btnkyc is the only Button in this binding.
   */
  @NonNull
  public final TextView btnRefer;

  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final Button btnkyc;

  @NonNull
  public final TextView contest;

  @NonNull
  public final TextView emailID;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView fullProfile;

  @NonNull
  public final LinearLayout kycLayout;

  @NonNull
  public final TextView matches;

  @NonNull
  public final TextView name;

  /**
   * Named like a NestedScrollView but typed as a plain ScrollView; the view under
   * R.id.nestedScrollView must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ImageView panIcon;

  @NonNull
  public final LinearLayout panLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Comes from the CircularImageView library, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final CircularImageView profilePic;

  @NonNull
  public final LinearLayout referEarnHistory;

  @NonNull
  public final TextView series;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvTitleContest;

  @NonNull
  public final TextView tvTitleMatches;

  @NonNull
  public final TextView tvTitleSeries;

  @NonNull
  public final TextView tvTitleWins;

  @NonNull
  public final TextView userType;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView wins;

  /**
   * Called only by bind. With thirty-one positional parameters, many of them TextView or
   * LinearLayout in a row, a reordering would compile yet put views in the wrong fields, so the
   * call in bind must keep this order.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyAccountTranHistory, @NonNull ImageView bankIcon,
      @NonNull LinearLayout bankLayout, @NonNull TextView btnRefer, @NonNull TextView btnWallet,
      @NonNull Button btnkyc, @NonNull TextView contest, @NonNull TextView emailID,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailLayout,
      @NonNull TextView fullProfile, @NonNull LinearLayout kycLayout, @NonNull TextView matches,
      @NonNull TextView name, @NonNull ScrollView nestedScrollView, @NonNull ImageView panIcon,
      @NonNull LinearLayout panLayout, @NonNull TextView phone, @NonNull ImageView phoneImage,
      @NonNull LinearLayout phoneLayout, @NonNull CircularImageView profilePic,
      @NonNull LinearLayout referEarnHistory, @NonNull TextView series, @NonNull TextView tvPan,
      @NonNull TextView tvTitleContest, @NonNull TextView tvTitleMatches,
      @NonNull TextView tvTitleSeries, @NonNull TextView tvTitleWins, @NonNull TextView userType,
      @NonNull LinearLayout walletLayout, @NonNull TextView wins) {
    this.rootView = rootView;
    this.activityMyAccountTranHistory = activityMyAccountTranHistory;
    this.bankIcon = bankIcon;
    this.bankLayout = bankLayout;
    this.btnRefer = btnRefer;
    this.btnWallet = btnWallet;
    this.btnkyc = btnkyc;
    this.contest = contest;
    this.emailID = emailID;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.fullProfile = fullProfile;
    this.kycLayout = kycLayout;
    this.matches = matches;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.panIcon = panIcon;
    this.panLayout = panLayout;
    this.phone = phone;
    this.phoneImage = phoneImage;
    this.phoneLayout = phoneLayout;
    this.profilePic = profilePic;
    this.referEarnHistory = referEarnHistory;
    this.series = series;
    this.tvPan = tvPan;
    this.tvTitleContest = tvTitleContest;
    this.tvTitleMatches = tvTitleMatches;
    this.tvTitleSeries = tvTitleSeries;
    this.tvTitleWins = tvTitleWins;
    this.userType = userType;
    this.walletLayout = walletLayout;
    this.wins = wins;
  }

  /**
   * The only public access to the root view, since no field holds it here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed attachToParent false so that root is the inflated LinearLayout
    // rather than the parent; a given parent still supplies layout params, and attaching is done
    // by addView afterwards.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Requires a non-null parent when true; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other two bindings, no root cast precedes the lookups, so even the first
      // failure can report an id.
      id = R.id.activity_my_account_tran_history;
      // The generic lookup casts on assignment: a view of another class under this id throws
      // ClassCastException, while an absent view gives null and the break.
      LinearLayout activityMyAccountTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (activityMyAccountTranHistory == null) {
        break missingId;
      }

      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.btn_refer;
      TextView btnRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefer == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      TextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.btnkyc;
      Button btnkyc = ViewBindings.findChildViewById(rootView, id);
      if (btnkyc == null) {
        break missingId;
      }

      id = R.id.contest;
      TextView contest = ViewBindings.findChildViewById(rootView, id);
      if (contest == null) {
        break missingId;
      }

      id = R.id.emailID;
      TextView emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.full_profile;
      TextView fullProfile = ViewBindings.findChildViewById(rootView, id);
      if (fullProfile == null) {
        break missingId;
      }

      id = R.id.kycLayout;
      LinearLayout kycLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.matches;
      TextView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      // Lookups run in field order, so the first missing id wins; for example, if both name and
      // wins are absent, the error names R.id.name and wins is never searched.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pan_icon;
      ImageView panIcon = ViewBindings.findChildViewById(rootView, id);
      if (panIcon == null) {
        break missingId;
      }

      id = R.id.panLayout;
      LinearLayout panLayout = ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // Requires the view under R.id.profile_pic to be a CircularImageView; a plain ImageView
      // there fails the cast on this line.
      CircularImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.refer_earn_history;
      LinearLayout referEarnHistory = ViewBindings.findChildViewById(rootView, id);
      if (referEarnHistory == null) {
        break missingId;
      }

      id = R.id.series;
      TextView series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tvTitleContest;
      TextView tvTitleContest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContest == null) {
        break missingId;
      }

      id = R.id.tvTitleMatches;
      TextView tvTitleMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMatches == null) {
        break missingId;
      }

      id = R.id.tvTitleSeries;
      TextView tvTitleSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSeries == null) {
        break missingId;
      }

      id = R.id.tvTitleWins;
      TextView tvTitleWins = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWins == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      // The last lookup; once it passes, no id is read again and the return below runs.
      id = R.id.wins;
      TextView wins = ViewBindings.findChildViewById(rootView, id);
      if (wins == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups return non-null; the LinearLayout cast happens
      // here, so a root of another type fails only after the whole pass.
      return new ActivityMyProfileBinding((LinearLayout) rootView, activityMyAccountTranHistory,
          bankIcon, bankLayout, btnRefer, btnWallet, btnkyc, contest, emailID, emailIcon,
          emailLayout, fullProfile, kycLayout, matches, name, nestedScrollView, panIcon, panLayout,
          phone, phoneImage, phoneLayout, profilePic, referEarnHistory, series, tvPan,
          tvTitleContest, tvTitleMatches, tvTitleSeries, tvTitleWins, userType, walletLayout, wins);
    }
    // id still holds the constant of the lookup that broke out. getResourceName renders it as
    // package:id/name, for example ending in id/name for the case above, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with that name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
