/*
 * Starts and stops each performance trace in two backends at once: a Firebase performance trace
 * for the event and a New Relic interaction named by its label. stopTrace ends the interaction by
 * the event's label, so that label should match the one given to startTrace.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.events.TraceEvent
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.analytics.implementation.firebase.FirebasePerformanceSenderApi

import javax.inject.Inject

class PerformanceMonitorService @Inject constructor(
    private val firebasePerformanceSenderApi: FirebasePerformanceSenderApi,
    private val newRelicApi: NewRelicApi
) : PerformanceMonitorApi {

    override fun startTrace(traceEvent: TraceEvent) {
        firebasePerformanceSenderApi.startTrace(traceEvent)
        newRelicApi.startInteraction(traceEvent.label)
    }

    override fun stopTrace(traceEvent: TraceEvent) {
        firebasePerformanceSenderApi.stopTrace(traceEvent)
        newRelicApi.endInteraction(traceEvent.label)
    }
}
