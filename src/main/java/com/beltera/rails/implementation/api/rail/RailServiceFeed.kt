/*
 * Regular rail feed: turns an Endpoint and the request values into a RailRetrofitApi call built
 * for that endpoint's base URL and timeout.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class RailServiceFeed @Inject constructor(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<RailRetrofitApi>(client, gsonConverterFactory), RailBackendApi {

    override fun getGenericParameter() = RailRetrofitApi::class.java

    /**
     * Every value, platform included, is passed through as given. The endpoint's path fills
     * {path}, and the rest become query parameters or the Authorization header.
     */
    override fun getRail(endpoint: Endpoint,
                         id: String,
                         params: String?,
                         languageCode: String,
                         country: String,
                         token: String?,
                         platform: String,
                         userType: String?) =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .getRail(endpoint.path, id, params, languageCode, country, token, platform, userType)
}
