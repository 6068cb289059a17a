/*
 * Starts and stops a performance trace identified by a TraceEvent.
 */
package com.beltera.analytics.api

import com.beltera.analytics.api.events.TraceEvent

interface PerformanceMonitorApi {
    fun startTrace(traceEvent: TraceEvent)
    fun stopTrace(traceEvent: TraceEvent)
}
