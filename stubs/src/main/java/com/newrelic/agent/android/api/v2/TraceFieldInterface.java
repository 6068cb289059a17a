// Stand-in for the New Relic Android agent, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the instrumentation wrappers make the plain call they wrap.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/** Implemented by instrumented classes that hold the agent's current trace. */
public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
