/*
 * Retrofit interface used by SafeModeServiceFeed; both calls GET a path supplied by the caller and
 * return the whole Response.
 */
package com.beltera.safemode.feed

import com.beltera.safemode.feed.model.SafeModeStatusPojo

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@JvmSuppressWildcards
interface SafeModeRetrofitApi {

    /**
     * encoded = true inserts the path without percent-encoding, so any slashes in it stay as path
     * separators.
     */
    @GET("{path}")
    fun getSafeModeStatus(@Path("path", encoded = true) path: String): Single<Response<Map<String, SafeModeStatusPojo>>>

    @GET("{path}")
    fun getSafeModeFallbackStatus(@Path("path", encoded = true) path: String): Single<Response<Map<String, String>>>
}
