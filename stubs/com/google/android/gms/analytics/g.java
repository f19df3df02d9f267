// Stand-in for Google Analytics' event hit builder (obfuscated name g). No analytics service is
// contacted.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g {
    private final Map<String, String> fields = new LinkedHashMap<>();

    /** Sets a field of the hit. */
    public g a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    /** A copy of the fields set so far. */
    public Map<String, String> a() {
        return new LinkedHashMap<>(fields);
    }
}
