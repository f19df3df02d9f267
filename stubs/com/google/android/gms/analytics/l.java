// Stand-in for a Google Analytics tracker (obfuscated name l). No analytics service is
// contacted: each hit is logged (tag "GoogleAnalytics").
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class l {
    l() {
    }

    /** Sends a hit: logs it. */
    public void a(Map<String, String> hit) {
        Log.i("GoogleAnalytics", "hit " + hit);
    }
}
