/*
 * Implements the backend sign-up call with Retrofit. On each call it builds an adapter for the
 * endpoint's base URL and timeout, then POSTs to the endpoint's path.
 */
package com.beltera.signup.implementation.service

import com.beltera.network.DynamicUrlService
import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class SignUpServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<SignUpRetrofitApi>(client), SignUpBackendApi {

    override fun signUpUser(endpoint: Endpoint, shadowGuardian: Boolean, signUpBody: SignUpBody): Single<SignUpResponse> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).signUpUser(endpoint.path, shadowGuardian, signUpBody)

    /**
     * Tells DynamicUrlService which Retrofit interface its adapters create.
     */
    override fun getGenericParameter() = SignUpRetrofitApi::class.java
}
