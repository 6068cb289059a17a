/*
 * Backend contract for youth protection: an id check that emits a response, and a PIN submission
 * that only completes or fails, both sent to an endpoint the caller supplies.
 */
package com.beltera.youthprotection.implementation.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.youthprotection.implementation.api.model.CheckIdResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface YouthProtectionBackendApi {
    fun verifyId(endpoint: Endpoint, authorizationHeader: String?): Single<CheckIdResponse>
    fun verifyPin(endpoint: Endpoint, authorizationHeader: String?, pin: String): Completable
}
