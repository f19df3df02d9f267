// Stand-in for AppBrain's interstitial (obfuscated name aa). No ad service is contacted: a shown
// ad is presented and dismissed at once.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class aa {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ac listener;

    private aa() {
    }

    /** A new interstitial. */
    public static aa a() {
        return new aa();
    }

    public aa a(ac listener) {
        this.listener = listener;
        return this;
    }

    /** Shows it: the listener hears presented, then dismissed (not clicked), on the main thread. */
    public boolean b(Context context) {
        main.post(() -> {
            ac l = listener;
            if (l != null) {
                l.a();
            }
        });
        main.post(() -> {
            ac l = listener;
            if (l != null) {
                l.a(false);
            }
        });
        return true;
    }
}
