/*
 * Singleton error callback that passes each Throwable to the log extension.
 */
package com.beltera.player.ui

import com.beltera.extensions.log

object DaznMainPlayerViewScheduleControlEventsClosure6 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = log(error)
}
