// Stand-in for AdMob's banner view (obfuscated name g). No ad service is contacted: a load
// succeeds while the device reports a connected network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class g extends FrameLayout {
    private String adUnitId;
    private a_2 listener;

    public g(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the banner size: the view asks for at least that many dp. */
    public void a(f size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.widthDp * density));
        setMinimumHeight(Math.round(size.heightDp * density));
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the listener hears the answer on the main thread. */
    public void a(d_2 request) {
        final int error = i.loadError(getContext(), adUnitId, request);
        new Handler(Looper.getMainLooper()).post(() -> i.answer(listener, error));
    }
}
