/*
 * Implements OffersBackendApi on top of OffersRetrofitApi. Each call asks the DynamicUrlService
 * base for a Retrofit API bound to the Endpoint's base URL and timeout, then forwards the endpoint
 * path and the caller's arguments. The returned Single carries the HTTP call rather than a
 * finished result.
 */
package com.beltera.payments.implementation.offers.feed

import com.beltera.network.DynamicUrlService
import com.beltera.payments.implementation.model.offer.OffersRequestBody
import com.beltera.payments.implementation.model.offer.OffersRequestQueryParameters
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class OffersServiceFeed @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<OffersRetrofitApi>(client), OffersBackendApi {

    override fun obtainOffersPost(
        endpoint: Endpoint,
        authorizationHeader: String?,
        offersRequestBody: OffersRequestBody
    ): Single<OffersResponse> {
        // The Retrofit method takes its arguments as path, header, then body, which is not the
        // order of this interface.
        val retrofitServiceApi = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return retrofitServiceApi.obtainOffersPost(endpoint.path, authorizationHeader, offersRequestBody)
    }

    override fun obtainOffersGet(
        endpoint: Endpoint,
        countryCode: String,
        offersRequestQueryParameters: OffersRequestQueryParameters
    ): Single<OffersResponse> {
        // The adapter is requested on every call with this endpoint's values rather than kept in a
        // field.
        val restAdapter = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return restAdapter.obtainOffersGet(endpoint.path, countryCode, offersRequestQueryParameters.toMap())
    }

    /**
     * Supplies the interface class that the DynamicUrlService base is parameterized with.
     */
    override fun getGenericParameter() = OffersRetrofitApi::class.java
}
