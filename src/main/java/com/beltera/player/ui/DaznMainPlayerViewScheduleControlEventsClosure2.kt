/*
 * Singleton error callback that swallows any Throwable by calling doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewScheduleControlEventsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
