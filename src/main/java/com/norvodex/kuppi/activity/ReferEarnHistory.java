/*
 * Shows the user's total referral earnings and the list of referred entries. onCreate sets up the
 * toolbar and a RecyclerView whose CommonRecycleViewAdapter reads rows from arrayList, then
 * getData sends a request with the user id and page_no. The reply arrives in webServiceResponse,
 * which sets the earnings text, refills arrayList with one map per entry and notifies the adapter.
 * The adapter then calls getAdapterView for each row to bind the name and photo.
 */
package com.norvodex.kuppi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferEarnHistory extends BaseActivity implements WebService.iWebService, CommonRecycleViewAdapter.ReturnView {

    private TextView earnings;
    private String referralMessage;
    private RecyclerView gridViewItems;
    LinearLayout noData;
    boolean isLoading = false;
    CommonRecycleViewAdapter commonRecycleViewAdapter;
    /**
     * Shared with the adapter, which reads rows from it directly, so every change here must be
     * followed by a notify call. Holds HashMap rows with team_name and photo_url, plus the null
     * row that loadMore appends.
     */
    private List arrayList = new ArrayList<>();
    /**
     * Sent as page_no with each request; starts at 0 and only loadMore raises it.
     */
    int page_no=0;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_refer_earn_history;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        earnings = findViewById(R.id.earnings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Referral History");
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitleTextColor(this.getResources().getColor(R.color.white));
        referralMessage = getIntent().getStringExtra("referralMessage");
        noData = findViewById(R.id.no_friends_data);
        gridViewItems = findViewById(R.id.main_grid_gv_items);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        gridViewItems.setLayoutManager(layoutManager);
        // Passing this as the ReturnView makes the adapter call getAdapterView to bind each
        // friends_list_lay row.
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(arrayList, this, R.layout.friends_list_lay, this, 0);
        gridViewItems.setAdapter(commonRecycleViewAdapter);
        // Called after the adapter is attached, since the response handler notifies it.
        getData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void getData() {

        String params =
                "api_key=YOUR_API_KEY" +
                        "&user_id=" + Profile.getProfile().getUserId()+
                        "&page_no=" + page_no;

        // Request code 0 comes back as requestCode in webServiceResponse, which does not check it.
        final WebService webService = new WebService(this, "https://quiz-service.example/apiservice/get_referral_history.php", 0, params, true, this);
        webService.execute();
    }

    /**
     * Appends a null row, then after 1000 ms moves to the next page and requests it. Because
     * webServiceResponse clears the list, the null row and the earlier page are replaced by the
     * new page rather than extended.
     */
    private void loadMore() {
        arrayList.add(null);
        commonRecycleViewAdapter.notifyItemInserted(arrayList.size() - 1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page_no++;
                getData();
                // Runs before the reply arrives, so it redraws the current list; the new rows
                // appear when the response handler notifies again.
                commonRecycleViewAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        }, 1000);
    }

    @Override
    public void webServiceResponse(JSONObject response, int requestCode) {
        if (response != null) {
            try {
                // The status is compared as text, ignoring case; any other value shows the
                // server's msg and leaves the list as it was.
                if (response.getString("status").equalsIgnoreCase("200")) {
                    earnings.setText("Rs " + response.getString("total_earn"));
                    JSONArray jsonArray = response.getJSONArray("invite_details");
                    // Each successful reply replaces the whole list, so page 1 does not add to
                    // page 0.
                    arrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<String, String>();
                        // getString throws if a key is absent. The remaining rows are then skipped
                        // and the rows read so far are shown.
                        map.put("team_name", jsonobject.getString("team_name"));
                        map.put("photo_url", jsonobject.getString("photo_url"));
                        arrayList.add(map);
                    }
                    commonRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                commonRecycleViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getAdapterView(View view, List data, int position, int action) {
        try {
            // For the null row from loadMore, map is null and map.get throws; the catch below logs
            // it and the row's views stay unchanged.
            HashMap<String, String> map = (HashMap<String, String>) data.get(position);
            CircularImageView imgUserPhoto = view.findViewById(R.id.icon);
            TextView name = view.findViewById(R.id.name);
            name.setText(map.get("team_name"));
            // Picasso shows profile_user while loading and when the load fails, and fit() resizes
            // the image to the view's bounds.
            Picasso.get().load((map.get("photo_url"))).error(R.drawable.profile_user).fit()
                    .placeholder(R.drawable.profile_user).into(imgUserPhoto);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
