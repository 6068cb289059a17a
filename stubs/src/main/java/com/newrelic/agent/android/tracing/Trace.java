// Stand-in for the New Relic Android agent, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the instrumentation wrappers make the plain call they wrap.
package com.newrelic.agent.android.tracing;

/** A trace the agent attaches to instrumented classes. */
public class Trace {
}
