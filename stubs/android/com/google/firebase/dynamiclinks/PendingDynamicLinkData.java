// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData, which no registry here serves: the
// deep link found in a launching intent, with the utm_ parameters the link carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the Firebase class, keeps no click timestamp or minimum app version.
 */
public final class PendingDynamicLinkData {
    private final Uri link;
    private final Bundle utmParameters;

    PendingDynamicLinkData(Uri link, Bundle utmParameters) {
        this.link = link;
        this.utmParameters = utmParameters;
    }

    /** The deep link, or null when the intent carried none. */
    @Nullable
    public Uri getLink() {
        return link;
    }

    /** The utm_* query parameters of the opened link (empty when there are none). */
    @NonNull
    public Bundle getUtmParameters() {
        return utmParameters;
    }
}
