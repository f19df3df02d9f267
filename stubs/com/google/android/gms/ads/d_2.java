// Stand-in for AdMob's ad request (obfuscated name d_2). No ad service is contacted.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    private final Map<Class<?>, Bundle> extras;

    d_2(Map<Class<?>, Bundle> extras) {
        this.extras = new HashMap<>(extras);
    }

    /** The extras the request was built with for this adapter, or null. */
    public Bundle a(Class<?> adapterClass) {
        return extras.get(adapterClass);
    }
}
