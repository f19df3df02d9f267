// Stand-in for a task completion listener (obfuscated name c). No service is contacted.
package com.google.android.gms.d;

public interface c {
    void a(h task);
}
