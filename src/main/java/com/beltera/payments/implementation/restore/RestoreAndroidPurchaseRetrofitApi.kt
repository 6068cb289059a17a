/*
 * Describes the restore call for Retrofit as a POST to the endpoint path, which is inserted
 * unencoded so slashes stay separators. The payload is sent as the body, and the Authorization
 * header is omitted when it is null.
 */
package com.beltera.payments.implementation.restore

import com.beltera.payments.implementation.model.checkout.RestoreAndroidPurchaseRequestPayload
import com.beltera.session.api.api.services.login.SignInPojo

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RestoreAndroidPurchaseRetrofitApi {

    @POST("{path}")
    fun restoreAndroidPurchase(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body restoreAndroidPurchaseRequestPayload: RestoreAndroidPurchaseRequestPayload
    ): Single<SignInPojo>
}
