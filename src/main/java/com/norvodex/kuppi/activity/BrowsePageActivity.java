/*
 * Opens a single web page with JavaScript turned on, keeps navigation inside the embedded WebView,
 * and finishes on the toolbar back arrow.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityBrowseWebpageBinding;

/**
 * Shows the page at the "url" extra under a toolbar titled with the "title" extra.
 */
public class BrowsePageActivity extends AppCompatActivity {

    ActivityBrowseWebpageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowseWebpageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back icon and its listener are set here because this screen does not extend
        // BaseActivity.
        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing title extra leaves the toolbar title empty.
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));

        // Links open inside this view instead of in a browser.
        binding.pointingSystemWebview.getSettings().setJavaScriptEnabled(true);
        binding.pointingSystemWebview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the view stays blank, though the screen still
        // opens.
        if (url != null) {
            binding.pointingSystemWebview.loadUrl(url);
        }
    }
}
