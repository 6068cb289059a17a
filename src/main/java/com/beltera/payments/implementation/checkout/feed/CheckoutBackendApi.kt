/*
 * Abstracts the HTTP call that posts a checkout body to a resolved endpoint, taking a nullable
 * authorization header and emitting the parsed checkout response.
 */
package com.beltera.payments.implementation.checkout.feed

import com.beltera.payments.implementation.model.checkout.CheckoutRequestBody
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface CheckoutBackendApi {
    fun subscribe(
        endpoint: Endpoint,
        authorizationHeader: String?,
        paymentSubscribeBody: CheckoutRequestBody
    ): Single<CheckoutResponse>
}
