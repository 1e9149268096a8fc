/*
 * A fixed-length code entry field. One length value, read once from the editextCount attribute,
 * sets both the input cap and the "full" test, so the watcher can tell a complete code from a
 * partial one just by comparing lengths. After every edit the watcher calls back on the
 * constructor's Context.
 */
package com.norvodex.kuppi.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norvodex.kuppi.R;

/**
 * Code entry field taking at most editextCount characters (default 6). When its Context (the
 * hosting activity) implements onFinishListerner, every edit reports onFinish with the code once
 * the field is full, and onPending otherwise.
 */
public class CustomEntryEdittext extends AppCompatEditText {

    public interface onFinishListerner {
        void onFinish(String statusMsg);

        void onPending();
    }

    public CustomEntryEdittext(final Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEntryEdittext);
        // With no editextCount in the XML, length is 6. The filter and the full-field test below
        // both use this same value.
        final int length = a.getInt(R.styleable.CustomEntryEdittext_editextCount, 6);
        a.recycle();
        // setFilters replaces the whole filter array, so a maxLength set in the layout XML is
        // dropped in favour of this cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is found only through the Context given to the constructor; there
                // is no setter. A Context that does not itself implement the interface gets no
                // calls at all.
                if (context instanceof onFinishListerner) {
                    // The filter never lets the text grow past length, so equality means the field
                    // is full. For example, with 6, typing the sixth digit calls onFinish, and
                    // deleting one digit then calls onPending.
                    if (s.length() == length) {
                        ((onFinishListerner) context).onFinish(s.toString());
                    } else {
                        ((onFinishListerner) context).onPending();
                    }
                }
            }
        });
    }
}
