/*
 * Contract for fetching a user's subscription list from a given endpoint, using a caller-supplied
 * authorization header.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserSubscriptionResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface UserSubscriptionBackendApi {
    fun getUserSubscriptionDetails(endpoint: Endpoint, authorizationHeader: String): Single<List<UserSubscriptionResponse>>
}
