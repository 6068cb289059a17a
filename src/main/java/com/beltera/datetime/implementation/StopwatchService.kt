/*
 * Times one interval: start stores a nanoTime reading, stop turns it into an elapsed span and
 * resets it, and the getters convert that stored span.
 */
package com.beltera.datetime.implementation

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.api.StopwatchApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StopwatchService @Inject constructor(
    private val dateTimeApi: DateTimeApi
) : StopwatchApi {

    private var startTime: Long = 0L
    private var timeElapsedNanoseconds: Long = 0L

    override fun start() {
        startTime = dateTimeApi.nanoTime()
    }

    override fun stop() {
        // Without a prior start, startTime is 0 and the raw nanoTime reading is stored.
        timeElapsedNanoseconds = dateTimeApi.nanoTime() - startTime
        startTime = 0L
    }

    override fun getStartTime(): Long = startTime

    override fun getElapsedTimeInMilliseconds(): Long =
        TimeUnit.NANOSECONDS.toMillis(timeElapsedNanoseconds)

    /**
     * For example 1500 ms gives 1.5.
     */
    override fun getElapsedTimeInSeconds(): Float =
        getElapsedTimeInMilliseconds().toFloat() / 1000.0F
}
