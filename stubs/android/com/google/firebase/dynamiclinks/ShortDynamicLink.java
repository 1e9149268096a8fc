// Stand-in for Firebase Dynamic Links' ShortDynamicLink, which no registry here serves: the result
// of DynamicLink.Builder.buildShortDynamicLink().
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Lacks the Firebase interface's getWarnings method.
 */
public interface ShortDynamicLink {
    /** The short link, under the domain prefix. */
    Uri getShortLink();

    /** The long link with d=1, which shows the link's preview page. */
    Uri getPreviewLink();
}
