/*
 * Hosts the contest screen, a grid of quiz categories above Upcoming and Completed tabs.
 * onCreateView starts a category request, and its reply fills quiz_Category_List, builds
 * CategoryAdapter and creates the pager. Tapping a category runs onClickdata, which stores its id
 * in the static category_id read by the pages, then rebuilds the pager on the last chosen tab. The
 * arrow image expands or collapses the grid through the adapter once the categories have loaded.
 */
package com.norvodex.kuppi.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.norvodex.kuppi.CategoryAdapter;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.FragmentContestBinding;
import com.norvodex.kuppi.fragment.CompleteFragment;
import com.norvodex.kuppi.fragment.UpcomingFragment;
import com.norvodex.kuppi.models.QuizTab;
import com.norvodex.kuppi.utility.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestFragment extends Fragment implements CategoryAdapter.OnClickInterfaec {

    FragmentContestBinding binding;
    public List<QuizTab> quiz_Category_List = new ArrayList<>();
    CategoryAdapter categoryAdapter;
    private boolean isListExpanded = false;
    /**
     * Static and shared: any ContestFragment writes it and UpcomingFragment reads it when building
     * its request. It stays "" until a category is tapped.
     */
    public static String  category_id="";
    /**
     * Index of the last selected tab, 0 for Upcoming and 1 for Completed, kept so a rebuilt pager
     * reopens the same tab.
     */
    public int tab_pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= FragmentContestBinding.inflate(inflater,container,false);
        // Runs on each view creation, so the grid and pager are rebuilt whenever the view is
        // recreated.
        categoryListApiCalling(); // Call this method to load data initially

        binding.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleListExpansion();

            }
        });
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        return binding.getRoot();
    }



    private void categoryListApiCalling() {

        // Uses request code 0 and an empty parameter string.
        new WebService(getActivity(), "https://api.quizhost.example/apiservice/get_all_quiz_type.php",0,"",false, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject resObj, int reqCode) {
                // Stops if there is no reply, or if the view is gone, because the handler writes
                // to binding views.
                if (getView() == null || resObj == null) return;
                try {
                    // Cleared first, so a reply without a "list" array leaves the list empty and
                    // skips building the grid and the pager.
                    quiz_Category_List.clear();
                    JSONArray categoryArray = resObj.getJSONArray("list");
                    for (int i = 0; i < categoryArray.length(); i++){
                        JSONObject catObj = categoryArray.getJSONObject(i);
                        int id = catObj.getInt("id");
                        String name = catObj.getString("name");
                        String slug = catObj.getString("slug");
                        String banner = catObj.getString("banner");
                        // The last two QuizTab arguments are empty strings, and id and banner are
                        // set afterwards.
                        QuizTab quizTab = new QuizTab(name, slug,"","");
                        quizTab.setId(id);
                        quizTab.setBanner(banner);
                        quiz_Category_List.add(quizTab);
                    }

                    // Three columns per row; the layout manager uses the application context from
                    // FacebookSdk.
                    binding.categoryRecylerView.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(),3));
                    categoryAdapter=new CategoryAdapter(getActivity(),quiz_Category_List,ContestFragment.this::onClickdata,binding.imgView);
                    binding.categoryRecylerView.setAdapter(categoryAdapter);

                    // The first pager is built here with tab_pos, which starts at 0; its pages
                    // read category_id, which is still "" unless a category was tapped before.
                    setupViewPager("", tab_pos);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("gvbn", e.getMessage() + "");
                }
            }
        }).execute();
    }
    @Override
    public void onClickdata(List<QuizTab> quiz_Category_List, int pos) {
        // pos indexes the list the adapter passes back; tapping the item at pos 2 whose id is 15
        // sets category_id to "15".
        category_id=String.valueOf(quiz_Category_List.get(pos).getId());
        // The rebuild creates fresh pages, and each one requests its data with the new id.
        setupViewPager(category_id, tab_pos);
    }
    private void toggleListExpansion() {
        // The flag flips on every tap, but the icon and the grid change only once categoryAdapter
        // exists.
        isListExpanded = !isListExpanded;

        if(categoryAdapter!=null){
            if (isListExpanded) {
                binding.imgView.setImageResource(R.drawable.up_arrow);
                expandCategoryList();
            } else {
                 binding.imgView.setImageResource(R.drawable.down_arrow);
                collapseCategoryList();
            }
        }
    }

    private void expandCategoryList() {
        if(categoryAdapter!=null){
            categoryAdapter.expandList();
        }
    }
    private void collapseCategoryList() {
        if(categoryAdapter!=null){
            categoryAdapter.collapseList();
        }
    }

    private void setupViewPager(String id, int tab_pos) {
        // Each call makes a new adapter and new page fragments, on the child fragment manager so
        // that the pages belong to this fragment.
        Adapter   mAdapter = new Adapter(getChildFragmentManager());
        // Page order fixes the tab indices: Upcoming is 0 and Completed is 1. Both pages receive
        // the static category_id rather than the id argument.
        mAdapter.addFragment(new UpcomingFragment(category_id), "Upcoming");
        mAdapter.addFragment(new CompleteFragment(category_id), "Completed");
        binding.viewPager.setAdapter(mAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // tab_pos here is the parameter, and callers pass the field's value.
        binding.viewPager.setCurrentItem(tab_pos);


        // Records the chosen tab in the field so that the next rebuild restores it.
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                ContestFragment.this.tab_pos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pager adapter over two parallel lists, where index i in mFragments matches the title at
     * index i. All addFragment calls must come before the adapter is set on the pager.
     */
    public class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, never a new one.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
