/*
 * Finds the support screen's email button, toolbar and WhatsApp row by id and keeps them in final
 * fields. inflate creates the layout and passes its root to bind. bind checks the ids in order and
 * throws at the first one absent, so a returned binding never holds a null view.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

/**
 * Binds the toolbar, the WhatsApp row and the email button of activity_support.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmailUs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wahtasppLay;

  /**
   * Argument order is button, toolbar, row; only bind calls it, once all three are found.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmailUs,
      @NonNull Toolbar toolbar, @NonNull LinearLayout wahtasppLay) {
    this.rootView = rootView;
    this.btnEmailUs = btnEmailUs;
    this.toolbar = toolbar;
    this.wahtasppLay = wahtasppLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout params; attaching, if requested, is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out of this block with id naming the
    // missing view.
    missingId: {
      id = R.id.btn_email_us;
      Button btnEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. The layout must declare that class, or this
      // assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wahtasppLay;
      LinearLayout wahtasppLay = ViewBindings.findChildViewById(rootView, id);
      if (wahtasppLay == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivitySupportBinding((LinearLayout) rootView, btnEmailUs, toolbar, wahtasppLay);
    }
    // The numeric id becomes its full resource name for the message, e.g. package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
