/*
 * Implements the subscription API on top of DynamicUrlService. Each call builds an adapter from
 * the endpoint it is given and then issues the Retrofit GET. Nothing is sent until the returned
 * Single is subscribed to.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserSubscriptionResponse
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

class UserSubscriptionServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<UserSubscriptionRetrofitApi>(client, gsonConverterFactory), UserSubscriptionBackendApi {

    override fun getUserSubscriptionDetails(endpoint: Endpoint, authorizationHeader: String): Single<List<UserSubscriptionResponse>> {
        // The endpoint's own base URL and timeout are passed on every call, so no host is fixed
        // when this class is injected.
        val service = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return service.getSubscriptionDetails(endpoint.path, authorizationHeader)
    }

    /**
     * Gives the generic base its Retrofit interface class, which must match the type argument.
     */
    override fun getGenericParameter() = UserSubscriptionRetrofitApi::class.java

}
