/*
 * Fetches a ScheduleDatesAvailabilityResponse for a start and end date-time range from the
 * speed-dating sub-path of an endpoint chosen per call. The constructor builds its own Gson
 * converter instead of taking an injected one. Each call gets an adapter for the endpoint's base
 * URL and timeout, casts it to SpeedDatingRetrofitApi and forwards the arguments in order.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.base.Converters
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.schedule.ScheduleDatesAvailabilityResponse
import com.google.gson.GsonBuilder
import java.time.OffsetDateTime
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Responsible for fetching the data from the remote endpoint.
 * */
class ScheduleAvailabilityRemoteDataSource
    @Inject
    constructor(
        client: OkHttpClient,
    ) : DynamicUrlService<SpeedDatingRetrofitApi>(
            client,
            converter =
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        // Both Converters registrations go onto the same builder before create(),
                        // so the one Gson instance behind this service carries both when it parses
                        // responses.
                        Converters.registerIsoOffsetDateTime(this)
                        Converters.registerLocalDate(this)
                    }.create(),
                ),
        ) {
        override fun getGenericParameter(): Class<SpeedDatingRetrofitApi> = SpeedDatingRetrofitApi::class.java

        // Arguments are passed by position, so their order must match getDatesView's parameters;
        // swapping two String arguments such as languageCode and countryId would still compile but
        // would send the wrong query values.
        suspend fun getScheduleDatesAvailability(
            endpoint: Endpoint,
            startDateTime: OffsetDateTime,
            endDateTime: OffsetDateTime,
            languageCode: String,
            countryId: String,
            timezoneOffset: Int?,
            filters: String?,
            experimentVariantId: String,
            isOpenBrowse: Boolean,
        ): ScheduleDatesAvailabilityResponse =
            (restAdapter(endpoint.baseUrl, timeoutMillis = endpoint.timeout) as SpeedDatingRetrofitApi).getDatesView(
                endpoint.path,
                startDateTime,
                endDateTime,
                languageCode,
                countryId,
                timezoneOffset,
                filters,
                experimentVariantId,
                isOpenBrowse,
            )
    }
