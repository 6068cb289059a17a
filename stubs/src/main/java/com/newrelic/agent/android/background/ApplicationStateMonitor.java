// Stand-in for the New Relic Android agent, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the instrumentation wrappers make the plain call they wrap.
package com.newrelic.agent.android.background;

import java.util.concurrent.atomic.AtomicInteger;

/** Follows whether the app is in the foreground by counting its started activities. */
public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private final AtomicInteger startedActivities = new AtomicInteger();

    private ApplicationStateMonitor() {
    }

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
        startedActivities.incrementAndGet();
    }

    public void activityStopped() {
        startedActivities.updateAndGet(count -> Math.max(0, count - 1));
    }

    public boolean isForegrounded() {
        return startedActivities.get() > 0;
    }
}
