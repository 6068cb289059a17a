/*
 * Implements UsersBackendApi on top of DynamicUrlService. Both operations build an adapter from
 * the endpoint they receive, then call the matching UsersRetrofitApi method with the endpoint path
 * and authorization header.
 */
package com.beltera.myaccount.feed

import com.beltera.myaccount.feed.model.UserResponse
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

class UsersBackendService @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<UsersRetrofitApi>(client, gsonConverterFactory), UsersBackendApi {

    override fun getUser(endpoint: Endpoint, authorizationHeader: String): Single<UserResponse> {
        // The adapter is built from this endpoint on every call, so the read and the delete can
        // target different hosts or timeouts.
        val service = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return service.getUser(endpoint.path, authorizationHeader)
    }

    override fun deleteUser(endpoint: Endpoint, authorizationHeader: String): Completable {
        // deleteUser maps onto deleteAccount, and its Completable gives no response body, only
        // success or an error.
        val service = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return service.deleteAccount(endpoint.path, authorizationHeader)
    }

    /**
     * Gives the generic base its Retrofit interface class, which must match the type argument.
     */
    override fun getGenericParameter() = UsersRetrofitApi::class.java
}
