/*
 * Binds the layout_slider_fragment layout to typed fields: a LinearLayout root holding a ListView,
 * an EditText and a TextView. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up each child by id and builds the binding only when all three are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class LayoutSliderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listSlider;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView titleSlider;

  private LayoutSliderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listSlider, @NonNull EditText search, @NonNull TextView titleSlider) {
    this.rootView = rootView;
    this.listSlider = listSlider;
    this.search = search;
    this.titleSlider = titleSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_slider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the missing
    // view's id; if list_slider is found but search is not, the message names search.
    missingId: {
      id = R.id.list_slider;
      ListView listSlider = ViewBindings.findChildViewById(rootView, id);
      if (listSlider == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_slider;
      TextView titleSlider = ViewBindings.findChildViewById(rootView, id);
      if (titleSlider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all children exist.
      return new LayoutSliderFragmentBinding((LinearLayout) rootView, listSlider, search,
          titleSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
