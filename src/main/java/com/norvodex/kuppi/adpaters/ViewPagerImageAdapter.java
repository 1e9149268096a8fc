/*
 * A banner carousel for promo codes: each page inflates an image slider layout and loads the
 * promo's banner URL with Picasso, showing a placeholder while loading and on error. Pages are
 * matched by equality with the returned view and are removed in destroyItem. saveState returns
 * null and restoreState does nothing, so no pager state survives recreation.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.models.Promocodes;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerImageAdapter extends PagerAdapter {


    // Declare Variables
    private Context context;
    private LayoutInflater inflater;
    private List<Promocodes> IMAGES = new ArrayList<>();


    // Constructor
    public ViewPagerImageAdapter(Context context) {
        // Only the three-argument constructor sets the inflater that instantiateItem uses; with
        // this one the list stays empty and getCount returns 0.
        this.context = context;

    }

    /**
     * The promo list is kept by reference, so getCount follows its current size.
     */
    public ViewPagerImageAdapter(AddCashActivity addCashActivity, Context context, List<Promocodes> promocodesList) {
        this.context = context;
        this.IMAGES = promocodesList;
        this.mAddCashActivity = addCashActivity;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    private AddCashActivity mAddCashActivity;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare Variables
        ImageView imageView;
        View itemView;

        // Inflating without attaching leaves the explicit addView below as the only place where
        // the page joins the container.
        itemView = inflater.inflate(R.layout.image_slider_layout, container, false);


        imageView = (ImageView) itemView.findViewById(R.id.image);
        // fit() waits until the ImageView has been measured and scales the banner to its size; one
        // placeholder drawable serves both loading and error.
        Picasso.get()
                .load(IMAGES.get(position).getBannerUrl())
                .error(R.drawable.placeholder_banner)
                .fit()
                .placeholder(R.drawable.placeholder_banner)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Index 0 places the page first in the child list; the returned view is the key object
        // that destroyItem later removes.
        container.addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


}
