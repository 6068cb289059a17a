/*
 * Retrofit description of the tile details request: a GET to a caller-chosen path, returning a
 * Single of TilePojo.
 */
package com.beltera.tile.api.backend.api

import com.beltera.tile.api.model.TilePojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TileRetrofitApi {

    /**
     * The path is inserted without URL encoding, so a multi-segment path keeps its slashes; the
     * other arguments become the id, languageCode, openBrowse, country and platform query
     * parameters.
     */
    @GET("{path}")
    fun getTileDetails(
        @Path("path", encoded = true) path: String,
        @Query("id") eventId: String,
        @Query("languageCode") languageCode: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("country") country: String,
        @Query("platform") platform: String
    ): Single<TilePojo>

}
