// Stand-in for AppBrain's banner view. No ad service is contacted: a banner request succeeds
// while the device reports a connected network.
package com.appbrain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AppBrainBanner extends View {
    /** Whether a banner is loaded. */
    public boolean b;

    public AppBrainBanner(Context context) {
        super(context);
    }

    /** Shows the banner view. */
    public void b() {
        setVisibility(VISIBLE);
    }

    /** Hides the banner view. */
    public void c() {
        setVisibility(INVISIBLE);
    }

    /** Requests a banner; b is set on the main thread once the answer comes. */
    @SuppressWarnings("deprecation")
    public void d() {
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        final boolean ok = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> b = ok);
    }
}
