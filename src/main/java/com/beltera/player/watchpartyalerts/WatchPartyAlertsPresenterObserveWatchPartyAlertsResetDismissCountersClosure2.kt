/*
 * Stateless (Throwable) -> Unit that passes any received error to doNothing() and returns.
 */
package com.beltera.player.watchpartyalerts

import com.beltera.extensions.doNothing

object WatchPartyAlertsPresenterObserveWatchPartyAlertsResetDismissCountersClosure2: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        doNothing()
    }
}
