/*
 * Singleton error callback that also logs every received Throwable through log.
 */
package com.beltera.player.ui

import com.beltera.extensions.log

object DaznMainPlayerViewScheduleControlEventsClosure8 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = log(error)
}
