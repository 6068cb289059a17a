/*
 * Relays each updated auth token from the publisher side to subscribers through a
 * PublishProcessor. Nothing is replayed, so a subscriber misses any token offered before it
 * subscribed.
 */
package com.beltera.event.actions.token

import com.beltera.event.actions.api.UserAuthTokenEventActionsPublisher
import com.beltera.event.actions.api.UserAuthTokenEventActionsSubscriber
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class UserAuthTokenEventActionsProcessor @Inject constructor() : UserAuthTokenEventActionsPublisher, UserAuthTokenEventActionsSubscriber {

    private val userAuthTokenProcessor = PublishProcessor.create<String>()

    override fun onAuthTokenUpdated(authToken: String) {
        userAuthTokenProcessor.offer(authToken)
    }

    /**
     * The inferred return type is PublishProcessor<String>, so callers receive the processor
     * itself.
     */
    override fun observeUserAuthToken() = userAuthTokenProcessor

}
