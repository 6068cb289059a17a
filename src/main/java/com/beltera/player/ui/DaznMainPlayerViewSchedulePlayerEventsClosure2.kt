/*
 * Singleton error callback that ignores any Throwable by delegating to doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewSchedulePlayerEventsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
