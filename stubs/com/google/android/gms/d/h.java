// Stand-in for an asynchronous task (obfuscated name h). No service is contacted: the code that
// made the task completes it.
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class h {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<c> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;

    /** Whether the task completed successfully. */
    public synchronized boolean b() {
        return successful;
    }

    /** Calls the listener on the main thread once the task completes (posted if it already has). */
    public h a(c listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        main.post(() -> listener.a(this));
        return this;
    }

    /** Completes the task; its listeners are called on the main thread. */
    public void complete(boolean success) {
        final List<c> waiting;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            successful = success;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Runnable call = () -> {
            for (c listener : waiting) {
                listener.a(this);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            main.post(call);
        }
    }
}
