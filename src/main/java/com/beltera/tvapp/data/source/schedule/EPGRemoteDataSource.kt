/*
 * Fetches EPG data from an endpoint chosen per call, whose base URL, path and timeout all come
 * from an Endpoint. Each call gets an adapter from the DynamicUrlService base for that endpoint's
 * base URL and timeout, casts it to EPGRetrofitApi and forwards every argument unchanged, only
 * renaming isOpenBrowse to openBrowse.
 */
package com.beltera.tvapp.data.source.schedule

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.schedule.EPGResponse
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/** Data source responsible for getting EPG data from the remote endpoint. */
class EPGRemoteDataSource
    @Inject
    constructor(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
    ) : DynamicUrlService<EPGRetrofitApi>(client, gsonConverterFactory) {
        override fun getGenericParameter(): Class<EPGRetrofitApi> = EPGRetrofitApi::class.java

        // Suspends until the response is parsed into EPGResponse; nothing here catches network,
        // HTTP or parsing failures, so they reach the caller as exceptions.
        suspend fun getEPG(
            endpoint: Endpoint,
            date: String,
            languageCode: String,
            country: String,
            timeZoneOffset: String,
            isOpenBrowse: Boolean,
            filters: String?,
            experimentVariantId: String,
            platform: String,
        ): EPGResponse =
            (restAdapter(endpoint.baseUrl, endpoint.timeout) as EPGRetrofitApi).getEPG(
                path = endpoint.path,
                date = date,
                languageCode = languageCode,
                country = country,
                timeZoneOffset = timeZoneOffset,
                openBrowse = isOpenBrowse,
                filters = filters,
                experimentVariantId = experimentVariantId,
                platform = platform,
            )
    }
