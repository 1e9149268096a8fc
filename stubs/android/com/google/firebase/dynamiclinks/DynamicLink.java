// Stand-in for Firebase Dynamic Links' DynamicLink and its builders, which no registry here
// serves. The long link is built locally: the domain prefix with the deep link and the platform
// parameters as query parameters (link, apn, amv, afl, ibi, isi, imv, ifl). The short link is a
// deterministic hash of the long link under the same prefix; no server is asked.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    /** The long dynamic link. */
    @NonNull
    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private String domainUriPrefix;
        private Uri link;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {}

        /** A bare host such as "links.example.com" gets "https://" in front. */
        @NonNull
        public Builder setDynamicLinkDomain(@NonNull String domain) {
            String d = domain.trim();
            while (d.endsWith("/")) {
                d = d.substring(0, d.length() - 1);
            }
            domainUriPrefix = d.contains("://") ? d : "https://" + d;
            return this;
        }

        @NonNull
        public Builder setLink(@NonNull Uri link) {
            this.link = link;
            return this;
        }

        @NonNull
        public Builder setAndroidParameters(@NonNull AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        @NonNull
        public Builder setIosParameters(@NonNull IosParameters parameters) {
            this.iosParameters = parameters;
            return this;
        }

        /** Throws IllegalArgumentException when the domain or the link is not set. */
        @NonNull
        public DynamicLink buildDynamicLink() {
            return new DynamicLink(longLink());
        }

        /** A finished task: the short link, or a failure when the domain or link is not set. */
        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri longLink;
            try {
                longLink = longLink();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            final Uri shortLink = Uri.parse(domainUriPrefix + "/" + hash(longLink.toString()));
            final Uri previewLink = longLink.buildUpon().appendQueryParameter("d", "1").build();
            FirebaseDynamicLinks.remember(shortLink, longLink);
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return previewLink;
                }
            });
        }

        private Uri longLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("The dynamic link domain must be set");
            }
            if (link == null) {
                throw new IllegalArgumentException("The link must be set");
            }
            Uri.Builder b = Uri.parse(domainUriPrefix + "/").buildUpon()
                    .appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                androidParameters.appendTo(b);
            }
            if (iosParameters != null) {
                iosParameters.appendTo(b);
            }
            return b.build();
        }

        private static String hash(String s) {
            try {
                byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(Arrays.copyOf(d, 9),
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AndroidParameters {
        private final String packageName;
        private final int minimumVersion;
        private final Uri fallbackUrl;

        AndroidParameters(String packageName, int minimumVersion, Uri fallbackUrl) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        void appendTo(Uri.Builder b) {
            if (packageName != null) {
                b.appendQueryParameter("apn", packageName);
            }
            // amv is always written, as "0" when setMinimumVersion was never called. Firebase
            // leaves it out when it was not set.
            b.appendQueryParameter("amv", String.valueOf(minimumVersion));
            if (fallbackUrl != null) {
                b.appendQueryParameter("afl", fallbackUrl.toString());
            }
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            /** For this app: the package of the initialised FirebaseApp's context, if there is one. */
            public Builder() {
                String pkg = null;
                try {
                    pkg = FirebaseApp.getInstance().getApplicationContext().getPackageName();
                } catch (IllegalStateException notInitialized) {
                    // No app context known; the link then names no Android package.
                }
                packageName = pkg;
            }

            @NonNull
            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            @NonNull
            public Builder setFallbackUrl(@NonNull Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            @NonNull
            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion, fallbackUrl);
            }
        }
    }

    public static final class IosParameters {
        private final String bundleId;
        private final String appStoreId;
        private final String minimumVersion;
        private final Uri fallbackUrl;

        IosParameters(String bundleId, String appStoreId, String minimumVersion, Uri fallbackUrl) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        void appendTo(Uri.Builder b) {
            b.appendQueryParameter("ibi", bundleId);
            if (appStoreId != null) {
                b.appendQueryParameter("isi", appStoreId);
            }
            if (minimumVersion != null) {
                b.appendQueryParameter("imv", minimumVersion);
            }
            if (fallbackUrl != null) {
                b.appendQueryParameter("ifl", fallbackUrl.toString());
            }
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;
            private String minimumVersion;
            private Uri fallbackUrl;

            public Builder(@NonNull String bundleId) {
                this.bundleId = bundleId;
            }

            @NonNull
            public Builder setAppStoreId(@NonNull String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            @NonNull
            public Builder setMinimumVersion(@NonNull String minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            @NonNull
            public Builder setFallbackUrl(@NonNull Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            @NonNull
            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId, minimumVersion, fallbackUrl);
            }
        }
    }
}
