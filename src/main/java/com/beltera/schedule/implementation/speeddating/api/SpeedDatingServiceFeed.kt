/*
 * Implements the speed-dating backend contract on top of a dynamic-URL Retrofit service. Each call
 * takes the endpoint's base URL and timeout to get an adapter, then forwards every argument to the
 * Retrofit interface. Responses are parsed with a Gson instance that has extra date converters.
 */
package com.beltera.schedule.implementation.speeddating.api

import com.beltera.base.Converters
import com.beltera.network.DynamicUrlService
import com.beltera.schedule.implementation.speeddating.model.SpeedDatingDatesView
import com.beltera.startup.api.endpoint.Endpoint
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class SpeedDatingServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<SpeedDatingRetrofitApi>(
    client = client, converter = createSpeedDatingGsonFactory(),
), SpeedDatingBackendApi {
    /**
     * Gives the base service the Retrofit interface type it must build adapters for.
     */
    override fun getGenericParameter(): Class<SpeedDatingRetrofitApi> {
        return SpeedDatingRetrofitApi::class.java
    }

    /**
     * The parameter names differ from the interface, so callers using named arguments through the
     * interface must use the interface's names.
     */
    override fun getDatesView(
        endpoint: Endpoint,
        date: LocalDate,
        endDate: LocalDate,
        languageCode: String,
        country: String,
        timeZoneOffset: Int?,
        filters: String?,
        experimentVariantId: String,
        openBrowse: Boolean,
    ): Single<SpeedDatingDatesView> {
        // The endpoint's path fills the leading path segment before speed-dating.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getDatesView(
            path = endpoint.path,
            startDate = date,
            endDate = endDate,
            languageCode = languageCode,
            country = country,
            timeZoneOffset = timeZoneOffset,
            filters = filters,
            variantId = experimentVariantId,
            openBrowse = openBrowse,
        )
    }
}

/**
 * Registers the shared ISO offset date-time and LocalDate adapters before Gson is built, so
 * LocalDate-keyed maps in the response can be read.
 */
private fun createSpeedDatingGsonFactory(): GsonConverterFactory {
    val gsonBuilder = GsonBuilder()
        .apply {
            with(Converters) {
                registerIsoOffsetDateTime(this@apply)
                registerLocalDate(this@apply)
            }
        }
    return GsonConverterFactory.create(gsonBuilder.create())
}
