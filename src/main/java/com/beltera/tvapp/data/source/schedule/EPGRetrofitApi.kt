/*
 * Declares the Retrofit call behind EPGRemoteDataSource: one GET whose whole relative path comes
 * from the caller.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.tvapp.data.source.model.schedule.EPGResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EPGRetrofitApi {
    /**
     * encoded = true inserts path as it is, so slashes in it stay path separators; a null filters
     * leaves that query parameter out.
     */
    @GET("{path}")
    suspend fun getEPG(
        @Path(value = "path", encoded = true) path: String,
        @Query("date") date: String,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String,
        @Query("timeZoneOffset") timeZoneOffset: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("filters") filters: String?,
        @Query("variantId") experimentVariantId: String,
        @Query("platform") platform: String,
    ) : EPGResponse
}
