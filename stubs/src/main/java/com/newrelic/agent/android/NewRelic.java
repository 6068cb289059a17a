// Stand-in for the New Relic Android agent, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the instrumentation wrappers make the plain call they wrap.
package com.newrelic.agent.android;

import android.content.Context;
import java.util.Map;

/** The agent's entry point: a builder that starts it, and the recording calls (nothing is sent anywhere here). */
public final class NewRelic {
    private final String applicationToken;
    private boolean loggingEnabled;
    private String applicationVersion;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic(applicationToken);
    }

    public NewRelic withLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public NewRelic withApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

    /**
     * An empty body, unlike the agent, which starts recording here: the token, logging flag and
     * version set on the builder are kept but never read.
     */
    public void start(Context context) {
    }

    /** Returns whether the event was recorded: never, here. */
    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> eventAttributes) {
        return false;
    }

    public static boolean setUserId(String userId) {
        return false;
    }

    public static boolean recordHandledException(Exception exception, Map<String, Object> attributes) {
        return false;
    }

    /** Returns the id of the started interaction: none, here. */
    public static String startInteraction(String actionName) {
        return null;
    }

    public static void endInteraction(String id) {
    }

    public static boolean setAttribute(String name, String value) {
        return false;
    }

    public static void recordMetric(String name, String category, int count, double totalValue, double exclusiveValue,
                                    com.newrelic.agent.android.metric.MetricUnit countUnit,
                                    com.newrelic.agent.android.metric.MetricUnit valueUnit) {
    }
}
