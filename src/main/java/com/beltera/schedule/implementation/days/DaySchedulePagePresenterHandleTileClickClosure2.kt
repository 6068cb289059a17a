/*
 * Parameterless callback whose whole body is a single doNothing() call.
 */
package com.beltera.schedule.implementation.days

import com.beltera.extensions.doNothing

internal object DaySchedulePagePresenterHandleTileClickClosure2 : () -> Unit {
    override fun invoke() {
        doNothing()
    }
}
