/*
 * Retrofit declaration of the subscriptions request, which UserSubscriptionServiceFeed calls to
 * produce a list of subscriptions.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserSubscriptionResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface UserSubscriptionRetrofitApi {
    /**
     * With encoded = true, slashes in the endpoint path are inserted without escaping, so a path
     * of several segments still resolves.
     */
    @GET("{path}/subscriptions")
    fun getSubscriptionDetails(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String
    ): Single<List<UserSubscriptionResponse>>
}
