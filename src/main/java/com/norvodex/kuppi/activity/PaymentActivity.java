/*
 * Shows a payment-method screen for topping up a wallet with an amount passed in by the caller,
 * and runs the UPI payment flow. On start it gets the installed UPI apps from the PhonePe SDK and
 * loads gateway options from the server. webServiceResponse fills the list, getAdapterView binds
 * each row, and tapping a row creates a server order and then launches the chosen UPI app. The
 * result that comes back to onActivityResult is reported to the server, and a "200" reply closes
 * the screen with RESULT_OK for the caller.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;
import com.norvodex.kuppi.MyApplication;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.models.Gateway;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the gateway-list request and as the row binder that the shared
 * adapter calls for each position.
 */
public class PaymentActivity extends AppCompatActivity implements WebService.iWebService,CommonRecycleViewAdapter.ReturnView {

    private RecyclerView listQuery;
    /**
     * Backing list handed to the adapter; rows are appended only in webServiceResponse and read by
     * position in getAdapterView.
     */
    private ArrayList<Gateway> arrListQuery = new ArrayList<>();
    private CommonRecycleViewAdapter recycleAdapter;
    private JSONArray jsonArray;
    private String promocode;
    /**
     * Shared by every bound row, so it holds the icon address of whichever row was bound most
     * recently.
     */
    private URI uri;
    private String order_amount;
    /**
     * Request code whose result ends the screen with RESULT_OK whenever data comes back.
     */
    private final int RESPONSE_FREECHARGE = 1003;
    /**
     * Request code that routes the UPI app's result back to onActivityResult.
     */
    private static int B2B_PG_REQUEST_CODE = 777;
    ImageView iv_img;
    TextView amount_tv;
    /**
     * Filled once in onCreate; it stays null if the SDK reports an init error.
     */
    List<UPIApplicationInfo> upiApps;
    /**
     * order_id is set from createOrderId's server reply and read later in onActivityResult, so it
     * must still hold that value when the UPI app returns.
     */
    private String txn_id = "",order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        iv_img = (ImageView)findViewById(R.id.iv_img);

        // Both extras come from the caller; an amount of "100" shows as "₹ 100" and is sent
        // unchanged in the order and wallet requests.
        order_amount = getIntent().getStringExtra("amount");
        promocode = getIntent().getStringExtra("promocode");
        amount_tv = (TextView)findViewById(R.id.amount_tv);
        amount_tv.setText("₹ " + order_amount);
        listQuery = (RecyclerView) findViewById(R.id.cust_list_query);
        recycleAdapter = new CommonRecycleViewAdapter(arrListQuery,this,R.layout.view_list_gateways,this,1);
        listQuery.setLayoutManager(new LinearLayoutManager(this));
        listQuery.setHasFixedSize(true);
        listQuery.setAdapter(recycleAdapter);



