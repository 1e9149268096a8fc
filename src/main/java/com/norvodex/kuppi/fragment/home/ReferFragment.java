/*
 * Shows the user's referral code and count, and shares an invite text by clipboard, by a share
 * sheet or by specific apps. onCreateView wires the click handlers and calls getReferralData.
 * webServiceResponse stores the share template, saves the code in Profile and on screen, then
 * starts buidShortDynamicLink. Its async callback sets deepLink to a short Firebase dynamic link,
 * or to the long one from buildDeepLink if that fails. Each share handler swaps deepLink into the
 * DYNAMIC_LINK marker, so the text is complete only after both the reply and the link task finish.
 */
package com.norvodex.kuppi.fragment.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.norvodex.kuppi.activity.ReferEarnHistory;
import com.norvodex.kuppi.databinding.FragmentReferBinding;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.json.JSONObject;

public class ReferFragment extends Fragment implements WebService.iWebService {

    /**
     * Null until the link task's callback runs. It is read by every share handler through string
     * concatenation.
     */
    Uri deepLink;
    FragmentReferBinding binding;

    private String referral_count;
    /**
     * The share template from the server. Its DYNAMIC_LINK marker is replaced by deepLink at click
     * time.
     */
    private String referralMessage;
    private String messsage_how_it_works;



