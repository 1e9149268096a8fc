/*
 * Binds the network error layout, a FrameLayout root with one required Button, to a typed
 * reference. The binding is built through inflate, which calls bind, or through bind on an
 * existing root.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button networkBtnTryagain;

  private FragmentNetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull Button networkBtnTryagain) {
    this.rootView = rootView;
    this.networkBtnTryagain = networkBtnTryagain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after a detached inflate keeps the layout root as the view that bind checks.
    View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required. If network_btn_tryagain is missing, the block is left and its
    // resource name goes into the exception.
    missingId: {
      id = R.id.network_btn_tryagain;
      Button networkBtnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (networkBtnTryagain == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentNetworkErrorBinding((FrameLayout) rootView, networkBtnTryagain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
