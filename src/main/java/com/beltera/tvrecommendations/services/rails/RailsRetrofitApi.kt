/*
 * Defines Retrofit endpoints for rails. One lists rail ids for a country under a fixed marketing
 * group, and the other fetches one rail's details by id, with language and country.
 */
package com.beltera.tvrecommendations.services.rails

import com.beltera.tvrecommendations.services.rails.model.RailDetails
import com.beltera.tvrecommendations.services.rails.model.RailIds
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RailsRetrofitApi {
    /**
     * encoded = true keeps slashes in the endpoint path unescaped.
     */
    @GET("{endpoint}?groupId='marketing'")
    fun getRails(
        @Path("endpoint", encoded = true) endPoint: String,
        @Query("Country") countryCode: String
    ): Single<RailIds>

    @GET("{endpoint}")
    fun getRail(
        @Path("endpoint", encoded = true) endPoint: String,
        @Query("id") railID: String,
        @Query("params") partnerId: String?,
        @Query("LanguageCode") languageCode: String,
        @Query("Country") countryCode: String
    ): Single<RailDetails>
}
