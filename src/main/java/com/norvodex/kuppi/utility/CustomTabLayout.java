/*
 * A TabLayout subclass with no behaviour of its own; its one constructor hands the XML attributes
 * straight to TabLayout.
 */
package com.norvodex.kuppi.utility;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The TabLayout that layouts name by this class.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
