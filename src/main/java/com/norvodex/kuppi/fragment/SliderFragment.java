/*
 * Shows a search box and a list in a slide-out panel. The host first calls setFirstSearchList with
 * the items and a Searchresponse. After that, each change to the search text goes to that callback
 * with the current selection number. Row binding passes from OneAdapter through this fragment to
 * the ReturnView set by setReturnView, and getInstance exposes the live instance.
 * setFirstSearchList needs onCreateView to have run, because it uses the views found there.
 */
package com.norvodex.kuppi.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.OneAdapter;

import java.util.List;

public class SliderFragment extends Fragment implements OneAdapter.ReturnView {
    private ListView listView;
    private EditText search;
    private TextView title_slider;
    /**
     * Passed both to the adapter and, with each text change, to the search callback.
     */
    private int search_selection = 0;
    /**
     * Holds the most recently created instance. It is set in onCreateView and cleared in
     * onDestroyView, so getInstance returns null while no view exists.
     */
    private static SliderFragment sliderFragment;
    private ReturnView returnView;
    private Searchresponse searchresponse;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.layout_slider_fragment, container, false);
        sliderFragment=this;
        listView = layout.findViewById(R.id.list_slider);
        title_slider = layout.findViewById(R.id.title_slider);

        search = layout.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing is ignored until setFirstSearchList supplies a callback.
                if (searchresponse != null) {
                    searchresponse.search(s + "", search_selection);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return layout;
    }

    @Override
    public void getAdapterView(View view, List list, int position, int resultCode) {
        // setReturnView must be called before any row is bound, since this forwards without a
        // check.
        returnView.getAdapterView(view, list, position, resultCode);

    }

    public void setFirstSearchList(List list, int search_selection, Searchresponse searchresponse) {
        // A null list leaves the adapter, callback and selection number as they were, but the view
        // reset below still runs.
        if (list!=null) {
            this.searchresponse = searchresponse;
            this.search_selection = search_selection;
            final OneAdapter slidingMenuAdapter = new OneAdapter(getActivity(), R.layout.layout_slidder_item, list, search_selection, this);
            listView.setAdapter(slidingMenuAdapter);
            slidingMenuAdapter.notifyDataSetChanged();
        }
        // Clearing the text fires onTextChanged, so the newly set callback receives an empty
        // search at once.
        search.setText("");
        search.setVisibility(View.VISIBLE);
        title_slider.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if no newer instance has replaced it.
        if (sliderFragment == this) {
            sliderFragment = null;
        }
    }

    public static SliderFragment getInstance(){
        return sliderFragment;
    }

    public void setReturnView(ReturnView returnView) {
        this.returnView = returnView;
    }

    public interface ReturnView {
        void getAdapterView(View view, List list, int position, int resultCode);
    }
    public interface Searchresponse {
        void search(String search, int address_selection_num);
    }
}
