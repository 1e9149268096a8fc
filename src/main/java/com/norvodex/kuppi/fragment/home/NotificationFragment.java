/*
 * Lists the current profile's notifications. onCreateView zeroes a stored unread count, hands
 * arrListQuery to CommonRecycleViewAdapter with this fragment as the row binder, and sends the web
 * request. webServiceResponse fills that same list from the JSON reply and tells the adapter to
 * redraw. getAdapterView then binds each row from the Notification at its position. The list and
 * adapter must exist before the request is sent, because the response handler appends to them.
 */
package com.norvodex.kuppi.fragment.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.models.Notification;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.WebService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService {
    private static final String TAG = "NotificationFragment";

    private LinearLayout layout_NoMessage;
    private RecyclerView listQuery;
    /**
     * The backing list for the adapter. It is cleared in onCreateView and grown only in
     * webServiceResponse.
     */
    ArrayList<Notification> arrListQuery = new ArrayList<>();
    CommonRecycleViewAdapter commonRecycleViewAdapter;

    private URI uri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        layout_NoMessage = (LinearLayout) view.findViewById(R.id.notification_ll_no_message);

        listQuery = (RecyclerView) view.findViewById(R.id.notificatio_recyle_list);

        //reset the stored notification count once the notifications are opened
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("NOTIFICATION_COUNT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("notificationCount", 0);
        editor.apply();

        LinearLayoutManager linearlayout = new LinearLayoutManager(getActivity());
        linearlayout.setOrientation(LinearLayoutManager.VERTICAL);
        listQuery.setLayoutManager(linearlayout);

        // arrListQuery is emptied here, as a view made again on this fragment asks for the list
        // again; webServiceResponse appends to it later and calls notifyDataSetChanged.
        arrListQuery.clear();
        commonRecycleViewAdapter = new CommonRecycleViewAdapter(arrListQuery, getActivity(), R.layout.view_list_notification, this, 0);
        // This second LinearLayoutManager replaces the vertical one set just above. Vertical is
        // the default orientation, so the list still scrolls vertically.
        listQuery.setLayoutManager(new LinearLayoutManager(getActivity()));
        listQuery.setHasFixedSize(true);
        listQuery.setAdapter(commonRecycleViewAdapter);


        getNotificationList();

        return view;
    }

    //get the Notification list
    private void getNotificationList() {
        // A form-style body holding the key and the profile's user id, with the id appended as it
        // is.
        String params = "api_key=YOUR_API_KEY" + "&user_id=" + Profile.getProfile().getUserId();
        // Request code 1 is passed, but webServiceResponse does not check it.
        WebService request = new WebService(getActivity(), "https://quiz-app.example/apiservice/get_all_notification.php", 1, params, true, this);
        request.execute();
    }

    @Override
    public void webServiceResponse(JSONObject jsonResponse, int requestCode) {

        // A null reply leaves the list empty and the placeholder in its layout state.
        if (jsonResponse != null) {
            try {
                String status = jsonResponse.getString("status");
                String msg = jsonResponse.getString("message");

                //get the list if status code equals to 200
                if (status.equalsIgnoreCase("200")) {

                    // A 200 status hides the empty-list placeholder before any item is parsed,
                    // even if the array turns out empty.
                    layout_NoMessage.setVisibility(View.GONE);

                    JSONArray jsonArray = jsonResponse.getJSONArray("notification");

                    // Every key read below is required. If, say, item 3 lacks "image", items 0 to
                    // 2 stay in the list, the exception is swallowed and notifyDataSetChanged is
                    // never reached.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);


                        String id = jsonObject.getString("id");
                        String title = jsonObject.getString("title");
                        String message = jsonObject.getString("message");
                        String image = jsonObject.getString("image");
                        // getInt needs "is_read" to be a number or a numeric string, or it throws.
                        int isRead = jsonObject.getInt("is_read");
                        String createdDate = jsonObject.getString("created_dt");

                        //get notification type
                        String type = jsonObject.getString("type");
                        String typeIcon = jsonObject.getString("type_icon");

                        //create a object of notification model class and set all the data
                        Notification notification = new Notification(id, title, message, createdDate, isRead, image, type, typeIcon);

                        arrListQuery.add(notification);
                    }
                    // This runs once after the whole batch is added, so the adapter redraws all
                    // rows in one pass.
                    commonRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    // Any status other than 200 shows the placeholder and leaves the list
                    // unchanged.
                    layout_NoMessage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void getAdapterView(View view, List listData, int pos, int loadSize) {
        // The cast is unchecked. It holds because the adapter was built over arrListQuery, which
        // holds only Notification objects.
        List<Notification> list = listData;
        // pos comes from the adapter and indexes the same list, so it is within range while the
        // list is unchanged.
        Notification notification = list.get(pos);
        TextView title = ((TextView) view.findViewById(R.id.list_notification_tv_title));
        TextView description = ((TextView) view.findViewById(R.id.list_notification_tv_description));
        TextView date = ((TextView) view.findViewById(R.id.list_notification_tv_date));

        title.setText(notification.getTitle());
        description.setText(notification.getDescription());
        date.setText(notification.getDate());

    }
}
