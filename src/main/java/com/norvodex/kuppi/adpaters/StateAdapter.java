/*
 * Fills a spinner with state rows that show each state's name and, as text, its numeric id.
 * getView inflates a new row on every call. getItem returns null and getItemId returns 0 for every
 * position, so callers must read the selection from stateList or from the row's id TextView.
 */
package com.norvodex.kuppi.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.models.State;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends BaseAdapter {
    Context context;
    int[] flags;
    LayoutInflater inflter;
    List<State> stateList = new ArrayList<>();

    public StateAdapter(Context context, List<State> stateList) {
        this.context = context;
        this.stateList = stateList;

        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return stateList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflating with a null parent ignores convertView and drops the root layout params of the
        // row layout.
        view = inflter.inflate(R.layout.spinner_text_row, null);
        TextView names = (TextView) view.findViewById(R.id.text);
        TextView idtext= (TextView) view.findViewById(R.id.Id);
        names.setText(stateList.get(i).getState());
        // Concatenating with an empty string turns the id into text whatever its numeric type.
        idtext.setText(""+stateList.get(i).getId());

        return view;
    }
}
