/*
 * Singleton Throwable handler whose body just calls doNothing, so errors are dropped.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewScheduleWatchPartyAlertClickEventsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
