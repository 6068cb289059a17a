/*
 * Error callback that prints the Throwable's stack trace and nothing more.
 */
package com.beltera.schedule.implementation.days

internal object DaySchedulePagePresenterReportUserSeeEventsForClosure6 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
