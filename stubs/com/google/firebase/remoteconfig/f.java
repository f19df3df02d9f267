// Stand-in for Firebase Remote Config settings (obfuscated name f). No Firebase service is
// contacted.
package com.google.firebase.remoteconfig;

public final class f {
    final boolean developerMode;

    f(boolean developerMode) {
        this.developerMode = developerMode;
    }
}
