/*
 * Implements the backend EPG contract on top of DynamicUrlService: each call gets a Retrofit
 * adapter for the endpoint's base URL and timeout, forwards every argument to EPGRetrofitApi, and
 * maps Retrofit's Result into the core Result type.
 */
package com.beltera.schedule.implementation.epg.api

import com.beltera.core.Result
import com.beltera.network.DynamicUrlService
import com.beltera.schedule.implementation.epg.model.EPGResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

class EPGServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory,
) : DynamicUrlService<EPGRetrofitApi>(client, gsonConverterFactory),
    EPGBackendApi {
    /**
     * Tells the base service which Retrofit interface its adapters must implement.
     */
    override fun getGenericParameter(): Class<EPGRetrofitApi> {
        return EPGRetrofitApi::class.java
    }

    override fun getEpg(
        endpoint: Endpoint,
        date: String,
        languageCode: String,
        country: String,
        timeZoneOffset: String,
        isOpenBrowse: Boolean,
        filters: String?,
        experimentVariantId: String,
        platform: String,
        entitlementSetIds: String?,
        userType: String?,
    ): Single<Result<EPGResponse>> {
        // The adapter is requested on every call, so endpoints with different base URLs or
        // timeouts can share one service; only endpoint.path is sent as the request path.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getEpg(
            endpoint.path,
            date,
            languageCode,
            country,
            timeZoneOffset,
            isOpenBrowse,
            filters,
            experimentVariantId,
            platform,
            entitlementSetIds,
            userType,
        ).map { Result.fromRetrofitResult(it) }
    }
}
