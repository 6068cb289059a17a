/*
 * Describes the HTTP GET for logo sets, mapping each argument to a path segment or a query
 * parameter.
 */
package com.beltera.sport.logos.remote

import com.beltera.sport.logos.model.SportLogosResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportLogosRetrofitApi {

    /**
     * The path is marked as already encoded, so slashes in it stay as segment separators. Retrofit
     * leaves any null query argument out of the URL.
     */
    @GET("{path}/logosets")
    fun getLogos(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String?,
        @Query("type") type: String?,
        @Query("typeId") typeId: String?,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("imageType") imageType: String?,
        @Query("effect") effect: String?
    ): Single<SportLogosResponse>
}
