/*
 * Posts sign-out requests. For each call, DynamicUrlService builds a Retrofit adapter from the
 * endpoint's base URL and timeout. The device id goes as a SignOutRequestBody to the endpoint's
 * path, together with the nullable authorization header.
 */
package com.beltera.authorization.implementation.services

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import okhttp3.OkHttpClient

class SignOutServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<SignOutRetrofitApi>(client), SignOutBackendApi {
    override fun postSignOut(authorizationHeader: String?, deviceId: String, endpoint: Endpoint): Completable {
        return restAdapter(endpoint.baseUrl, endpoint.timeout).postSignOut(endpoint.path, SignOutRequestBody(deviceId), authorizationHeader)
    }

    /**
     * Tells DynamicUrlService which Retrofit interface its adapters must implement.
     */
    override fun getGenericParameter(): Class<SignOutRetrofitApi> {
        return SignOutRetrofitApi::class.java
    }
}
