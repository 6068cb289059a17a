/*
 * Describes the single-rail GET: path inserted unescaped, token as the Authorization header,
 * everything else as query parameters.
 */
package com.beltera.tvapp.data.source.rails

import com.beltera.tvapp.data.source.model.rails.RailResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SingleRailRetrofitApi {

    /**
     * The null defaults let params and token be skipped; a null value leaves that query or header
     * out of the request.
     */
    @GET("{path}")
    suspend fun getRail(
        @Path("path", encoded = true) path: String,
        @Query("id") id: String,
        @Query("params") params: String? = null,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String,
        @Header("Authorization") token: String? = null,
        @Query("platform") platform: String
    ): RailResponse
}
