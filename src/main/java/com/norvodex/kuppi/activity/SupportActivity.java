/*
 * Shows support contact options whose details come from a single server call made in onCreate.
 * webServiceResponse stores the email, phone, message text and Telegram link from the reply in
 * fields that the click handlers read only when tapped, so taps before the reply arrives use empty
 * strings. WhatsApp links open through the installed WhatsApp or WhatsApp Business app, and fall
 * back to the store listing when neither package is found.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivitySupportBinding;
import com.norvodex.kuppi.utility.WebService;

import org.json.JSONObject;

public class SupportActivity extends BaseActivity implements WebService.iWebService {
    ActivitySupportBinding binding;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_support;
    }
    String recipient = "";
    String phone_num = "";
    String support_text = "";
    String telegram_text = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // set back button
        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Request code 0 with an empty parameter string; the reply arrives in webServiceResponse.
        suppportApi();
        binding.wahtasppLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsApp();
            }
        });
        binding.btnEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SENDTO with a bare mailto: URI limits the chooser to email apps; the address
                // comes from the recipient field filled by the server reply.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {recipient});
                startActivity(Intent.createChooser(intent, "Email"));
            }
        });



    }
    private void suppportApi() {
        String url = "https://quizbackend.example/apiservice/get_support_details.php";
        WebService webService = new WebService(this, url, 0, "", true, this);
        webService.execute();
    }
    void openWhatsApp() {
        // Both installed branches build the same URL, so these checks only decide whether the
        // store fallback is needed.
        boolean is_ws_installed = isAppAvailable("com.whatsapp");
        boolean is_ws_business_installed = isAppAvailable("com.whatsapp.w4b");
        if (is_ws_installed) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Prefixes +91, so support_phone is expected without a country code. hint_text is
            // appended to the query URL-encoded.
            String url = "http://api.whatsapp.com/send?phone=+91"+phone_num+"&text="+Uri.encode(support_text);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else if (is_ws_business_installed) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=+91"+phone_num+"&text="+Uri.encode(support_text);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            // Neither WhatsApp package was found, so a toast is shown and the WhatsApp store
            // listing is opened.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "Whats App not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    void openMessageTelegram() {
        try {
            // telegram_text is used as the whole URI, and setPackage restricts the view intent to
            // the Telegram app.
            boolean is_telegram_installed = isAppAvailable("org.telegram.messenger");

            if (is_telegram_installed) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(telegram_text));
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            }else {
                Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(this, "Telegram not Installed", Toast.LENGTH_SHORT).show();
                startActivity(goToMarket);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A lookup that throws NameNotFoundException counts as not installed; the GET_ACTIVITIES flag
     * only widens the info returned.
     */
    boolean isAppAvailable(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void webServiceResponse(JSONObject jsonObject, int requestCode) {
        // A null reply or a missing key throws into the empty catch, and the contact fields keep
        // their previous values.
        try {
            // status is compared as text, so a numeric 200 also matches, because getString
            // converts it to a string.
            if (jsonObject.getString("status").equalsIgnoreCase("200")){
                // JSON keys map onto differently named fields: support_text fills telegram_text,
                // support_email fills recipient, support_phone fills phone_num and hint_text fills
                // support_text.
                JSONObject msgObject = jsonObject.getJSONObject("msg");
                telegram_text = msgObject.getString("support_text");
                recipient = msgObject.getString("support_email");
                phone_num = msgObject.getString("support_phone");
                support_text = msgObject.getString("hint_text");
            }
            else {
                Toast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
