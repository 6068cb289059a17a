/*
 * Declares the Retrofit HTTP calls behind the lock backend. A PUT refreshes a lock and a DELETE
 * releases it, and each builds its URL from a caller-supplied base path plus the lock id and sends
 * the Authorization header.
 */
package com.beltera.concurrency.implementation

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

@Suppress("FunctionMaxLength", "FunctionNaming")
interface ConcurrencyRetrofitApi {

    /**
     * Because path is encoded, its slashes stay literal, and it needs a trailing slash; for
     * example, path "v1/" with lockId "abc" gives v1/refresh/abc.
     */
    @PUT("{path}refresh/{lockId}")
    fun lock(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Header("Authorization") authorization: String?,
        @Header("X-DAZN-DEVICE") deviceGuid: String,
        @Path("lockId") lockId: String
    ): Single<ConcurrencyLockPojo>

    /**
     * The lock id follows the base path directly, so path "v1/" with lockId "abc" targets v1/abc.
     */
    @DELETE("{path}{lockId}")
    fun unlock(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Header("Authorization") authorization: String?,
        @Path("lockId") lockId: String
    ): Single<Response<Void>>
}
