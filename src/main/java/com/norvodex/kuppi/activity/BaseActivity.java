/*
 * Sets the content view from the subclass's getLayoutResource and, when that layout has a toolbar,
 * makes its navigation click finish the activity.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvodex.kuppi.R;

/**
 * Base of the simple screens. It sets the layout named by getLayoutResource, so subclasses can
 * look up its views right after super.onCreate, and makes the toolbar's navigation icon finish
 * the screen. Subclasses that set their own content view afterwards wire their own toolbar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResource runs here, inside super.onCreate and before the subclass's own
        // onCreate body, so it must not rely on fields that body sets.
        setContentView(getLayoutResource());
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar id skip the wiring instead of failing.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * The layout set as content view in onCreate.
     */
    protected abstract int getLayoutResource();
}
