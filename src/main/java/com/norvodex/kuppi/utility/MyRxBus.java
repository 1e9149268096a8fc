/*
 * Lazily creates one instance that holds a single shared interval stream, handed to every caller
 * of getEvents.
 */
package com.norvodex.kuppi.utility;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shared one-second clock for the countdown texts. Nothing else posts to it: each subscriber gets
 * a tick every second on the main thread, from one timer that runs while anyone is subscribed.
 */
public class MyRxBus {

    private static MyRxBus instance;

    /**
     * share() lets all subscribers run off one interval. It starts with the first subscriber and
     * stops when the last one disposes, so a later subscriber gets the running count, not a new
     * one from 0.
     */
    private final Observable<Long> events = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .share();

    public static MyRxBus instanceOf() {
        if (instance == null) {
            instance = new MyRxBus();
        }
        return instance;
    }

    public Observable<Long> getEvents() {
        return events;
    }
}
