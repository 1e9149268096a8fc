/*
 * Binds the home layout to typed references: a LinearLayout root, two RecyclerViews, an ImageView,
 * an AutoScrollViewPager from the autoscrollviewpager library and two LinearLayouts. Inflating and
 * binding work in two steps: inflate builds the view tree and bind resolves each child by id. The
 * private constructor runs only after all six lookups succeed, so every public field is non-null
 * on a returned instance.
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

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecylerView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RecyclerView listRecylerView;

  @NonNull
  public final AutoScrollViewPager mainGridVfBanner;

  @NonNull
  public final LinearLayout mainMatch;

  @NonNull
  public final LinearLayout upcomingNoMatch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecylerView, @NonNull ImageView imgView,
      @NonNull RecyclerView listRecylerView, @NonNull AutoScrollViewPager mainGridVfBanner,
      @NonNull LinearLayout mainMatch, @NonNull LinearLayout upcomingNoMatch) {
    this.rootView = rootView;
    this.categoryRecylerView = categoryRecylerView;
    this.imgView = imgView;
    this.listRecylerView = listRecylerView;
    this.mainGridVfBanner = mainGridVfBanner;
    this.mainMatch = mainMatch;
    this.upcomingNoMatch = upcomingNoMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the root itself,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the field order shown. If both main_match and upcoming_no_match are absent,
    // only main_match is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.categoryRecylerView;
      RecyclerView categoryRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecylerView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.listRecylerView;
      RecyclerView listRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecylerView == null) {
        break missingId;
      }

      id = R.id.main_grid_vf_banner;
      // The lookup is typed by the assignment, so the view under main_grid_vf_banner must be an
      // AutoScrollViewPager or a subclass of it.
      AutoScrollViewPager mainGridVfBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainGridVfBanner == null) {
        break missingId;
      }

      id = R.id.main_match;
      LinearLayout mainMatch = ViewBindings.findChildViewById(rootView, id);
      if (mainMatch == null) {
        break missingId;
      }

      id = R.id.upcoming_no_match;
      LinearLayout upcomingNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (upcomingNoMatch == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, categoryRecylerView, imgView,
          listRecylerView, mainGridVfBanner, mainMatch, upcomingNoMatch);
    }
    // The exception carries the resource name, in package:id/name form, instead of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
