// Stand-in for Unity's UnityServices, only its error kinds. No ad service is contacted.
package com.unity3d.services;

public final class UnityServices {
    private UnityServices() {
    }

    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
