/*
 * Declares both rail GET requests; the path is inserted unescaped, so slashes survive, and other
 * values become query parameters.
 */
package com.beltera.tvapp.data.source.rails

import com.beltera.tvapp.data.source.model.rails.RailsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RailsRetrofitApi {

    @GET("{path}")
    suspend fun getCategoryRails(
        @Path("path", encoded = true) path: String,
        @Query("groupId") groupId: String,
        @Query("params") params: String,
        @Query("country") country: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("featureFlags") featureFlags: String?
    ): RailsResponse

    /**
     * The template fixes groupId to the quoted literal 'home', so callers pass no group and
     * Retrofit appends the other queries after it.
     */
    @GET("{path}?groupId='home'")
    suspend fun getRails(
        @Path("path", encoded = true) path: String,
        @Query("country") country: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("featureFlags") featureFlags: String?
    ): RailsResponse
}
