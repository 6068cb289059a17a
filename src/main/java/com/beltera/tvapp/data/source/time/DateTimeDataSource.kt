/*
 * Supplies the current offset date-time, local date-time and local date, all read from the
 * default-zone clock that getClock returns. It also supplies monotonic nanoseconds and wall-clock
 * milliseconds straight from System.
 */
package com.beltera.tvapp.data.source.time

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Singleton
class DateTimeDataSource @Inject constructor() {
    fun getCurrentDateTime(): OffsetDateTime = OffsetDateTime.now(getClock())

    fun getCurrentLocalDateTime(): LocalDateTime = LocalDateTime.now(getClock())

    fun getCurrentLocalDate(): LocalDate = LocalDate.now(getClock())

    fun nanoTime(): Long = System.nanoTime()

    fun millisTime(): Long = System.currentTimeMillis()

    fun getClock(): Clock = Clock.systemDefaultZone()
}
