/*
 * Retrofit description of the rail requests. The endpoint path is inserted into the URL without
 * encoding, and the remaining arguments become query parameters. Two of the three methods carry
 * the project's @Cacheable marker.
 */
package com.beltera.rails.implementation.api.rails

import com.beltera.core.Cacheable
import com.beltera.rails.implementation.api.model.RailIds

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RailsRetrofitApi {

    @Cacheable
    @GET("{path}?groupId='home'")
    fun getRails(
        @Path("path", encoded = true) path: String,
        @Query("country", encoded = false) country: String,
        @Query("openBrowse", encoded = false) isOpenBrowse: Boolean,
        @Query("featureFlags") featureFlags: String?,
        @Query("userEntitlements") userEntitlements: String?
    ): Single<RailIds>

    @GET("{path}?groupId='home'")
    fun getFreemiumRails(
        @Path("path", encoded = true) path: String,
        @Query("country", encoded = false) country: String,
        @Query("featureFlags") featureFlags: String?,
        @Query("userEntitlements") userEntitlements: String?
    ): Single<RailIds>

    /**
     * The cache marker names params as its unique query parameter. Here groupId is supplied by the
     * caller instead of being fixed in the template.
     */
    @Cacheable(uniqueQueryParameterName = "params")
    @GET("{path}")
    fun getCategoryRails(
        @Path("path", encoded = true) path: String,
        @Query("groupId") groupId: String,
        @Query("params") params: String,
        @Query("country", encoded = false) country: String,
        @Query("openBrowse", encoded = false) isOpenBrowse: Boolean,
        @Query("featureFlags") featureFlags: String?,
        @Query("userEntitlements") userEntitlements: String?
    ): Single<RailIds>
}
