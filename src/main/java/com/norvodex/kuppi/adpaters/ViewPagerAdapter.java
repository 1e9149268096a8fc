/*
 * A generic pager that inflates one layout per page and hands the view, the list and the position
 * to a ViewPagerReturnView callback for binding. Only then is the page added to the ViewPager. The
 * page view itself is the key object: isViewFromObject matches it by identity and destroyItem
 * removes it. Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of
 * keeping existing ones.
 */
package com.norvodex.kuppi.adpaters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private List arrayList;
    /**
     * Holds only the most recently instantiated page, which is replaced on each instantiateItem
     * call.
     */
    private View view = null;
    private ViewPagerReturnView viewPagerReturnView;
    int layout;

    public ViewPagerAdapter(final Activity activity, final List arrayList, final int layout, final ViewPagerReturnView viewPagerReturnView) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.layout = layout;
        this.viewPagerReturnView = viewPagerReturnView;
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        // Every existing page is reported stale, so after notifyDataSetChanged each one is
        // destroyed and instantiated again; list changes appear at the cost of rebinding every
        // page.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, container, false);
        viewPagerReturnView.addPagerItem(view,arrayList,position);
        // The cast requires the container to be a ViewPager, and the view is added after the
        // callback, so the page is bound before it is shown.
        ViewPager vp = (ViewPager) container;
        vp.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }



    public interface ViewPagerReturnView{
        void addPagerItem(View view,List list,int position);

    }
}
