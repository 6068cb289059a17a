/*
 * Retrofit description of the EPG request, which binds the path and every query parameter from
 * method arguments and returns Retrofit's Result so callers receive failures as values.
 */
package com.beltera.schedule.implementation.epg.api

import com.beltera.schedule.implementation.epg.model.EPGResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface to obtain the EPG data
 */
interface EPGRetrofitApi {

    /**
     * The path is inserted without encoding, so slashes in an endpoint path stay separate
     * segments; Retrofit leaves out null query values.
     */
    @GET("{path}")
    fun getEpg(
        @Path("path", encoded = true) path: String,
        @Query("date") date: String,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String,
        @Query("timeZoneOffset") timeZoneOffset: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("filters") filters: String?,
        @Query("variantId") experimentVariantId: String,
        @Query("platform") platform: String,
        @Query("entitlementSetIds") entitlementSetIds: String?,
        @Query("userType") userType: String?,
    ): Single<Result<EPGResponse>>
}
