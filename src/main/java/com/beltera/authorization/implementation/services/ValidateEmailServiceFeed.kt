/*
 * Performs the reset check over HTTP. It builds a Retrofit adapter from the endpoint's base URL
 * and timeout, then posts the EmailPojo to the endpoint's path. The VerifyEmailResponse is reduced
 * to the boolean returned by isReset().
 */
package com.beltera.authorization.implementation.services

import com.beltera.network.DynamicUrlService
import com.beltera.standings.implementation.nflstandings.api.model.EmailPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class ValidateEmailServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<ValidateEmailRetrofitApi>(client), ValidateEmailBackendApi {

    override fun isResetRequired(endpoint: Endpoint, emailPojo: EmailPojo): Single<Boolean> =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .isResetRequired(endpoint.path, emailPojo)
            .map { response -> response.isReset() }

    /**
     * Lets DynamicUrlService create ValidateEmailRetrofitApi instances for restAdapter.
     */
    override fun getGenericParameter() = ValidateEmailRetrofitApi::class.java
}
