/*
 * Binds the dialog_withdraw_request layout, whose root is a FrameLayout, exposing a button, an
 * edit text and a Material TextInputLayout. inflate produces the tree and calls bind. bind
 * resolves the three IDs in order and throws, naming the first missing one, so the private
 * constructor only ever receives views that were found.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvodex.kuppi.R;

public final class DialogWithdrawRequestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button forgotBtnVerify;

    @NonNull
    public final EditText forgotEdPhone;

    /**
     * A TextInputLayout from the Material Components library. The view under this ID must be one,
     * or the assignment in bind fails.
     */
    @NonNull
    public final TextInputLayout inputLayoutEmail;

    private DialogWithdrawRequestBinding(@NonNull FrameLayout rootView,
                                         @NonNull Button forgotBtnVerify, @NonNull EditText forgotEdPhone,
                                         @NonNull TextInputLayout inputLayoutEmail) {
        this.rootView = rootView;
        this.forgotBtnVerify = forgotBtnVerify;
        this.forgotEdPhone = forgotEdPhone;
        this.inputLayoutEmail = inputLayoutEmail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind gets the layout's root. Attaching, if asked
        // for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdraw_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawRequestBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the current lookup, so on a break it names the first of the three
        // views that is missing.
        missingId: {
            id = R.id.forgot_btn_verify;
            Button forgotBtnVerify = ViewBindings.findChildViewById(rootView, id);
            if (forgotBtnVerify == null) {
                break missingId;
            }

            id = R.id.forgot_ed_phone;
            EditText forgotEdPhone = ViewBindings.findChildViewById(rootView, id);
            if (forgotEdPhone == null) {
                break missingId;
            }

            id = R.id.input_layout_email;
            TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutEmail == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast requires the layout's root to be
            // a FrameLayout.
            return new DialogWithdrawRequestBinding((FrameLayout) rootView, forgotBtnVerify, forgotEdPhone,
                    inputLayoutEmail);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
