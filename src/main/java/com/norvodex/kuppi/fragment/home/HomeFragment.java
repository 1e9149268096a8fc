/*
 * Builds the home screen from two web requests: a banner carousel, a grid of quiz categories and a
 * list of contests. When the view is created it requests the category list. That response builds
 * the category grid and then requests the contest feed with an empty type id. Tapping a category
 * requests the feed again with that category's id. Each feed response goes to webServiceResponse
 * under request code 1, which clears and refills the shared listBanners and contestDetails lists,
 * rebuilds the carousel, may show an update dialog, and refreshes the list. The adapters call back
 * into getAdapterView and addPagerItem to bind each row and page from those same lists, and the
 * update dialog can start DownloadNewVersion to fetch a package file and open it for install.
 */
package com.norvodex.kuppi.fragment.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.norvodex.kuppi.CategoryAdapter;
import com.norvodex.kuppi.R;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.activity.LeagueActivity;
import com.norvodex.kuppi.activity.ReferEarnActivity;
import com.norvodex.kuppi.activity.VerifyActivity;
import com.norvodex.kuppi.adpaters.CommonRecycleViewAdapter;
import com.norvodex.kuppi.adpaters.ViewPagerAdapter;
import com.norvodex.kuppi.databinding.FragmentHomeBinding;
import com.norvodex.kuppi.databinding.MatchListViewBinding;
import com.norvodex.kuppi.models.Banners;
import com.norvodex.kuppi.models.ContestDetails;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.models.QuizTab;
import com.norvodex.kuppi.utility.MatchCountDown;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Acts as its own callback for contest rows, banner pages, category taps and feed responses, so
 * every adapter and WebService call here reports back into this one instance.
 */
public class HomeFragment extends Fragment implements CommonRecycleViewAdapter.ReturnView, WebService.iWebService, ViewPagerAdapter.ViewPagerReturnView, CategoryAdapter.OnClickInterfaec {

