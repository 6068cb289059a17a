/*
 * Retrofit contract that fetches the Watch Next tiles for one article, language and country,
 * deserialized into TilesPojo.
 */
package com.beltera.watchnext.data.api

import com.beltera.watchnext.domin.model.TilesPojo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface WatchNextRetrofitApi {
    /**
     * The encoded path lets slashes in the endpoint path pass through unescaped.
     */
    @GET("{path}")
    suspend fun getTileDetails(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") token: String?,
        @Query("articleID") articleId: String,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String
    ): TilesPojo
}
