/*
 * Fetches one rail by id: an adapter is built from the endpoint's base URL and timeout, then the
 * path, id, params, language, country, platform and token go to SingleRailRetrofitApi.
 */
package com.beltera.tvapp.data.source.rails

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.rails.RailResponse

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class SingleRailRemoteDataSource @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<SingleRailRetrofitApi>(client, gsonConverterFactory) {

    /**
     * params and token pass through as given; when null, Retrofit omits the params query and the
     * Authorization header, and a token is sent verbatim as the header value.
     */
    suspend fun getRail(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String
    ): RailResponse =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getRail(
            endpoint.path,
            id,
            params,
            languageCode,
            country,
            token,
            platform
        )

    override fun getGenericParameter(): Class<SingleRailRetrofitApi> = SingleRailRetrofitApi::class.java
}
