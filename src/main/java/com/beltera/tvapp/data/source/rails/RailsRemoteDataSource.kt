/*
 * Fetches rail lists: each call builds an adapter from the endpoint's base URL and timeout, then
 * sends the endpoint's path with country, open-browse and feature-flag query values through
 * RailsRetrofitApi. getRails asks for the home group, getCategoryRails for a caller-given group
 * and params.
 */
package com.beltera.tvapp.data.source.rails

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.rails.RailsResponse

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RailsRemoteDataSource @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<RailsRetrofitApi>(client, gsonConverterFactory) {

    /**
     * A null featureFlags becomes an empty string, so the featureFlags query key is still sent
     * with no value, instead of being dropped as Retrofit does for null.
     */
    suspend fun getRails(
        endpoint: Endpoint,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String? = null
    ): RailsResponse =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getRails(
            endpoint.path,
            country,
            isOpenBrowse,
            featureFlags.orEmpty()
        )

    suspend fun getCategoryRails(
        endpoint: Endpoint,
        groupId: String,
        params: String,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String?,
    ): RailsResponse =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getCategoryRails(
            endpoint.path,
            groupId,
            params,
            country,
            isOpenBrowse,
            featureFlags.orEmpty()
        )

    override fun getGenericParameter(): Class<RailsRetrofitApi> = RailsRetrofitApi::class.java
}
