/*
 * Describes the Retrofit request for checkout: a JSON POST to a caller-supplied path with an
 * optional authorization header and a serialized request body.
 */
package com.beltera.payments.implementation.checkout.feed

import com.beltera.payments.implementation.model.checkout.CheckoutRequestBody
import com.beltera.payments.implementation.model.checkout.CheckoutResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutRetrofitApi {

    /**
     * encoded = true keeps slashes in the path unescaped, and Retrofit omits the Authorization
     * header when its value is null.
     */
    @Headers("Content-Type: application/json")
    @POST("{path}")
    fun subscribe(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body checkoutRequestBody: CheckoutRequestBody
    ): Single<CheckoutResponse>

}
