// Stand-in for Google Analytics' entry point (obfuscated name c). No analytics service is
// contacted: activity starts and stops are logged (tag "GoogleAnalytics").
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class c {
    private static c instance;

    private final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<String, l> trackers = new HashMap<>();

    private c() {
    }

    /**
     * The single instance. This must stay the only one-argument method named a: the app's
     * c.a(activity).a(activity) reaches it twice. Given an Activity not yet started, it records
     * and logs the activity's start.
     */
    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        if (context instanceof Activity && instance.started.add((Activity) context)) {
            Log.i("GoogleAnalytics", "activity start " + context.getClass().getSimpleName());
        }
        return instance;
    }

    /** Records and logs the activity's stop. */
    public synchronized void c(Activity activity) {
        started.remove(activity);
        Log.i("GoogleAnalytics", "activity stop " + activity.getClass().getSimpleName());
    }

    /** The tracker for this tracking id (one per id). */
    public synchronized l b(String trackingId) {
        l tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new l();
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
