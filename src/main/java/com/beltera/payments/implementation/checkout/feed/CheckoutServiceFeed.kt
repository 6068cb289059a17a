/*
 * Implements the checkout backend call with a Retrofit adapter that is built for each endpoint's
 * base URL and timeout on top of a shared OkHttp client.
 */
package com.beltera.payments.implementation.checkout.feed

import com.beltera.network.DynamicUrlService
import com.beltera.payments.implementation.model.checkout.CheckoutRequestBody
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.startup.api.endpoint.Endpoint
import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson has HTML escaping turned off, so characters such as < and = are serialized literally rather
 * than as unicode escapes.
 */
class CheckoutServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<CheckoutRetrofitApi>(
    client = client,
    converter = GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create())
), CheckoutBackendApi {

    /**
     * Builds an adapter for this endpoint's base URL and timeout on every call, then passes its
     * path, header and body to the Retrofit method.
     */
    override fun subscribe(
        endpoint: Endpoint,
        authorizationHeader: String?,
        paymentSubscribeBody: CheckoutRequestBody
    ): Single<CheckoutResponse> =
        restAdapter(baseUrl = endpoint.baseUrl, timeoutMillis = endpoint.timeout)
            .subscribe(endpoint.path, authorizationHeader, paymentSubscribeBody)

    /**
     * Supplies the Retrofit interface class that the base service is parameterized with.
     */
    override fun getGenericParameter(): Class<CheckoutRetrofitApi> = CheckoutRetrofitApi::class.java
}
