/*
 * Error callback that hands any received Throwable to the log extension.
 */
package com.beltera.player.ui

import com.beltera.extensions.log

object DaznMainPlayerViewFetchKeyMomentDeeplinkTimestampClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log(error)
    }
}
