/*
 * Error handler for title observation that discards the throwable through doNothing.
 */
package com.beltera.schedule.implementation

import com.beltera.extensions.doNothing

object SchedulePagePresenterOptimisedSchedulePresenterObserveTitleClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
