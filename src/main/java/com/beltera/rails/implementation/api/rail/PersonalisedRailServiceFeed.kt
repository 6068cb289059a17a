/*
 * Fetches personalised rails through the same RailRetrofitApi interface as the regular rail feed.
 * Both therefore send the same query and header shape, and they differ only in the endpoint and in
 * where the platform value comes from.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.environment.api.EnvironmentApi
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class PersonalisedRailServiceFeed @Inject constructor(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        private val environmentApi: EnvironmentApi
) : DynamicUrlService<RailRetrofitApi>(client, gsonConverterFactory), PersonalisedRailBackendApi {

    override fun getGenericParameter() = RailRetrofitApi::class.java

    /**
     * Platform is read from environmentApi on each call rather than passed in; Retrofit leaves a
     * null token or userType out of the request.
     */
    override fun getRail(endpoint: Endpoint,
                         id: String,
                         params: String?,
                         languageCode: String,
                         country: String,
                         token: String?,
                         userType: String?) =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .getRail(endpoint.path, id, params, languageCode, country, token, environmentApi.platform, userType)

}
