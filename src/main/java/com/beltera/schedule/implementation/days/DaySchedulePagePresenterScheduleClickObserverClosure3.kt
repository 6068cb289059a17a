/*
 * Error handler that only prints the received Throwable's stack trace.
 */
package com.beltera.schedule.implementation.days

internal object DaySchedulePagePresenterScheduleClickObserverClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
