/*
 * Internal boundary to the lock backend: block returns the parsed lock body, while unlock returns
 * the raw Retrofit Response, which carries the HTTP status without any body type.
 */
package com.beltera.concurrency.implementation

import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

internal interface ConcurrencyBackendApi {

    fun block(
        authorizationHeader: String?,
        deviceGuid: String,
        lockId: String,
        endpoint: Endpoint
    ): Single<ConcurrencyLockPojo>

    fun unlock(
        authorizationHeader: String?,
        lockId: String,
        endpoint: Endpoint
    ): Single<Response<Void>>
}
