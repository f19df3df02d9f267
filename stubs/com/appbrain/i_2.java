// Stand-in for AppBrain's entry point (obfuscated name i_2). No ad service is contacted.
package com.appbrain;

import android.content.Context;

public final class i_2 {
    static Context context;

    private i_2() {
    }

    /** Initialises AppBrain: remembers the application context. */
    public static synchronized void a(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
