/*
 * Contract for starting and stopping a performance trace keyed by a TraceEvent, implemented by
 * FirebasePerformanceSender.
 */
package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.events.TraceEvent

interface FirebasePerformanceSenderApi {

    /**
     * @see Trace.start
     */
    fun startTrace(traceEvent: TraceEvent)

    /**
     * @see Trace.stop
     */
    fun stopTrace(traceEvent: TraceEvent)
}
