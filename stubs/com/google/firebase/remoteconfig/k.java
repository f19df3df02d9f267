// Stand-in for the Firebase Remote Config component (obfuscated name k). No Firebase service is
// contacted.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class k {
    private final Map<String, a> configs = new HashMap<>();

    /** Made by the Firebase app stand-in, one per app. */
    public k() {
    }

    /** The config of this namespace (one per name). */
    public synchronized a a(String namespace) {
        a config = configs.get(namespace);
        if (config == null) {
            config = new a();
            configs.put(namespace, config);
        }
        return config;
    }
}
