/*
 * Supplies grid cells that each show one image, loaded by Glide from the URL of the matching
 * DummyData item. The grid sizes itself from getCount and then calls getView for each visible
 * position. getView reuses a recycled cell when it is given one and otherwise inflates a new one.
 * Each position doubles as its item id.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.models.DummyData;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<DummyData> dummyDataList;

    public GridViewAdapter(Context context, List<DummyData> dummyDataList) {
        this.context = context;
        this.dummyDataList = dummyDataList;
    }

    @Override
    public int getCount() {
        return dummyDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dummyDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewSlider;

        // Only a null convertView needs inflating, because a recycled one already holds the
        // layout; passing parent with attachToRoot false gives the cell its layout params without
        // adding it to the grid twice.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            viewSlider = inflater.inflate(R.layout.grid_item_layout, parent, false);
        } else {
            viewSlider = convertView;
        }

        ImageView image = viewSlider.findViewById(R.id.imageView);

        // Loading into the same ImageView on every call lets Glide drop the request that a reused
        // cell still had for its previous position.
        Glide.with(context).load(dummyDataList.get(position).getDummyUrl()).into(image);

        return viewSlider;
    }
}
