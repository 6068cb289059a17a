/*
 * Implements RailsBackendApi by asking DynamicUrlService for a RailsRetrofitApi built from the
 * endpoint's base URL and timeout, then issuing the request with the endpoint's path. Arguments
 * pass straight through, except that featureFlags is defaulted to an empty string. The resulting
 * Single is returned without further mapping.
 */
package com.beltera.rails.implementation.api.rails

import com.beltera.network.DynamicUrlService
import com.beltera.rails.implementation.api.model.RailIds
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

class RailsServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<RailsRetrofitApi>(client, gsonConverterFactory), RailsBackendApi {

    /**
     * Supplies the Retrofit interface class matching the DynamicUrlService type argument.
     */
    override fun getGenericParameter() = RailsRetrofitApi::class.java

    override fun getRails(
        endpoint: Endpoint,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds> =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getRails(endpoint.path, country, isOpenBrowse, featureFlags.orEmpty(), userEntitlements)

    override fun getFreemiumRails(
        endpoint: Endpoint,
        country: String,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds> =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getFreemiumRails(endpoint.path, country, featureFlags.orEmpty(), userEntitlements)

    /**
     * groupId and params are passed unchanged; only featureFlags gets the empty-string default.
     */
    override fun getCategoryRails(
        endpoint: Endpoint,
        groupId: String,
        params: String,
        country: String,
        isOpenBrowse: Boolean,
        featureFlags: String?,
        userEntitlements: String?
    ): Single<RailIds> =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getCategoryRails(
                endpoint.path,
                groupId,
                params,
                country,
                isOpenBrowse,
                featureFlags.orEmpty(),
                userEntitlements
            )
}
