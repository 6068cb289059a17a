// Stand-in for Firebase (analytics, performance, crashlytics), which no registry serves here: written from this
// app's callers, not the vendor's code. Only the members the app calls; nothing is reported anywhere.
package com.google.firebase.perf.metrics;

/** A named span of time: started, then stopped. */
public final class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }
}
