/*
 * Another singleton error callback; any Throwable is ignored through doNothing.
 */
package com.beltera.player.ui

import com.beltera.extensions.doNothing

object DaznMainPlayerViewScheduleControlEventsClosure4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = doNothing()
}
