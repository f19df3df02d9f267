// Stand-in for the Firebase app (obfuscated name b_2). No Firebase service is contacted.
package com.google.firebase;

import com.google.firebase.remoteconfig.k;

public final class b_2 {
    private static b_2 defaultApp;

    private final k remoteConfig = new k();

    private b_2() {
    }

    /** The default app. */
    public static synchronized b_2 c() {
        if (defaultApp == null) {
            defaultApp = new b_2();
        }
        return defaultApp;
    }

    /** The app's component of this class, or null when it has none. */
    public <T> T a(Class<T> type) {
        return type.isInstance(remoteConfig) ? type.cast(remoteConfig) : null;
    }
}
