/*
 * Answers date, time and timestamp queries; the wall-clock values read the Clock from TimeClockApi
 * on every call, so substituting that clock changes them.
 */
package com.beltera.datetime.implementation

import android.os.SystemClock
import com.beltera.datetime.api.DateTimeApi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

internal class DateTimeProvider @Inject constructor(
    private val timeClockApi: TimeClockApi
) : DateTimeApi {

    override fun getCurrentDateTime(): OffsetDateTime =
        OffsetDateTime.now(timeClockApi.getClock())

    override fun getCurrentLocalDateTime(): LocalDateTime =
        LocalDateTime.now(timeClockApi.getClock())

    override fun getCurrentLocalDate(): LocalDate = LocalDate.now(timeClockApi.getClock())

    /**
     * Bypasses the injected clock, as does elapsedRealtime, so a substituted clock leaves both
     * readings unchanged.
     */
    override fun nanoTime(): Long = System.nanoTime()

    override fun milliTime(): Long = timeClockApi.getClock().millis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
