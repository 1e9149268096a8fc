/*
 * Gives typed access to the choose_amount layout: its root, which doubles as the content panel,
 * and its title text. Callers either inflate the layout, which then binds it, or hand an existing
 * view to bind directly. Binding throws a NullPointerException naming the title resource when that
 * child is absent.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class ChooseAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView title;

  private ChooseAmountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPanel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens on the next line,
    // and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout contentPanel = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChooseAmountBinding((LinearLayout) rootView, contentPanel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
