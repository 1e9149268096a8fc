/*
 * Shows a network error screen with a retry button, built on the platform Fragment class. Tapping
 * the button checks connectivity through Utility. Only if a network is available does it start a
 * new instance of the host activity's class and finish the current one; without a network the tap
 * does nothing.
 */
package com.norvodex.kuppi.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.utility.Utility;

public class NetworkErrorFragment extends Fragment {

    private Button btnTryAgain;
    /**
     * Stored by setActivity; the click handler uses getActivity() instead.
     */
    private Activity activity;

    /**
     * The click handler relaunches the activity that hosts this fragment, so an instance the
     * system recreates works without this call.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_network_error, container, false);

        btnTryAgain = rootView.findViewById(R.id.network_btn_tryagain);
        btnTryAgain.setOnClickListener( new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button stays active, so each tap repeats the connectivity check.
                if( Utility.isNetworkAvailable( getActivity() ) ) {
                    Intent intent = new Intent(getActivity(), getActivity().getClass());
                    // Restart the activity on top of a fresh stack
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity( intent );
                    // Finishing after the start keeps the error screen from staying behind the new
                    // activity.
                    getActivity().finish();
                }
            }
        } );

        return rootView;
    }

}
