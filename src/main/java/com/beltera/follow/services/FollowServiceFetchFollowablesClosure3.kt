/*
 * Handles a failed follows fetch. It gives the optional callback a null payload and the error's
 * message text, then forwards the error to the service's error handler.
 */
package com.beltera.follow.services

import com.beltera.error.api.model.DAZNError

class FollowServiceFetchFollowablesClosure3(private val statsAndScoreResult: ((String?, String?) -> Unit)?,
                                            private val service: FollowService) : (DAZNError) -> Unit {
    override fun invoke(error: DAZNError) {
        statsAndScoreResult?.invoke(
                null,
                error.errorMessage.message
        )
        service.onFollowsFetchError(error)
    }
}
