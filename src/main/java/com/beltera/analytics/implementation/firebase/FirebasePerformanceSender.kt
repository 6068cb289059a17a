/*
 * Keeps one Firebase trace per TraceEvent in an EnumMap. startTrace creates and starts a trace
 * named by the event's label, and stopTrace removes and stops it.
 */
package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.events.TraceEvent
import com.google.firebase.perf.metrics.Trace

import java.util.EnumMap

import javax.inject.Inject

class FirebasePerformanceSender @Inject constructor(private val firebaseClientApi: FirebaseClientApi) : FirebasePerformanceSenderApi {

    private val traces: MutableMap<TraceEvent, Trace> = EnumMap(TraceEvent::class.java)

    override fun startTrace(traceEvent: TraceEvent) {
        traces[traceEvent] = createTrace(traceEvent.label)
        traces[traceEvent]?.start()
    }

    override fun stopTrace(traceEvent: TraceEvent) {
        // Stopping an event with no stored trace does nothing, because remove returns null.
        traces.remove(traceEvent)?.stop()
    }

    private fun createTrace(name: String): Trace =
        firebaseClientApi.newTrace(name)
}
