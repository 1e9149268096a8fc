/*
 * Stores the running Application in a static field during onCreate so that getInstance can return
 * it from anywhere; before onCreate has run, getInstance returns null.
 */
package com.norvodex.kuppi;

import android.app.Application;

/**
 * Application class named in the manifest. It keeps the running instance so that code without a
 * Context of its own (Utility's preference helpers) can reach the application context.
 */
public class MyApplication extends Application {

    public static final String TAG = "Kuppi";

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
