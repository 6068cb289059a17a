/*
 * Stateless (Throwable) -> Unit that ignores the error it receives and just calls doNothing().
 */
package com.beltera.player.watchpartyalerts

import com.beltera.extensions.doNothing

object WatchPartyAlertsPresenterScheduleForDismissedAlertClosure3: (Throwable) -> Unit {

    override fun invoke(t: Throwable) {

        doNothing()
    }
}
