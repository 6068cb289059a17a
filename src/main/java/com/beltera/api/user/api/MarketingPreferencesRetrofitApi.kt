/*
 * Retrofit calls that read and update marketing preferences at a caller-supplied relative path,
 * which is inserted into the URL unescaped.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.marketingPreferences.MarketingPreferencesPojo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface MarketingPreferencesRetrofitApi {
    /**
     * A null authorization makes Retrofit leave the Authorization header out rather than send an
     * empty one.
     */
    @GET("{path}")
    fun getMarketingPreferences(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?
    ): Single<MarketingPreferencesPojo>

    @PATCH("{path}")
    fun patchMarketingPreferences(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body preferences: MarketingPreferencesPojo
    ): Completable
}
