// Stand-in for AdMob's ad listener (obfuscated name a_2). No ad service is contacted.
package com.google.android.gms.ads;

public abstract class a_2 {
    public a_2() {
    }

    /** An ad loaded. */
    public void a() {
    }

    /** A load failed with this error code (1 invalid request, 2 network error). */
    public void a(int errorCode) {
    }

    /** A shown ad was closed. */
    public void c() {
    }
}
