/*
 * Handles a successful follows fetch. It gives the optional callback the response as JSON from the
 * service's gson with a null error, then forwards the response to the service's success handler.
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.FollowsResponse

class FollowServiceFetchFollowablesClosure2(private val statsAndScoreResult: ((String?, String?) -> Unit)?,
                                            private val service: FollowService) : (FollowsResponse) -> Unit {
    override fun invoke(followsResponse: FollowsResponse) {
        statsAndScoreResult?.invoke(
                service.gson.toJson(followsResponse),
                null
        )
        service.onFollowsFetchSuccess(followsResponse)
    }
}
