// Stand-in for the Firebase Remote Config settings builder (obfuscated name g). No Firebase
// service is contacted.
package com.google.firebase.remoteconfig;

public final class g {
    private boolean developerMode;

    public g a(boolean developerMode) {
        this.developerMode = developerMode;
        return this;
    }

    public f a() {
        return new f(developerMode);
    }
}
