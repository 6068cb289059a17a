/*
 * Adds profile extensions that wrap a Single or Completable in a trace. The trace starts on
 * subscribe and stops on success, completion or error.
 */
package com.beltera.analytics.api

import com.beltera.analytics.api.events.TraceEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RequestProfiler {
    val performanceMonitorApi: PerformanceMonitorApi

    /**
     * Each subscription starts the trace again, so subscribing twice calls startTrace twice with
     * the same event.
     */
    fun <T : Any> Single<T>.profile(traceEvent: TraceEvent): Single<T> = doOnSubscribe {
        performanceMonitorApi.startTrace(traceEvent)
    }.doOnSuccess {
        performanceMonitorApi.stopTrace(traceEvent)
    }.doOnError {
        performanceMonitorApi.stopTrace(traceEvent)
    }

    fun Completable.profile(traceEvent: TraceEvent): Completable = doOnSubscribe {
        performanceMonitorApi.startTrace(traceEvent)
    }.doOnComplete {
        performanceMonitorApi.stopTrace(traceEvent)
    }.doOnError {
        performanceMonitorApi.stopTrace(traceEvent)
    }
}
