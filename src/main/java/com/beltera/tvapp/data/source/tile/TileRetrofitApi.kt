/*
 * Declares a GET for tile details: the caller supplies the URL path, and every other input becomes
 * a query parameter.
 */
package com.beltera.tvapp.data.source.tile

import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TileRetrofitApi {

    /**
     * encoded = true inserts path without URL-encoding it, so it can carry several segments
     * separated by slashes.
     */
    @GET("{path}")
    suspend fun getTileDetails(@Path(value = "path", encoded = true) path: String, @Query("id") id: String, @Query("languageCode") languageCode: String,
                               @Query("openBrowse") openBrowse: Boolean, @Query("country") country: String,
                               @Query("platform") platform: String): TileResponseModel
}
