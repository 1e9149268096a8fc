/*
 * Leaves all row binding to the caller. Each getView inflates the given layout and hands the view,
 * the backing list, the position and the caller's from value to the ReturnView callback. The from
 * value passes through unchanged, so one callback can tell which list it is filling.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class OneAdapter extends ArrayAdapter {

    private int resource;
    private int from;
    private ReturnView returnView;
    private List list;


    public interface ReturnView{
        void getAdapterView(View view, List list, int position, int from);
    }

    public OneAdapter(Context context, int resource, List objects,  int from,ReturnView returnView) {
        super(context, resource, objects);
        this.resource = resource;
        this.from = from;
        this.returnView = returnView;
        this.list = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Object item = getItem(position);
        // convertView is ignored, so every call inflates a new view and the callback must set
        // every field each time.
        final View view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        returnView.getAdapterView(view,list,position,from);
        return view;
    }
}
