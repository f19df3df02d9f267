// Stand-in for AdMob's ad request builder (obfuscated name e). No ad service is contacted.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class e {
    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    /** Keeps the network extras for this adapter class. */
    public e a(Class<?> adapterClass, Bundle bundle) {
        extras.put(adapterClass, bundle);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(extras);
    }
}
