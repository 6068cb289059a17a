/*
 * Declares a stopwatch that is started and stopped, reporting elapsed time in seconds or
 * milliseconds.
 */
package com.beltera.datetime.api

interface StopwatchApi {
    fun getElapsedTimeInSeconds(): Float
    fun getElapsedTimeInMilliseconds(): Long
    fun getStartTime(): Long
    fun start()
    fun stop()
}
