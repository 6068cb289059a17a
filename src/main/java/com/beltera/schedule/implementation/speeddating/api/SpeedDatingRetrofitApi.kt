/*
 * Describes the HTTP GET call that loads the speed-dating dates view; each argument after the path
 * becomes a query parameter.
 */
package com.beltera.schedule.implementation.speeddating.api

import com.beltera.schedule.implementation.speeddating.model.SpeedDatingDatesView
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpeedDatingRetrofitApi {
    /**
     * The path is marked as already encoded, so any slashes in it stay as separate URL segments.
     */
    @GET("{path}/speed-dating")
    fun getDatesView(
        @Path("path", encoded = true) path: String,
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate,
        @Query("languageCode") languageCode: String,
        @Query("country") country: String,
        @Query("timeZoneOffset") timeZoneOffset: Int?,
        @Query("filters") filters: String?,
        @Query("variantId") variantId: String,
        @Query("openBrowse") openBrowse: Boolean,
    ): Single<SpeedDatingDatesView>
}
