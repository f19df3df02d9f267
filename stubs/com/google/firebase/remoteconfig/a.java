// Stand-in for a Firebase Remote Config (obfuscated name a). No Firebase service is contacted:
// there is no server, so a fetch completes with no values and the app's defaults answer.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.d.h;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class a {
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private f settings;

    a() {
    }

    /** Replaces the defaults; values are kept as strings. */
    public synchronized void a(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized void a(f settings) {
        this.settings = settings;
    }

    /** Fetches: the task completes successfully on the main thread, with no server values. */
    public h b() {
        final h task = new h();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                fetched = new HashMap<>();
            }
            task.complete(true);
        });
        return task;
    }

    /** Activates the last fetched values; false when no fetch was waiting. */
    public synchronized boolean a() {
        if (fetched == null) {
            return false;
        }
        activated = fetched;
        fetched = null;
        return true;
    }

    /** The activated value, else the default, else "". */
    public synchronized String a(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** True for "true", "1", "yes" or "on" (any case); false otherwise. */
    public boolean b(String key) {
        switch (a(key).trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** 0 when there is no value; a value that is not a number throws NumberFormatException. */
    public long c(String key) {
        String value = a(key).trim();
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
