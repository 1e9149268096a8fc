// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks, which no registry here serves. It
// reads the link from the launching intent's data: a link carrying its deep link in a "link"
// query parameter gives that inner link, any other data Uri is the deep link itself. Short links
// made in this process resolve to the long link they were made from.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    /**
     * The map is static and never cleared, so a short link built by an earlier test in the same
     * process still resolves in a later one.
     */
    private static final Map<Uri, Uri> shortToLong = new HashMap<>();

    private FirebaseDynamicLinks() {}

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** A finished task holding the intent's link data, or null when the intent has no data Uri. */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        synchronized (shortToLong) {
            Uri longLink = shortToLong.get(data);
            if (longLink != null) {
                data = longLink;
            }
        }
        Uri link = data;
        Bundle utm = new Bundle();
        if (data.isHierarchical()) {
            String inner = data.getQueryParameter("link");
            if (inner != null && !inner.isEmpty()) {
                link = Uri.parse(inner);
            }
            for (String name : data.getQueryParameterNames()) {
                if (name.startsWith("utm_")) {
                    utm.putString(name, data.getQueryParameter(name));
                }
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(link, utm));
    }

    static void remember(Uri shortLink, Uri longLink) {
        synchronized (shortToLong) {
            shortToLong.put(shortLink, longLink);
        }
    }
}
