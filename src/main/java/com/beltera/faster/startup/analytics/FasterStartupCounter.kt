/*
 * Holds one timer's start and stop times, read from DateTimeApi, plus a stopped flag.
 */
package com.beltera.faster.startup.analytics

import com.beltera.datetime.api.DateTimeApi
import java.time.LocalDateTime

class FasterStartupCounter(private val dateTimeApi: DateTimeApi) {
    var isStopped: Boolean = false
    var startTime: LocalDateTime = dateTimeApi.getCurrentLocalDateTime()
    var stopTime: LocalDateTime = dateTimeApi.getCurrentLocalDateTime()

    /**
     * Clears the stopped flag and restamps startTime; stopTime keeps its old value.
     */
    fun start() {
        isStopped = false
        startTime = dateTimeApi.getCurrentLocalDateTime()
    }
}
