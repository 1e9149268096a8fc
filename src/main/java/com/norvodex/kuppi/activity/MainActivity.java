/*
 * Builds the home shell after a network check: it inflates the main layout, adds the drawer
 * header, and loads bottom-navigation picks into frame_layout. Drawer and toolbar taps go through
 * one onClick to other screens. Without a network it shows only NetworkErrorFragment and returns
 * early, leaving binding null, which is why onResume and onBackPressed test binding first. Results
 * that come back to the activity are passed on to its fragments, and launch extras can open
 * AddCashActivity or ReferEarnActivity on top at start.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityMainBinding;
import com.norvodex.kuppi.databinding.ActivityNavigationDrawerBinding;
import com.norvodex.kuppi.fragment.NetworkErrorFragment;
import com.norvodex.kuppi.fragment.home.ContestFragment;
import com.norvodex.kuppi.fragment.home.HomeFragment;
import com.norvodex.kuppi.fragment.home.MyProfile;
import com.norvodex.kuppi.fragment.home.NotificationFragment;
import com.norvodex.kuppi.fragment.home.ReferFragment;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.ApiURL;
import com.norvodex.kuppi.utility.Utility;
import com.squareup.picasso.Picasso;

/**
 * Home screen: the bottom navigation swaps the tab fragments in frame_layout, and the right-hand
 * drawer links to the info pages and the other screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The drawer's photo. MyProfile and EditProfile set a newly picked picture on it directly.
     */
    public static ImageView imgProfilePic;

    /**
     * Null when onCreate took the no-network branch; drawerBinding is then null too.
     */
    ActivityMainBinding binding;
    ActivityNavigationDrawerBinding drawerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any layout is set, so the offline screen fills the whole content area.
        if (!Utility.isNetworkAvailable(this)) {
            // Its Try again button relaunches this activity once the network is back.
            NetworkErrorFragment networkErrorFragment = new NetworkErrorFragment();
            networkErrorFragment.setActivity(this);
            // Uses the platform fragment manager, which is separate from the support manager that
            // holds the tab fragments.
            getFragmentManager().beginTransaction().replace(android.R.id.content, networkErrorFragment).commit();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Inflated against the navigation view for its layout params but not attached, since
        // addHeaderView does the attaching.
        drawerBinding = ActivityNavigationDrawerBinding.inflate(getLayoutInflater(), binding.custRightDrawer, false);
        binding.custRightDrawer.addHeaderView(drawerBinding.getRoot());
        // Published through the static field so that other screens can set a picture on the
        // drawer; it points at the view from the most recent onCreate.
        imgProfilePic = drawerBinding.nvHeaderImgPhoto;
        drawerBinding.faqLayout.setOnClickListener(this);
        drawerBinding.howToPlayLay.setOnClickListener(this);
        drawerBinding.pointSystemLay.setOnClickListener(this);
        drawerBinding.privacyPolicyLay.setOnClickListener(this);
        drawerBinding.responsibleGamingLay.setOnClickListener(this);
        drawerBinding.tramandcondition.setOnClickListener(this);
        drawerBinding.layaboutUs.setOnClickListener(this);
        drawerBinding.leagilites.setOnClickListener(this);
        drawerBinding.inviteFrnd.setOnClickListener(this);
        drawerBinding.leaderboardLay.setOnClickListener(this);
        drawerBinding.supportlay.setOnClickListener(this);
        drawerBinding.layLogout.setOnClickListener(this);

        binding.imgLogo.setOnClickListener(this);
        binding.imgWallet.setOnClickListener(this);
        try {
            // The catch covers a failed package lookup; the label then keeps its layout text.
            binding.version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        // Home reuses the instance from HomeFragment.getInstance, while every
                        // other tab is built fresh on each pick and loses its earlier state.
                        loadFragment(HomeFragment.getInstance());
                        return true;
                    case R.id.my_contest:
                        loadFragment(new ContestFragment());
                        return true;
                    case R.id.refer_and_earn:
                        loadFragment(new ReferFragment());
                        return true;
                    case R.id.notification:
                        loadFragment(new NotificationFragment());
                        return true;
                    case R.id.my_profile:
                        loadFragment(new MyProfile());
                        return true;
                }
                // Unknown items return false, so the bottom bar does not mark them as selected.
                return false;
            }
        });
        // After recreation the fragment manager restores the shown tab itself, so the home tab is
        // loaded only on a fresh start.
        if (savedInstanceState == null) {
            loadFragment(HomeFragment.getInstance());
        }

        // Set by SplashActivity and LoginActivity when the app was opened for these screens.
        if (getIntent().getBooleanExtra("isAddCash", false)) {
            startActivity(new Intent(this, AddCashActivity.class));
        } else if (getIntent().getBooleanExtra("isReferNow", false)) {
            startActivity(new Intent(this, ReferEarnActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            // Refreshed on return, e.g. from EditProfile.
            drawerBinding.nvHeaderLabel.setText(Profile.getProfile().getName());
            drawerBinding.userID.setText(Profile.getProfile().getUserId());
            updateDrawableProfilePic();
        }
    }

    private void loadFragment(Fragment fragment) {
        // Replaces without a back stack, so the previous tab fragment is removed and Back leaves
        // the activity instead of returning to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    /**
     * Loads the profile photo into the drawer's picture.
     */
    public void updateDrawableProfilePic() {
        // An empty photo path skips loading and leaves whatever image the view already shows.
        if (!Profile.getProfile().getPhoto().isEmpty()) {
            // The default icon shows while loading and on failure; fit scales the image to the
            // view's size.
            Picasso.get().load(Profile.getProfile().getPhoto()).error(R.drawable.ic_profile_con)
                    .placeholder(R.drawable.ic_profile_con).fit().into(imgProfilePic);
        }
    }

    @Override
    public void onClick(View v) {
        // The logo only opens the drawer, and it returns before the close call below could shut
        // the drawer again.
        if (v.getId() == R.id.imgLogo) {
            binding.custDrawerLayout.openDrawer(GravityCompat.END);
            return;
        }
        // Every other tap closes the drawer first, including a tap on the wallet icon outside the
        // drawer.
        binding.custDrawerLayout.closeDrawer(GravityCompat.END);
        Intent intent;
        switch (v.getId()) {
            case R.id.img_wallet:
                intent = new Intent(this, WalletActivity.class);
                break;
            case R.id.faqLayout:
                // The info pages all open in BrowsePageActivity with a toolbar title and a URL
                // from ApiURL.
                intent = browse("FAQ", ApiURL.URL_FAQ);
                break;
            case R.id.howToPlayLay:
                intent = browse("How to Play", ApiURL.URL_HOW_TO_PLAY);
                break;
            case R.id.pointSystemLay:
                intent = browse("Point System", ApiURL.URL_POINT_SYSTEM);
                break;
            case R.id.privacyPolicyLay:
                intent = browse("Privacy Policy", ApiURL.URL_PRIVACY_POLICY);
                break;
            case R.id.responsibleGamingLay:
                intent = browse("Responsible Gaming", ApiURL.URL_RESPONSIBLE_GAMING);
                break;
            case R.id.tramandcondition:
                intent = browse("Terms and Conditions", ApiURL.URL_TERMS_CONDITION);
                break;
            case R.id.layabout_us:
                intent = browse("About Us", ApiURL.URL_ABOUT_US);
                break;
            case R.id.leagilites:
                intent = browse("Legalities", ApiURL.URL_LEGALITIES);
                break;
            case R.id.inviteFrnd:
                intent = new Intent(this, ReferEarnActivity.class);
                break;
            case R.id.leaderboardLay:
                intent = new Intent(this, LeaderBoardActivity.class);
                break;
            case R.id.supportlay:
                intent = new Intent(this, SupportActivity.class);
                break;
            case R.id.lay_logout:
                // The profile is cleared before LoginActivity starts. The new-task and clear-task
                // flags drop this task's back stack so Back cannot return here, and the early
                // return skips the slide animation.
                Profile.clearProfile();
                intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return;
            default:
                // Unrecognised views do nothing beyond the drawer having closed.
                return;
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private Intent browse(String title, String url) {
        Intent intent = new Intent(this, BrowsePageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first Back press; only a later press, or a press with the
        // drawer shut, leaves the screen.
        if (binding != null && binding.custDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.custDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests a fragment started itself carry its index in the upper bits and reach it through
        // super; requests started on this activity are passed on to every fragment.
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
