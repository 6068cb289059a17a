/*
 * Implements RestoreAndroidPurchaseBackendApi by asking the DynamicUrlService base, on each call,
 * for a RestoreAndroidPurchaseRetrofitApi bound to the endpoint's base URL and timeout, then
 * forwarding the request to it.
 */
package com.beltera.payments.implementation.restore

import com.beltera.network.DynamicUrlService
import com.beltera.payments.implementation.model.checkout.RestoreAndroidPurchaseRequestPayload
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class RestoreAndroidPurchaseServiceFeed @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<RestoreAndroidPurchaseRetrofitApi>(client), RestoreAndroidPurchaseBackendApi {

    override fun restoreAndroidPurchase(endpoint: Endpoint, restoreAndroidPurchaseRequestPayload: RestoreAndroidPurchaseRequestPayload, authorization: String?): Single<SignInPojo> {
        val restAdapter = restAdapter(endpoint.baseUrl, endpoint.timeout)
        // Reorders the arguments to match the Retrofit signature, which takes path, authorization,
        // then payload.
        return restAdapter.restoreAndroidPurchase(endpoint.path, authorization, restoreAndroidPurchaseRequestPayload)
    }

    /**
     * Supplies the interface class that the DynamicUrlService base is parameterized with.
     */
    override fun getGenericParameter(): Class<RestoreAndroidPurchaseRetrofitApi> {
        return RestoreAndroidPurchaseRetrofitApi::class.java
    }
}
