/*
 * Accepts an updated auth token string for event-action listeners.
 */
package com.beltera.event.actions.api

interface UserAuthTokenEventActionsPublisher {

    fun onAuthTokenUpdated(authToken: String)
}
