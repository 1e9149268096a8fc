/*
 * Binds the fragment_bank layout's ten required views under a LinearLayout root: four edit texts,
 * a submit button, an image, a CardView, two text views and a progress bar. inflate builds the
 * tree and hands it to bind. bind looks up each ID in declaration order and keeps the current one
 * in id, so a failed lookup can be named in the thrown message. Otherwise the private constructor
 * stores the views in final fields, and getRoot returns the root.
 */
package com.norvodex.kuppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvodex.kuppi.R;

public final class FragmentBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText bankEdAccountNo;

    @NonNull
    public final EditText bankEdEdIfcsCode;

    @NonNull
    public final EditText bankEdName;

    @NonNull
    public final EditText bankEdReAccountNo;

    @NonNull
    public final Button bankVerifyBtnSubmit;

    @NonNull
    public final ImageView bankimg;

    /**
     * Typed as the androidx CardView, so the view with this ID must be that class or a subclass.
     */
    @NonNull
    public final CardView bankimgCard;

    @NonNull
    public final TextView bankimgtext;

    @NonNull
    public final TextView banktext;

    @NonNull
    public final ProgressBar progressBar2;

    /**
     * Private, so every instance comes from bind with all ten views already found.
     */
    private FragmentBankBinding(@NonNull LinearLayout rootView,
            @NonNull EditText bankEdAccountNo, @NonNull EditText bankEdEdIfcsCode, @NonNull EditText bankEdName,
            @NonNull EditText bankEdReAccountNo, @NonNull Button bankVerifyBtnSubmit, @NonNull ImageView bankimg,
            @NonNull CardView bankimgCard, @NonNull TextView bankimgtext, @NonNull TextView banktext,
            @NonNull ProgressBar progressBar2) {
        this.rootView = rootView;
        this.bankEdAccountNo = bankEdAccountNo;
        this.bankEdEdIfcsCode = bankEdEdIfcsCode;
        this.bankEdName = bankEdName;
        this.bankEdReAccountNo = bankEdReAccountNo;
        this.bankVerifyBtnSubmit = bankVerifyBtnSubmit;
        this.bankimg = bankimg;
        this.bankimgCard = bankimgCard;
        this.bankimgtext = bankimgtext;
        this.banktext = banktext;
        this.progressBar2 = progressBar2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout parameters from the
        // XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build matching layout parameters, while false keeps the
        // layout's own root as the return value for bind.
        View root = inflater.inflate(R.layout.fragment_bank, parent, false);
        // Attaching requires a non-null parent; a null parent here fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so only the first missing view is
        // reported. For example, with bankimg absent, the message names id/bankimg, and the later
        // lookups never run.
        missingId: {
            id = R.id.bank_ed_account_no;
            EditText bankEdAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (bankEdAccountNo == null) {
                break missingId;
            }

            // The ID name must match the layout's android:id exactly. Renaming it in the layout
            // removes this R.id constant, and this line stops compiling.
            id = R.id.bank_ed_ed_ifcs_code;
            EditText bankEdEdIfcsCode = ViewBindings.findChildViewById(rootView, id);
            if (bankEdEdIfcsCode == null) {
                break missingId;
            }

            id = R.id.bank_ed_name;
            EditText bankEdName = ViewBindings.findChildViewById(rootView, id);
            if (bankEdName == null) {
                break missingId;
            }

            id = R.id.bank_ed_re_account_no;
            EditText bankEdReAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (bankEdReAccountNo == null) {
                break missingId;
            }

            id = R.id.bank_verify_btn_submit;
            Button bankVerifyBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bankVerifyBtnSubmit == null) {
                break missingId;
            }

            id = R.id.bankimg;
            ImageView bankimg = ViewBindings.findChildViewById(rootView, id);
            if (bankimg == null) {
                break missingId;
            }

            id = R.id.bankimgCard;
            CardView bankimgCard = ViewBindings.findChildViewById(rootView, id);
            if (bankimgCard == null) {
                break missingId;
            }

            id = R.id.bankimgtext;
            TextView bankimgtext = ViewBindings.findChildViewById(rootView, id);
            if (bankimgtext == null) {
                break missingId;
            }

            id = R.id.banktext;
            TextView banktext = ViewBindings.findChildViewById(rootView, id);
            if (banktext == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast requires the layout's root to
            // be a LinearLayout.
            return new FragmentBankBinding((LinearLayout) rootView, bankEdAccountNo, bankEdEdIfcsCode, bankEdName,
                    bankEdReAccountNo, bankVerifyBtnSubmit, bankimg, bankimgCard, bankimgtext, banktext, progressBar2);
        }
        // getResourceName converts the failed ID to its package:type/entry form so the exception
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
