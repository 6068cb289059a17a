/*
 * Passes each updated auth token to the injected publisher, so callers never see how tokens reach
 * subscribers.
 */
package com.beltera.event.actions.token

import com.beltera.event.actions.api.UserAuthTokenEventActionsPublisher
import javax.inject.Inject

class UserAuthTokenEventActionFactory @Inject constructor(private val userAuthTokenEventActionsPublisher: UserAuthTokenEventActionsPublisher) {

    fun onAuthTokenUpdated(authToken: String) {
        userAuthTokenEventActionsPublisher.onAuthTokenUpdated(authToken)
    }
}
