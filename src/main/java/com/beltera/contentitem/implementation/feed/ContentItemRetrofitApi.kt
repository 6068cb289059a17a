/*
 * Retrofit interface for a single GET request that loads a content item. The path comes from the
 * caller, and id, language, country and platform are sent as query parameters.
 */
package com.beltera.contentitem.implementation.feed

import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ContentItemRetrofitApi {

    /**
     * Because encoded is true, slashes in path are kept as-is rather than percent-escaped, so a
     * multi-segment path works.
     */
    @GET("{path}")
    fun getContentItem(@Path("path",encoded = true) path: String, @Query("id") id: String, @Query("languageCode") languageCode : String, @Query("country") country : String, @Query("platform") platform : String) : Single<TilePojo>
}
