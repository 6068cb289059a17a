/*
 * Retrofit GET call that fetches translated strings by language, region and platform.
 */
package com.beltera.translatedstrings.api

import com.beltera.translatedstrings.api.model.TranslatedStringsResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TranslatedStringsRetrofitApi {
    /**
     * With encoded = true the path is inserted unescaped, so slashes in it stay as separators; the
     * query names are sent with their mixed case as written.
     */
    @GET("{path}")
    fun getTranslatedStrings(
        @Path("path", encoded = true) path: String,
        @Query("LanguageCode") languageCode: String,
        @Query("region") region: String,
        @Query("Platform") platform: String,
    ): Single<TranslatedStringsResponse>
}