        // The SDK is initialised here so that upiApps is ready before apiCalling starts the
        // request whose reply is filtered against it.
        PhonePe.init(this);
        try {
            upiApps = PhonePe.getUpiApps();
        } catch (PhonePeInitException e) {
            e.printStackTrace();
        }
        apiCalling();
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

  }

    /**
     * Scans the installed UPI apps linearly, comparing package names without regard to case, and
     * stops at the first match. It returns false when nothing matches or the list is empty.
     */
    boolean findUPIApp(String package_name) {
        boolean is_install = false;
        for (int i = 0; i < upiApps.size(); i++) {
            UPIApplicationInfo upiApplicationInfo = upiApps.get(i);
            Log.d(MyApplication.TAG, ":::UPI Apps name " + upiApplicationInfo.getPackageName());
            if (upiApplicationInfo.getPackageName()
                    .equalsIgnoreCase(package_name)) {
                is_install = true;
                break;
            }
        }
        return is_install;
    }


    private void apiCalling() {
        // Uses request code 1 with an empty parameter string; the reply goes to this activity's
        // own webServiceResponse.
        WebService webService = new WebService(this,"https://quizserver.example/apiservice/payment_gateway_details.php",1,"",true,this);
        webService.execute();

    }
    /**
     * encoded_data receives the server order id from createOrderId, and upi_app is the package
     * name passed to getImplicitIntent to choose the app that opens.
     */
    private void payByPhonepay(String encoded_data, String checksum_filnal, String upi_app) {
        B2BPGRequest b2BPGRequest = new B2BPGRequestBuilder()
                .setData(encoded_data)
                .setChecksum(checksum_filnal)
                .setUrl("/pg/v1/pay")
                .build();
        try {
            Intent implicitIntent = PhonePe.getImplicitIntent(this, b2BPGRequest, upi_app);
            // The result comes back through onActivityResult under B2B_PG_REQUEST_CODE.
            startActivityForResult(implicitIntent, B2B_PG_REQUEST_CODE);
        } catch (PhonePeInitException e) {
            Log.e("fxcgh",""+e.getMessage());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == B2B_PG_REQUEST_CODE) {
            // Any result other than RESULT_OK, including a user cancel, is reported as "FAILED".
            // The transaction id is sent empty, and order_id is the value saved by createOrderId.
            updateWalletAmount(order_id,"",order_amount,"PHONEPAY", resultCode == RESULT_OK ? "SUCCESS" : "FAILED");
        }
        // Returns success to the caller without a server call when data is present; null data
        // leaves the screen open.
        if(requestCode == RESPONSE_FREECHARGE){
            if(data != null) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    private void updateWalletAmount(String order_id, String transaction_id, String amount, String from, String status) {
        // Sent as form-style parameters, with message always empty and promocode taken from the
        // launching intent.
        String url = "txn_id=" + transaction_id + "&order_id=" + order_id +
                "&user_id=" + Profile.getProfile().getUserId()
                + "&amount=" + amount + "&message=&from=" + from + "&status=" + status + "&promocode="+promocode;

        WebService webService = new WebService(this, "https://quizserver.example/apiservice/add_cash_v1.php", 0, url, true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject jsonObject, int reqCode) {

                // Only reqCode 0 matches the request built here.
                if(reqCode == 0){
                    if(jsonObject != null){
                        try {
                            String message = jsonObject.getString("msg");
                            String status = jsonObject.getString("status");
                            Toast.makeText(getApplicationContext(),""+message,Toast.LENGTH_SHORT).show();

                            // Only status "200" closes the screen with RESULT_OK; any other status
                            // just shows the server message and leaves the user on the list.
                            if(status.equalsIgnoreCase("200")){
                                Intent intent = getIntent();
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }catch (Exception e){
                            Log.e(">>>>>AppLog", "" + e.getMessage());
                        }

                    }
                }

            }
        });
        webService.execute();


    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int reqCode) {
        // A null reply leaves the list empty.
        if(jsonObject != null){
            try {
                // Quick-pay entries are added first and kept only when they are enabled and their
                // UPI app is installed on the device.
                JSONArray quick_payments = jsonObject.getJSONArray("quick_payments");

                for(int i =0; i < quick_payments.length();i++) {
                    JSONObject payment_obj = quick_payments.getJSONObject(i);
                    int gateway_id = payment_obj.getInt("gateway_id");
                    String payment_type = payment_obj.getString("payment_type");
                    String successrate = payment_obj.getString("success_rate");
                    String gateway_name = payment_obj.getString("gateway_name");
                    String upi_package_name = payment_obj.getString("upi_packagename");
                    boolean enable = payment_obj.getBoolean("enable");
                    String icon = payment_obj.getString("icon");
                    if(enable && findUPIApp(upi_package_name)) {
                        Gateway gateway = new Gateway(gateway_name, icon, payment_type, successrate, "" + gateway_id, enable);
                        gateway.setUpi_package_name(upi_package_name);
                        arrListQuery.add(gateway);
                    }
                }
                // General gateways need only the enable flag; their empty package name is what
                // later reaches getImplicitIntent as upi_app.
                JSONArray gateway_details= jsonObject.getJSONArray("gateway_details");
                for(int i =0; i < gateway_details.length();i++) {
                    JSONObject payment_obj = gateway_details.getJSONObject(i);
                    int gateway_id = payment_obj.getInt("gateway_id");
                    String payment_type = payment_obj.getString("payment_type");
                    String successrate = payment_obj.getString("success_rate");
                    String gateway_name = payment_obj.getString("gateway_name");

                    boolean enable = payment_obj.getBoolean("enable");
                    String icon = payment_obj.getString("icon");
                    if(enable) {
                        Gateway gateway = new Gateway(gateway_name, icon, payment_type, successrate, "" + gateway_id, enable);
                        gateway.setUpi_package_name("");
                        arrListQuery.add(gateway);
                    }
                }

                // Runs only if both arrays parse. A missing key or wrong type throws
                // JSONException, which skips this refresh, while rows added before the error stay
                // in arrListQuery.
                recycleAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void getAdapterView(View view, List list, int pos, int whichLayout) {

        // pos indexes arrListQuery directly rather than the list argument.
        final Gateway gateway = arrListQuery.get(pos);
        TextView title = (TextView) view.findViewById(R.id.gatewaye_name);
        ImageView icon = (ImageView) view.findViewById(R.id.gateway_icon);
        final CardView cardView = (CardView)view.findViewById(R.id.view_list_item);

        // The row title shows the payment type, which is the same value passed on tap.
        title.setText(gateway.getPayment_type());

        try {
            uri = new URL(gateway.getIcon()).toURI();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Glide shows the same placeholder drawable while loading and on a load error.
        Glide.with(this).load(uri.toString()).error(R.drawable.place_holder_icon)
                .placeholder(R.drawable.place_holder_icon)
                .into(icon);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // gateway is captured as final, so each row's listener keeps its own entry.
                createOrderId(gateway.getPayment_type(),gateway.getUpi_package_name());
            }
        });


    }

    private void createOrderId(String gateway,String upi_app) {

        // A new id is generated on every tap.
        txn_id = Utility.getOrderID();

        // gateway_name is always "PHONEPAY" and type is always "PAY_PAGE", whatever row was
        // tapped; the row's package name is the only per-row value sent.
        String URL = "user_id=" + Profile.getProfile().getUserId()
                + "&amount=" + order_amount + "&userPhone="+Profile.getProfile().getPhone()+"&userEmailId="+Profile.getProfile().getEmailID()+"&gateway_name="+"PHONEPAY"+"&promocode="+promocode+"&upi_package_name="+upi_app+"&type="+"PAY_PAGE";

        WebService webService = new WebService(this, "https://quizserver.example/apiservice/create_payment_order.php", 1, URL, true, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject jsonObject, int reqCode) {
                try {
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // On "200" the returned order_id is stored in the field before payment starts,
                    // because onActivityResult reports against it; any other status only shows
                    // msg.
                    if(status.equalsIgnoreCase("200")){
                        order_id = jsonObject.getString("order_id");
                        payByPhonepay(order_id, "", upi_app);
                    }else{
                        Toast.makeText(getApplicationContext(),""+msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webService.execute();

    }


}
