// Stand-in for AdMob's ad size (obfuscated name f). No ad service is contacted.
package com.google.android.gms.ads;

public final class f {
    /** The banner size, 320 x 50 dp. */
    public static final f g = new f(320, 50);

    final int widthDp;
    final int heightDp;

    private f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
