/*
 * Declares the clock readings callers need: the current offset date-time, local date and local
 * date-time, plus three numeric time counters.
 */
package com.beltera.datetime.api

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

interface DateTimeApi {
    fun getCurrentDateTime(): OffsetDateTime
    fun getCurrentLocalDate(): LocalDate
    fun getCurrentLocalDateTime(): LocalDateTime
    fun milliTime(): Long
    fun elapsedRealtime(): Long
    fun nanoTime(): Long
}
