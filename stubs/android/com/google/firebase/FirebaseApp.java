// Stand-in for Firebase's FirebaseApp, which no registry here serves: keeps the application
// context that the messaging and dynamic-link stand-ins need.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Creates the default app on the first call; later calls return the same app. */
    @NonNull
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            // This stub reads no options from resources, so it never returns null. Firebase's
            // initializeApp(Context) returns null when no default options are found.
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    /** The default app; throws IllegalStateException until initializeApp has run. */
    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException(
                    "Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
