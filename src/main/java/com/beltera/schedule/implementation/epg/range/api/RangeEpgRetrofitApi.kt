/*
 * Retrofit description of the range EPG GET request, where the whole endpoint path is substituted
 * into the URL template and every other argument becomes a query parameter.
 */
package com.beltera.schedule.implementation.epg.range.api

import com.beltera.schedule.implementation.epg.model.RangeEpgResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RangeEpgRetrofitApi {

    /**
     * With encoded set to true, slashes in the path are sent as written rather than escaped, so a
     * path like "epg/range" stays two segments.
     */
    @GET("{path}")
    fun getRangeEpg(
        @Path(value = "path", encoded = true) path: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String,
        @Query("timeZoneOffset") timeZoneOffset: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("filters") filters: String?,
        @Query("variantId") experimentVariantId: String,
        @Query("platform") platform: String,
        @Query("entitlementSetIds") entitlementSetIds: String?,
        @Query("userType") userType: String?
    ): Single<Result<RangeEpgResponse>>
}
