// Stand-in for AppBrain's interstitial listener (obfuscated name ac). No ad service is contacted.
package com.appbrain;

public interface ac {
    /** Presented. */
    void a();

    /** Dismissed; true when the user clicked it. */
    void a(boolean clicked);

    /** Clicked. */
    void b();

    /** Failed, with an error code. */
    void a(int error);

    /** Loaded. */
    void c();
}
