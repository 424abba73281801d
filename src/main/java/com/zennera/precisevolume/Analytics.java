/*
 * Application subclass that fetches the GoogleAnalytics instance when the process starts and
 * creates a single shared Tracker the first time one is requested.
 */
package com.zennera.precisevolume;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class Analytics extends Application {
    private static GoogleAnalytics googleAnalytics;
    private static Tracker tracker;

    /**
     * Synchronized so that callers on different threads receive the same Tracker, and it relies on
     * onCreate having set googleAnalytics first.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) { tracker = googleAnalytics.newTracker("UA-00000000-0"); }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        googleAnalytics = GoogleAnalytics.getInstance(this);
    }
}
