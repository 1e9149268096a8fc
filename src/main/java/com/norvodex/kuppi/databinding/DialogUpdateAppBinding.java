/*
 * Binds the four required views of the dialog_update_app layout, two text views and two buttons,
 * to final fields on a LinearLayout root. inflate builds the tree without letting the inflater
 * attach it, then calls bind. bind finds each view by ID and throws if any is absent, so a
 * returned instance always has every field set.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class DialogUpdateAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msg;

    @NonNull
    public final Button skip;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button update;

    private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView msg, @NonNull Button skip,
            @NonNull TextView titleText, @NonNull Button update) {
        this.rootView = rootView;
        this.msg = msg;
        this.skip = skip;
        this.titleText = titleText;
        this.update = update;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the layout's root layout parameters are left
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach, so bind receives the
        // layout's root rather than parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateAppBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order msg, skip, title_text, update. id is updated before each
        // lookup, so a break leaves the first missing ID in it.
        missingId: {
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.skip;
            Button skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.update;
            Button update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogUpdateAppBinding((LinearLayout) rootView, msg, skip, titleText, update);
        }
        // Converts the failed ID to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
