/*
 * Sends one form-encoded POST per instance. execute may show a blocking progress dialog, then
 * queues the request on a shared single-thread executor. The parsed reply is posted back through a
 * main-thread Handler, which dismisses the dialog before calling the callback. The url goes
 * through ApiURL.toServer before the connection opens.
 */
package com.norvodex.kuppi.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One form call: POSTs params (a ready-made k=v&k=v string, sent as is) to url on a background
 * thread and hands the reply, parsed as a JSONObject, to the callback on the main thread. The
 * callback gets null when the request fails or the reply is not a JSON object.
 */
public class WebService {

    public interface iWebService {
        void webServiceResponse(JSONObject response, int requestCode);
    }

    /**
     * One worker thread, so calls run and answer in the order they were made.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String url;
    private final int requestCode;
    private final String params;
    private final boolean showLoader;
    private final iWebService callback;
    /**
     * This is set only when the loader was shown. It is read on the main thread in the reply
     * runnable.
     */
    private ProgressDialog progressDialog;

    public WebService(Context context, String url, int requestCode, String params, boolean showLoader, iWebService callback) {
        this.context = context;
        this.url = url;
        this.requestCode = requestCode;
        this.params = params;
        this.showLoader = showLoader;
        this.callback = callback;
    }

    public void execute() {
        // The dialog needs an Activity Context that is not finishing; otherwise the request goes
        // out without a dialog.
        if (showLoader && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            // The dialog cannot be cancelled, so back does not dismiss it; only the reply runnable
            // does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // The Handler is bound to the main looper explicitly, so replies land on the main thread
        // whichever thread called execute.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on the executor thread. One slow request delays every request queued
                // after it.
                final JSONObject response = post();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // isShowing is checked because the dialog may already have been dismissed
                        // along with its window.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The callback runs even if the calling screen has closed in the meantime.
                        // requestCode lets one callback tell its requests apart.
                        callback.webServiceResponse(response, requestCode);
                    }
                });
            }
        });
    }

    private JSONObject post() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ApiURL.toServer(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // params is sent as raw UTF-8 bytes with no encoding step, so its values must already
            // be URL-encoded.
            out.write(params.getBytes("UTF-8"));
            out.close();

            // getInputStream throws on HTTP error codes, so those replies take the catch path and
            // come back as null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, which the JSON parser does not need
                // between tokens.
                body.append(line);
            }
            reader.close();
            // A JSON array or any non-JSON reply throws JSONException here and also ends up as
            // null.
            return new JSONObject(body.toString());
        } catch (Exception e) {
            // One catch covers network, IO and parse failures alike; callers see only null and
            // cannot tell them apart.
            Utility.customLog("WebService", url + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                // This runs in every outcome, including after the return inside try.
                connection.disconnect();
            }
        }
    }
}
