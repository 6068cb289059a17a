/*
 * Declares the Retrofit GET behind ScheduleAvailabilityRemoteDataSource, adding /speed-dating
 * after a path the caller supplies.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.tvapp.data.source.model.schedule.ScheduleDatesAvailabilityResponse
import java.time.OffsetDateTime
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpeedDatingRetrofitApi {
    /**
     * For example, the path "epg/v2" gives a request to epg/v2/speed-dating on the adapter's base
     * URL; a null timeZoneOffset or filters leaves that query parameter out.
     */
    @GET("{path}/speed-dating")
    suspend fun getDatesView(
        @Path(value = "path", encoded = true) path: String,
        @Query("startDate") startDateTime: OffsetDateTime,
        @Query("endDate") endDateTime: OffsetDateTime,
        @Query("languageCode") languageCode: String,
        @Query("country") countryId: String,
        @Query("timeZoneOffset") timezoneOffset: Int?,
        @Query("filters") filters: String?,
        @Query("variantId") experimentVariantId: String,
        @Query("openBrowse") isOpenBrowse: Boolean,
    ): ScheduleDatesAvailabilityResponse
}
