/*
 * Static helpers used across the screens. Preference storage is resolved through the application
 * instance, so any caller's Context works. The remaining helpers cover ids, rounding, messages,
 * clipboard, connectivity, the keyboard, runtime permissions, image orientation and saving, and
 * opening links. The only shared state is the permission request code, which ties checkPermission
 * and checkWritePermission to the screens' result handling.
 */
package com.norvodex.kuppi.utility;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.norvodex.kuppi.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

public class Utility {

    /**
     * Request code of the camera and storage permission requests; the screens' permission results
     * handle 123.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;

    public static void customLog(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Every preference helper goes through the application instance, so MyApplication must already
     * be created when one is called.
     */
    private static SharedPreferences getPreferences(String fileName) {
        return MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is not stored.
     */
    public static String getDataFromSharedPreference(String fileName, String key) {
        return getPreferences(fileName).getString(key, "");
    }

    public static void setDataInSharedPreference(String fileName, String key, String value) {
        // apply() writes to disk in the background. A read right after it still sees the new
        // value, from memory.
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    public static void clearSharedPreferenceFile(String fileName) {
        // Removes every key in that one file; other preference files are left as they are.
        getPreferences(fileName).edit().clear().apply();
    }

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is rejected before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A new id on every call, e.g. "TXN3f2b9c...".
     */
    public static String getTransactionID() {
        // A UUID with its four dashes removed is 32 hex digits, so the result is always 35
        // characters long.
        return "TXN" + UUID.randomUUID().toString().replace("-", "");
    }

    public static String getOrderID() {
        // Same scheme as getTransactionID with its own prefix, so order and transaction ids can be
        // told apart by their first three letters.
        return "ORD" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Rounds half up to the given number of decimal places: 18.456 with 2 gives 18.46.
     */
    public static double roundDoubleValue(double value, int places) {
        // Going through Double.toString keeps the shortest decimal text of the double. So 2.675
        // with 2 gives 2.68, where new BigDecimal(2.675) would expose the binary value just below
        // it and give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackBarMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // The confirmation toast shows on every call, so callers should not show their own.
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline
        // here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token picks which window's input is hidden, so view must be attached to a
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the camera permission is granted; otherwise asks for it and returns false.
     */
    public static boolean checkPermission(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.CAMERA);
    }

    /**
     * True when the storage write permission is granted; otherwise asks for it and returns false.
     */
    public static boolean checkWritePermission(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean checkOrRequest(Activity activity, String permission) {
        // Nothing is requested when the permission is already granted.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous: false means the user's answer arrives later in the
        // activity's onRequestPermissionsResult with code 123, and the caller has to act again
        // there.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        return false;
    }

    /**
     * Returns the bitmap turned upright according to the EXIF orientation stored in the image
     * file at path; the bitmap itself when no rotation is recorded.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String path) throws IOException {
        // A missing orientation tag reads as ORIENTATION_NORMAL and so falls to the default
        // branch.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                // Mirrored and transposed EXIF orientations also land here and come back
                // unrotated.
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // This builds a new bitmap with filtering turned on. The input bitmap is not changed and
        // stays the caller's to manage.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG named name in the app's private files folder and returns its
     * path.
     */
    public static String saveToInternalStorage(Bitmap bitmap, Context context, String name) {
        // A file with the same name is overwritten.
        File file = new File(context.getFilesDir(), name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100 keeps as much detail as JPEG allows but drops any transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens the link in the Telegram app, or in any app that can show it when Telegram is not
     * installed.
     */
    public static void openMessageTelegram(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits resolution to that one package; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage("org.telegram.messenger");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback intent has no package, so any app that handles the link may open it; if
            // none does, this call throws too.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
