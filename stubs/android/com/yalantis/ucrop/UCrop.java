// Stand-in for uCrop's UCrop, which no registry here serves. The app only reads crop results
// (it never starts a crop), so this holds the request/result codes and reads the output Uri or
// the error from a result intent, under the extra keys named here.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public final class UCrop {
    public static final int REQUEST_CROP = 6901;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 95;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCrop() {}

    /** The cropped image's Uri from a crop result, or null. */
    @Nullable
    public static Uri getOutput(@Nullable Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The error from a RESULT_ERROR crop result, or null. */
    @Nullable
    public static Throwable getError(@Nullable Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
