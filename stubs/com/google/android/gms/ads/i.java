// Stand-in for AdMob's interstitial ad (obfuscated name i). No ad service is contacted: a load
// succeeds while the device reports a connected network, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class i {
    // c: a load was asked for and its answer is not delivered yet.
    // g(): the last loaded ad has been shown (until the next successful load).
    public boolean c;

    private final Context context;
    private String adUnitId;
    private a_2 listener;
    private int pending;
    private boolean loaded;
    private boolean shown;

    public i(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad; the listener hears the answer on the main thread. */
    public void a(d_2 request) {
        final int error = loadError(context, adUnitId, request);
        pending++;
        c = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            c = --pending > 0;
            if (error == 0) {
                loaded = true;
                shown = false;
            }
            answer(listener, error);
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once; nothing happens when none is loaded. */
    public void b() {
        if (loaded) {
            loaded = false;
            shown = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.c();
                }
            });
        }
    }

    public boolean g() {
        return shown;
    }

    /** 0 when a load can succeed, 1 without request or ad unit id, 2 without a network. */
    @SuppressWarnings("deprecation")
    static int loadError(Context context, String adUnitId, d_2 request) {
        if (request == null || adUnitId == null || adUnitId.isEmpty()) {
            return 1;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 0 : 2;
    }

    static void answer(a_2 listener, int error) {
        if (listener != null && error == 0) {
            listener.a();
        } else if (listener != null) {
            listener.a(error);
        }
    }
}
