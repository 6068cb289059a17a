/*
 * Sends range EPG requests through a Retrofit proxy bound to each endpoint's base URL and timeout,
 * then turns the Retrofit result into the core Result type. The inherited restAdapter supplies the
 * proxy for the RangeEpgRetrofitApi class named by getGenericParameter. Each call is a straight
 * pass of arguments, with isOpenBrowse renamed to openBrowse and the endpoint's path going into
 * the URL template.
 */
package com.beltera.schedule.implementation.epg.range.api

import com.beltera.core.Result
import com.beltera.network.DynamicUrlService
import com.beltera.schedule.implementation.epg.model.RangeEpgResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class RangeEpgServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<RangeEpgRetrofitApi>(client, gsonConverterFactory), RangeEpgBackendApi {

    /**
     * A new proxy lookup happens on every call, so one instance can serve endpoints with different
     * hosts or timeouts.
     */
    override fun getRangeEpg(
        endpoint: Endpoint,
        startDate: String,
        endDate: String,
        languageCode: String,
        country: String,
        timeZoneOffset: String,
        isOpenBrowse: Boolean,
        filters: String?,
        experimentVariantId: String,
        platform: String,
        entitlementSetIds: String?,
        userType: String?
    ): Single<Result<RangeEpgResponse>> =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getRangeEpg(
                path = endpoint.path,
                startDate = startDate,
                endDate = endDate,
                languageCode = languageCode,
                country = country,
                timeZoneOffset = timeZoneOffset,
                openBrowse = isOpenBrowse,
                filters = filters,
                experimentVariantId = experimentVariantId,
                platform = platform,
                entitlementSetIds = entitlementSetIds,
                userType = userType
            ).map { Result.fromRetrofitResult(it) }

    /**
     * Tells the base class which Retrofit interface type its adapters must implement.
     */
    override fun getGenericParameter(): Class<RangeEpgRetrofitApi> = RangeEpgRetrofitApi::class.java
}