    /**
     * The referral code from Profile is appended to this to form the link that both builders wrap.
     */
    private String DEEP_LINK_URL = "https://quiz-app.example/?referral_code=";
    /**
     * The dynamic link domain given to both the short and the long link builders.
     */
    private String domain = "links.quiz-app.example";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReferBinding.inflate(getLayoutInflater(), container, false);

        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // referralMessage is set only by a 200 response, so taps before it share nothing;
                // deepLink is set only when link building completes. Until then "" + deepLink
                // produces the text "null".
                if (referralMessage == null) return;
                // String.replace swaps every occurrence. For example, "Join via DYNAMIC_LINK"
                // becomes "Join via " followed by the link text.
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                Utility.copyToClipboard(getActivity(), message);
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (referralMessage == null) return;
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invite Friend");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sendIntent, "Share with"));

            }
        });
        // This handler has no null check, so before a 200 reply it passes a null extra to the
        // history screen.
        binding.referEarnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), ReferEarnHistory.class);
                intent.putExtra("referralMessage", referralMessage);
                startActivity(intent);

            }
        });
        binding.whatappImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (referralMessage == null) return;
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                sendMessage(message);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.setPackage("com.whatsapp");
                i.putExtra(Intent.EXTRA_SUBJECT, "Invite Friend");
                i.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(i, "Share with"));

            }
        });
        binding.imgFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (referralMessage == null) return;
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, message);

                // setPackage limits the send to that one app. If resolveActivity then finds no
                // handler, the toast is shown instead of starting anything.
                share.setPackage("com.facebook.orca");

                if (share.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(share);
                } else {
                    Toast.makeText(v.getContext(), "Facebook Messenger is not installed",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.imgInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (referralMessage == null) return;
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, message);

                share.setPackage("com.instagram.android");

                if (share.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(share);
                } else {
                    Toast.makeText(v.getContext(), "Instagram is not installed",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.imgTweeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (referralMessage == null) return;
                String message = referralMessage.replace("DYNAMIC_LINK", "" + deepLink);

                // This checks for the package itself rather than resolving an intent, because the
                // message goes through the app's own URI scheme.
                if (isAppInstalled("com.twitter.android")) {

                    // Uri.encode escapes spaces, ampersands and similar characters, so the whole
                    // message stays one query value.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("twitter://post?message=" + Uri.encode(message)));
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Twitter app is not installed.", Toast.LENGTH_SHORT).show();
                    // When the app is missing, its store page is opened after the toast.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.twitter.android"));
                    startActivity(browserIntent);
                }

            }
        });

        getReferralData();

        return binding.getRoot();
    }

    @Override
    public void webServiceResponse(JSONObject jsonResponse, int requestidentifier) {
        // If the view was destroyed before the reply arrived, the method returns so that binding's
        // views are not touched.
        if (getView() == null) return;

        if (jsonResponse != null) {

            try {
                String status = jsonResponse.getString("status");
                // This endpoint uses "msg", while the notification endpoint uses "message". A
                // missing key makes getString throw, and the catch then shows an error.
                String msg = jsonResponse.getString("msg");

                //get the referral data if status code equals to 200
                if (status.equalsIgnoreCase("200")) {

                    // Every getString here throws on a missing key and lands in the generic error
                    // toast. Fields set before the failing key, such as referralMessage, keep
                    // their new values.
                    String pageMessage = jsonResponse.getString("page_msg");
                    messsage_how_it_works = jsonResponse.getString("msg_how_it_works");
                    referralMessage = jsonResponse.getString("share_msg");

                    pageMessage = jsonResponse.getString("page_msg");

                    String generated_ReferralCode = jsonResponse.getString("referral_code");


                    // The links built below add this code to DEEP_LINK_URL.
                    Profile.getProfile().setReferralID(generated_ReferralCode);


                    // The code is also shown on screen so the user can read it without sharing.
                    binding.activityReferTvCode.setText(generated_ReferralCode);

                    String imageName = jsonResponse.getString("banner_link");

                    String fallbackLink = jsonResponse.getString("app_link");
                    String fallbackIOSLink = jsonResponse.getString("ios_app_link");
                    String ios_app_id = jsonResponse.getString("ios_app_id");
                    referral_count = jsonResponse.getString("referral_count");
                    binding.tvCountText.setText(referral_count);

                    // A minimum version of 0 lets any installed app version open the link on
                    // Android, and "0" is used on iOS.
                    int androidVersion = 0;
                    int iOSVersion = 0;

                    // This call returns at once. deepLink is filled later, on the callback.
                    buidShortDynamicLink(fallbackLink, fallbackIOSLink, ios_app_id, androidVersion, iOSVersion);

                    try {
                        (new URL("https://quiz-app.example/cpanel/banners/" + imageName)).toURI();
                    } catch (URISyntaxException ex) {
                        ex.printStackTrace();
                    } catch (MalformedURLException ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // On a non-200 status, the server's own text is shown and no link is built.
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Toast.makeText(getActivity(), "Error: Try Again", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //get the refer data from server
    private void getReferralData() {

        // The same body shape as the notification request. Request code 0 is passed, but the
        // handler ignores it.
        String params = "api_key=YOUR_API_KEY" + "&user_id=" + Profile.getProfile().getUserId();
        WebService request = new WebService(getActivity(), "https://quiz-app.example/apiservice/user_referral.php", 0, params, true, this);
        request.execute();
    }


    /**
     * Builds the long-form dynamic link on the device with no network call. It is used only as the
     * fallback when the short-link task fails.
     */
    public Uri buildDeepLink(String fallbackLink, String fallbackIOSLink, String ios_app_id, int androidVersion, int iOSVersion) {

        DynamicLink dynamicLink =
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setDynamicLinkDomain(domain)
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                                .setMinimumVersion(androidVersion)
                                .setFallbackUrl(Uri.parse(fallbackLink))
                                .build())

                        .setIosParameters(new DynamicLink.IosParameters.Builder("com.norvodex.kuppi")
                                .setAppStoreId(ios_app_id)
                                .setMinimumVersion("" + iOSVersion)
                                .setFallbackUrl(Uri.parse(fallbackIOSLink))
                                .build())

                        .setLink(Uri.parse(DEEP_LINK_URL + Profile.getProfile().getReferralID()))
                        .buildDynamicLink();

        // The long link carries every parameter in its query string, so it is much longer than the
        // short link.
        return dynamicLink.getUri();
    }


    /**
     * Builds the same parameters as buildDeepLink but asks Firebase to shorten them, which
     * completes asynchronously. The listener is bound to the activity, so the Tasks API drops it
     * when that activity stops, and deepLink may then stay null.
     */
    void buidShortDynamicLink(String fallbackLink, String fallbackIOSLink, String ios_app_id, int androidVersion, int iOSVersion) {

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDynamicLinkDomain(domain)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                        .setMinimumVersion(androidVersion)
                        .setFallbackUrl(Uri.parse(fallbackLink))
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.norvodex.kuppi")
                        .setAppStoreId(ios_app_id)
                        .setMinimumVersion("" + iOSVersion)
                        .setFallbackUrl(Uri.parse(fallbackIOSLink))
                        .build())
                .setLink(Uri.parse(DEEP_LINK_URL + Profile.getProfile().getReferralID()))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // On success, getResult() holds the short link. On failure,
                        // task.getException() explains why.
                        if (task.isSuccessful()) {
                            // Short link created
                            deepLink = task.getResult().getShortLink();

                            Uri flowchartLink = task.getResult().getPreviewLink();

                        } else {
                            // Error: fall back to the long dynamic link
                            Utility.customLog("Short Dynamic link error",""+task.getException());
                            // The fallback reuses the same arguments, so both kinds of link point
                            // to the same referral URL and fallbacks.
                            deepLink = buildDeepLink(fallbackLink, fallbackIOSLink, ios_app_id, androidVersion, iOSVersion);
                        }
                    }
                });
    }

    /**
     * Starts a text send aimed only at the WhatsApp package. If no activity can take the intent,
     * it shows a toast and starts nothing.
     */
    private void sendMessage(String message) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invite Friend");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);

        // Without this check, startActivity would throw ActivityNotFoundException when the package
        // is absent.
        if (sendIntent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "Please install whatsapp first.", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(sendIntent);

    }


    /**
     * Returns true only if getPackageInfo finds the package. A NameNotFoundException is turned
     * into false, so the caller never sees the exception.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            // GET_ACTIVITIES only adds activity details to the result. The lookup succeeding at
            // all is what marks the package as present.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
            Log.d(">>>InstagramCheck", "Package " + packageName + " is installed");
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            Log.d(">>>InstagramCheck", "Package " + packageName + " is not found");
        }
        return installed;
    }


}
