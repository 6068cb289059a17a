/*
 * Error callback that ignores the Throwable it receives and only calls doNothing().
 */
package com.beltera.schedule.implementation.days

import com.beltera.extensions.doNothing

internal object DaySchedulePagePresenterObserveForFreeToViewFlagpoleChangesClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
