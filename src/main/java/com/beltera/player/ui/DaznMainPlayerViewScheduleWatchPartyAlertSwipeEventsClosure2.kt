/*
 * Same shape: a singleton Throwable handler that drops errors through doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewScheduleWatchPartyAlertSwipeEventsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
