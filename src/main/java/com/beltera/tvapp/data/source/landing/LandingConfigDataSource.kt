/*
 * Fetches the landing page configuration by posting a request body to an endpoint given per call.
 * The Retrofit service comes from the inherited restAdapter, using that endpoint's base URL and
 * timeout, and the endpoint's path is passed on to LandingConfigRetrofitApi.
 */
package com.beltera.tvapp.data.source.landing

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.landing.LandingPageResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
internal class LandingConfigDataSource @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<LandingConfigRetrofitApi>(client) {

    /**
     * Tells the base class which Retrofit interface to create.
     */
    override fun getGenericParameter() = LandingConfigRetrofitApi::class.java

    suspend fun getConfig(endpoint: Endpoint, language: String, platform: String): LandingPageResponse {
        val retrofitApi = restAdapter(endpoint.baseUrl, endpoint.timeout)
        return retrofitApi.getConfig(
            path = endpoint.path,
            // The platform also serves as the landing page key.
            landingPageRequestBody = LandingPageRequestBody(
                landingPageKey = platform,
                language = language,
                platform = platform,
            )
        )
    }
}