    /**
     * Returns a new fragment on every call; no arguments bundle is attached.
     */
    @NonNull
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * Assigned in onCreateView and read later by web callbacks and click handlers; the callbacks
     * return early when getView() is null rather than use it on a detached view.
     */
    FragmentHomeBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Looked up in onViewCreated; the empty-state toggle in webServiceResponse goes through
     * binding.upcomingNoMatch instead of these fields.
     */
    LinearLayout upcoming_no_match,main_match;
    MatchCountDown matchCountDown;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding =  FragmentHomeBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }
    private ImageView imgView;

    CategoryAdapter categoryAdapter;
    private AutoScrollViewPager viewPagerBanners;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        matchCountDown = new MatchCountDown();

        upcoming_no_match = view.findViewById(R.id.upcoming_no_match);
        main_match = view.findViewById(R.id.main_match);
       imgView = view.findViewById(R.id.imgView);
        // Inside onViewCreated getView() already returns the view passed in, so this lookup finds
        // the same pager that bannerload later configures.
        viewPagerBanners = getView().findViewById(R.id.main_grid_vf_banner);
        // Starts the request chain; the contest feed is only requested from inside this call's
        // response handler, after the category grid is built.
        categoryListApiCalling();

        binding.listRecylerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext()));
        // getAdapterView reads contestDetails by position, so the list handed to this adapter and
        // the one refilled in webServiceResponse must stay the same object.
        recycleAdapter = new CommonRecycleViewAdapter(contestDetails, getActivity(), R.layout.match_list_view,HomeFragment.this,0);
        binding.listRecylerView.setHasFixedSize(true);
        binding.listRecylerView.setAdapter(recycleAdapter);
        // Makes manual swipes wrap around: onPageScrolled records the page, and an idle state on
        // the same page as the previous idle means the swipe hit an edge without moving.
        viewPagerBanners.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // state: 0 = Idle, 1 = Dragging, 2 = Settling
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example with 4 banners (lastIndex 3): on page 3 a forward swipe settles back
                    // on 3, which equals lastPosition, so the pager jumps to 0; on page 0 a
                    // backward swipe jumps to 3.
                    if (currentPosition == lastPosition) {
                        // Derived from listBanners, which is the same list bannerload passes to
                        // the pager adapter, so the index matches the pager's last page.
                        int lastIndex = listBanners.size() - 1;

                        if (currentPosition == lastIndex) {
                            // Forward reached last, jump to 0
                            viewPagerBanners.setCurrentItem(0);
                        } else if (currentPosition == 0) {
                            // Backward reached first, jump to last
                            viewPagerBanners.setCurrentItem(lastIndex);
                        }
                    } else {
                        // Update lastPosition only if position changed (swipe completed)
                        lastPosition = currentPosition;
                    }
                    // Logged only on idle, once per finished scroll.
                    Log.d("ScrollState", "currentPosition: " + currentPosition);
                }
            }
        });

        binding.imgView.setOnClickListener(v -> {
            // Toggle the expand/collapse state
            toggleListExpansion();
        });





    }
    private boolean isListExpanded = false; // Track the expanded state
    /**
     * Page index last reported by onPageScrolled; it is overwritten many times during one swipe.
     */
    private int currentPosition;
    /**
     * Page index at the last idle state where the page had changed; comparing it with
     * currentPosition detects an edge swipe.
     */
    private int lastPosition;

    /**
     * Shared with the banner ViewPagerAdapter and cleared and refilled on every feed response.
     */
    ArrayList<Banners> listBanners = new ArrayList<>();
    ArrayList<ContestDetails> contestDetails = new ArrayList<>();
    private CommonRecycleViewAdapter recycleAdapter;
    /**
     * Overwritten for each category parsed in categoryListApiCalling, so after a response it holds
     * the last category's id.
     */
    int id = 0;





    /**
     * Builds a form-encoded string from the stored profile; an empty quiz_type_id sends type_id
     * with no value, which is the unfiltered request made after categories load. Every call uses
     * request code 1, which routes the reply to the feed branch of webServiceResponse.
     */
    private void apiCalling(String quiz_type_id) {
        String params = "user_id=" + Profile.getProfile().getUserId()+"&type_id="+quiz_type_id+"&app_version=1.4"+"&fcm_id="+Profile.getProfile().getFcmToken();
        new WebService(getActivity(), "https://quiz-service.example/apiservice/get_all_quiz.php", 1, params, true, this).execute();
    }

    /**
     * Holds the link from the latest app_update block; checkAppUpdate receives it as a parameter
     * and hands it to the download task.
     */
    private String app_link = "";
    @Override
    public void webServiceResponse(JSONObject result, int requestCode) {
        // Responses can arrive after the view is destroyed; returning here keeps binding and
        // dialogs from being used then.
        if (getView() == null) return;
        if (requestCode == 1) {
            if (result != null) {
                if (requestCode == 1) {
                    if (result != null) {
                        // Both lists are cleared before parsing, so a parse failure partway leaves
                        // them partly filled; the catch blocks still notify the adapter so the
                        // list matches what was parsed.
                        listBanners.clear();
                        contestDetails.clear();
                        try {
                            JSONArray banners = result.getJSONArray("banners");
                            for (int k = 0; k < banners.length(); k++) {
                                JSONObject bannerObject = banners.getJSONObject(k);
                                int id = bannerObject.getInt("id");
                                String name = bannerObject.getString("name");
                                String banner_type= bannerObject.getString("banner_type");
                                // The name field is what addPagerItem loads as the image address,
                                // banner_type picks the tap action, and banner_link is used for
                                // TELEGRAM banners.
                                Banners banner = new Banners(id, name,banner_type, bannerObject.getString("banner_link"));
                                listBanners.add(banner);
                            }
                            // The carousel is rebuilt before app_update is read, so a missing
                            // update block still leaves banners shown, though the contest list is
                            // then skipped by the catch.
                            bannerload();

                            JSONObject app_update = result.getJSONObject("app_update");
                            String title_text = null;
                            // Only title_text is optional: a missing key leaves it null and the
                            // dialog title blank, while any other missing app_update key jumps to
                            // the outer catch.
                            try {
                                title_text = app_update.getString("title_text");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            int versioncode = app_update.getInt("versionCode");
                            String versionDesc = app_update.getString("versionDesc");
                            String versionName = app_update.getString("versionName");
                            String update_by = app_update.getString("updated_by");
                            app_link = app_update.getString("app_link");
                            int isHardUpdate = app_update.getInt("isHardUpdate");
                            // checkAppUpdate declares throws Exception, so a failure while
                            // building the dialog is caught by the generic handler below and shows
                            // the error toast.
                            checkAppUpdate(title_text, versioncode, versionDesc, versionName, app_link,isHardUpdate,update_by);




                            // Every entry must carry all the keys read below; one missing key
                            // throws JSONException and stops the rest of the list from loading.
                            JSONArray list = result.getJSONArray("contest_list");
                            for (int k = 0; k < list.length(); k++) {

                                JSONObject sports = list.getJSONObject(k);
                                int quiz_id = sports.getInt("quiz_id");
                                int quiz_type_id = sports.getInt("quiz_type_id");
                                String quiz_name = sports.getString("quiz_name");
                                String start_dt = sports.getString("start_dt");
                                String end_dt = sports.getString("end_dt");
                                String prize_pool = sports.getString("prize_pool");
                                String joined_user = sports.getString("total_joined_user");
                                String total_contest = sports.getString("total_contest");
                                ContestDetails contestDetails1 = new ContestDetails(quiz_name, quiz_id, quiz_type_id, start_dt, joined_user);
                                contestDetails1.setPrize_pool(prize_pool);
                                contestDetails1.setTotal_contest(total_contest);
                                contestDetails.add(contestDetails1);




                            }
                            // Notified once after the whole list is rebuilt rather than after each
                            // added item.
                            recycleAdapter.notifyDataSetChanged();

                            // An empty contest_list hides the list and shows the empty-state view;
                            // any other length reverses that, so a later non-empty response
                            // restores the list.
                            if (list.length() == 0) { // If the JSONArray is empty
                                // Show the "No upcoming match" view
                                binding.upcomingNoMatch.setVisibility(View.VISIBLE);

                                // Hide the RecyclerView
                                binding.listRecylerView.setVisibility(View.GONE);
                            } else {
                                // Show the RecyclerView
                                binding.upcomingNoMatch.setVisibility(View.GONE);
                                binding.listRecylerView.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            // Parse errors go to the log and a toast; the adapter is still
                            // notified because the lists were already cleared above.
                            Log.e(">>>>>>", "" + e.getMessage());
                            recycleAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "Error: Try Again", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // Catches everything else, including failures raised from
                            // checkAppUpdate or bannerload, with the same toast.
                            recycleAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "Error: Try Again", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the server versionCode with the fixed local value 4; the dialog opens only when the
     * server's is strictly greater, e.g. 5 shows it while 4 or 3 does not.
     */
    private void checkAppUpdate(String title_text, int versioncode, String versionDesc, String versionName, String app_link,
                                int isHardUpdate, String update_by) throws Exception {
        int app_versionCode = 4;
        Utility.customLog("VERSION_CODE=", versioncode+"");
        Utility.customLog("app_versionCode=", app_versionCode+"");
        if(app_versionCode < versioncode) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            View inflate = getLayoutInflater().inflate(R.layout.dialog_update_app, null);
            dialogBuilder.setView(inflate);
            TextView title_text_view = inflate.findViewById(R.id.title_text);
            title_text_view.setText(title_text);
            TextView msg_str = inflate.findViewById(R.id.msg);
            setupHtmlMessage(msg_str, versionDesc);
            AlertDialog dialog = dialogBuilder.create();
            Button skip = inflate.findViewById(R.id.skip);
            Button update = inflate.findViewById(R.id.update);
            // On Android 11 and above without all-files access, the first tap only opens the
            // settings screen, and the user must tap Update again after granting it to start the
            // download.
            update.setOnClickListener(v -> {
                if (checkOrRequestPermissions()) {
                    new DownloadNewVersion().execute(app_link);
                }
            });
            // isHardUpdate 1 hides Skip and makes the dialog non-cancelable, leaving Update as the
            // only action; any other value keeps both buttons.
            if (isHardUpdate == 1){
                skip.setVisibility(View.GONE);
                dialog.setCancelable(false);
            }
            skip.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Below Android 11 it always returns true; from Android 11 it needs all-files access, and when
     * that is missing it opens the settings page and returns false.
     */
    private boolean checkOrRequestPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        } else {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                requestManageAllFilesAccessPermission();
                return false;
            }
        }
    }

    /**
     * Sets the text only on API 24 and above, where the flag overload of Html.fromHtml exists;
     * LinkMovementMethod makes links in the description tappable.
     */
    private void setupHtmlMessage(TextView msgTextView, String htmlContent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            msgTextView.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT));
        msgTextView.setClickable(true);
        msgTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestManageAllFilesAccessPermission() {
        // Opens the system screen where the user can grant all-files access to this app,
        // identified by its package URI.
        Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }
    /**
     * Downloads the file at the given URL into the app's external Downloads folder as kuppi.apk,
     * then opens it for install; the Boolean result picks the closing toast. It calls
     * getActivity() on the worker thread, and a null activity there ends in the generic catch as a
     * failure.
     */
    class DownloadNewVersion extends AsyncTask<String, Integer, Boolean> {
        private final String TAG = "DownloadNewVersion";
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Non-cancelable, so the dialog stays until onPostExecute dismisses it whatever the
            // outcome.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        //Downloading The File
        @Override
        protected Boolean doInBackground(String... urls) {
            boolean result = false;
            try {
                // Only the first URL is used; the update button always passes exactly one.
                URL url = new URL(urls[0]);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                int responseCode = c.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Server returned HTTP " + responseCode);
                    return false;
                }

                // getContentLength returns -1 when the server sends no length; such responses are
                // refused because the percentage below divides by this value.
                int fileLength = c.getContentLength();
                if (fileLength <= 0) {
                    Log.e(TAG, "Invalid file size");
                    return false;
                }

                // Any earlier copy is deleted so each download writes into a fresh file.
                File outputFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "kuppi.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                try (InputStream inputStream = c.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(outputFile)) {

                    byte[] buffer = new byte[1024];
                    long total = 0;
                    int bytesRead;

                    if (inputStream == null) {
                        Log.e(TAG, "InputStream is null");
                        return false;
                    }

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        total += bytesRead;
                        // total is a long, so total * 100 is computed before the division without
                        // int overflow; e.g. 512000 of 2048000 bytes publishes 25.
                        publishProgress((int) (total * 100 / fileLength));
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    outputStream.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    // The installer is launched before result is set, so an exception while
                    // building the URI or starting it is caught and reported as failure.
                    openNewVersion(outputFile);
                    result = true;

                } catch (IOException e) {
                    Log.e(TAG, "Update Error", e);
                    return false;
                }
            } catch (Exception e) {
                Log.e(TAG, "Update Error", e);
                result = false;
            }
            return result;
        }

        //Progress Dialog Bar
        @Override
        protected void onProgressUpdate(Integer... progress) {
            String progressText = "Downloading... " + progress[0] + "%";
            // Once the count reaches 100 the text switches to a finishing message instead of a
            // percentage.
            if (progress[0] >= 100) {
                progressText = "Finishing...";
            }
            progressDialog.setMessage(progressText);
        }

        @Override
        protected void onPostExecute(Boolean flag) {
            progressDialog.dismiss();
            // Runs on the main thread after the download ends; true means the installer was
            // launched, not that the install finished.
            if (flag) {
                Toast.makeText(getActivity(), "Update Done", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Error: Try Again", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Wraps the file in a content URI through the FileProvider whose authority is the package
         * name plus ".provider"; getUriForFile throws if no provider with that authority covers
         * the file. The read grant lets the installer open the URI.
         */
        private void openNewVersion(File fileLocation) {
            //Prompts For Install The APK File After Download
            Uri uri = FileProvider.getUriForFile(
                    getActivity(),
                    getActivity().getPackageName() + ".provider",
                    fileLocation
            );

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            getActivity().startActivity(intent);
        }
    }

    /**
     * Makes a new adapter over listBanners on every feed response, which restarts the carousel;
     * pages advance to the right every 3500 ms and cycle back to the first after the last.
     */
    private void bannerload() {

        viewPagerBanners = getView().findViewById(R.id.main_grid_vf_banner);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getActivity(), listBanners, R.layout.layout_view_pager,HomeFragment.this);
        viewPagerBanners.setAdapter(adapter);
        viewPagerBanners.setInterval(3500);
        viewPagerBanners.setDirection(AutoScrollViewPager.Direction.RIGHT);
        viewPagerBanners.setCycle(true);
        viewPagerBanners.setBorderAnimation(true);
        viewPagerBanners.setSlideBorderMode(AutoScrollViewPager.SlideBorderMode.TO_PARENT);
        viewPagerBanners.startAutoScroll();

    }


    @Override
    public void getAdapterView(View view, List list, int pos, int from) {
        // Reads contestDetails by position and ignores the list argument, so the adapter's list
        // and this field must be the same list.
        ContestDetails contestDetail = contestDetails.get(pos);
        MatchListViewBinding matchListViewBinding = MatchListViewBinding.bind(view);
        matchListViewBinding.totalContest.setText(contestDetail.getTotal_contest());
        matchListViewBinding.name.setText(contestDetail.getQuiz_name()+"");
        matchListViewBinding.tvTotalUserJoined.setText(contestDetail.getTotal_joined_user());
        // Prefixes the prize pool with the rupee sign; the value is shown exactly as the server
        // sent it.
        matchListViewBinding.prize.setText("₹ "+contestDetail.getPrize_pool());
        matchListViewBinding.mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the league screen for this quiz, passing its id as a string and marking
                // the source as Upcoming.
                Intent homeIntent = new Intent(getActivity(), LeagueActivity.class);
                homeIntent.putExtra("quiz_id", contestDetail.getQuiz_id()+"");
                homeIntent.putExtra("sports_name", contestDetail.getQuiz_name());
                homeIntent.putExtra("game_tech", "");
                homeIntent.putExtra("game_link", "");
                homeIntent.putExtra("from", "Upcoming");

                startActivity(homeIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

    }

    @Override
    public void addPagerItem(View view, List list, int position) {
        ImageView imageView = view.findViewById(R.id.viewpager_image);
        // The position and list come from the pager adapter, which holds listBanners; the banner
        // is captured here so the click handler uses this page's values.
        Banners banner = (Banners) list.get(position);
        String url = banner.getName()+"";
        Glide.with(getActivity()).load(url).dontAnimate() .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listBanners.get(position);
                // Types are compared ignoring case; REFERRAL and VERIFY are checked independently,
                // TELEGRAM and ADD_CASH form one if/else chain, and an unknown type does nothing.
                if (banner.getType().equalsIgnoreCase("REFERRAL")) {
                        Intent i1 = new Intent(getActivity(), ReferEarnActivity.class);
                        startActivity(i1);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                if (banner.getType().equalsIgnoreCase("VERIFY")) {
                    Intent i1 = new Intent(getActivity(), VerifyActivity.class);
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i1);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                if (banner.getType().equalsIgnoreCase("TELEGRAM"))
                    Utility.openMessageTelegram(getActivity(), banner.getBannerURL());
                else if (banner.getType().equalsIgnoreCase("ADD_CASH")) {
                    Intent i1 = new Intent(getActivity(), AddCashActivity.class);
                    i1.putExtra("amount", "100");
                    i1.putExtra("from", "");
                    // Opens the add-cash screen with a preset amount of 100 under request code
                    // 103.
                    startActivityForResult(i1, 103);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            }
        });


    }

/**
 * Filled by the category response and handed to CategoryAdapter, which reads it to draw the grid
 * and report taps through onClickdata.
 */
public List<QuizTab> quiz_Category_List = new ArrayList<>();
    /**
     * Uses request code 0, empty parameters and its own anonymous callback, so this response never
     * passes through webServiceResponse.
     */
    private void categoryListApiCalling() {
        new WebService(getActivity(), "https://quiz-service.example/apiservice/get_all_quiz_type.php", 0, "", false, new WebService.iWebService() {
            @Override
            public void webServiceResponse(JSONObject result, int requestCode) {
                if (getView() == null || result == null) return;
                try {
                    // Cleared before parsing, so a repeated response replaces the categories
                    // instead of appending to them.
                    quiz_Category_List.clear();
                    JSONArray jsonArray = result.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        id = jsonObject.getInt("id");
                        String name = jsonObject.getString("name");
                        String slug = jsonObject.getString("slug");
                        String banner = jsonObject.getString("banner");
                        QuizTab catc = new QuizTab(name, slug, "", "");
                        catc.setId(id);
                        catc.setBanner(banner);
                        quiz_Category_List.add(catc);
                    }
                    // Lays the categories out three per row.
                    binding.categoryRecylerView.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(),3));

                    // Gets binding.imgView and this fragment's onClickdata as its tap callback.
                    categoryAdapter = new CategoryAdapter(getActivity(), quiz_Category_List, HomeFragment.this::onClickdata,binding.imgView);
                    binding.categoryRecylerView.setAdapter(categoryAdapter);
                    // The unfiltered contest feed is requested only after the grid is built; a
                    // JSON error above means it is never requested.
                    apiCalling("");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("gvbn", "" + e.getMessage());
                }
            }

        }).execute();


    }

    @Override
    public void onClickdata(List<QuizTab> catcs, int position) {
        // Requests the feed again filtered by the tapped category's id; the response replaces the
        // banners and contests like the first load.
        apiCalling(catcs.get(position).getId()+"");
    }
    private void toggleListExpansion() {
        // The flag flips on every tap, but the arrow and the list change only once categoryAdapter
        // exists; expanded shows the up arrow.
        isListExpanded = !isListExpanded;

        if (categoryAdapter != null) {
            if (isListExpanded) {
                binding.imgView.setImageResource(R.drawable.up_arrow);
                expandCategoryList();
            } else {
                binding.imgView.setImageResource(R.drawable.down_arrow);
                collapseCategoryList();
            }
        }
    }


    // Method to expand the RecyclerView
    private void expandCategoryList() {
        if (categoryAdapter != null) {
            categoryAdapter.expandList();
        }
    }

    // Method to collapse the RecyclerView
    private void collapseCategoryList() {
        if (categoryAdapter != null) {
            categoryAdapter.collapseList();
        }
    }

}
