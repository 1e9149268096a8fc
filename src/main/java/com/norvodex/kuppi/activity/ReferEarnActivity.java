/*
 * Shows the ReferFragment under a toolbar with a back icon. The toolbar and frame_layout that
 * onCreate looks up must exist in activity_refer_earn, the layout that getLayoutResource returns.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.fragment.home.ReferFragment;

public class ReferEarnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in frame_layout and tags the new one with the
        // label_refer string, so it can be found later by that tag.
        fragmentTransaction.replace(R.id.frame_layout, new ReferFragment(), getResources().getString(R.string.label_refer));
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_refer_earn;
    }
}
