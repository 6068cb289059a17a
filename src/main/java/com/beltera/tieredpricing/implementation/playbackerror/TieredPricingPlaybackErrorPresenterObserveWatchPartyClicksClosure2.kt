/*
 * Stateless error handler that discards every Throwable it receives.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.extensions.doNothing

object TieredPricingPlaybackErrorPresenterObserveWatchPartyClicksClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
