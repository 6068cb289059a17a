/*
 * Hides the backend call that restores an Android purchase: it posts a payload to an Endpoint with
 * an optional authorization value and yields a SignInPojo.
 */
package com.beltera.payments.implementation.restore

import com.beltera.payments.implementation.model.checkout.RestoreAndroidPurchaseRequestPayload
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface RestoreAndroidPurchaseBackendApi {

    fun restoreAndroidPurchase(endpoint: Endpoint, restoreAndroidPurchaseRequestPayload: RestoreAndroidPurchaseRequestPayload, authorization: String?): Single<SignInPojo>
}
