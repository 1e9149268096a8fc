/*
 * Holds fragments and their titles in two lists that addFragment fills in step, and serves them to
 * a ViewPager by index.
 */
package com.norvodex.kuppi.adpaters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pager over fragments added with addFragment. Fragments and titles are parallel lists, so
 * both are added together. A state pager removes the old pages when a new adapter replaces this
 * one, so the fragments of the new adapter are the ones shown.
 */
public class Adapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public Adapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        // Both lists grow together, so index i in each belongs to the same page; getPageTitle
        // relies on that.
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance that was added, on every call, rather than building a new one.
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
