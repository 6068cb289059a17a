/*
 * Implements the prototype rail fetch on top of DynamicUrlService. It builds the Retrofit call
 * from the endpoint passed in rather than from a fixed base URL.
 */
package com.beltera.rails.implementation.api.prototype

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class PrototypeRailServiceFeed @Inject constructor(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<PrototypeRailRetrofitApi>(client, gsonConverterFactory), PrototypeRailBackendApi {

    /**
     * Tells the base service which Retrofit interface restAdapter returns.
     */
    override fun getGenericParameter() = PrototypeRailRetrofitApi::class.java

    /**
     * Base URL and timeout come from the endpoint; its path fills the {path} placeholder.
     */
    override fun getPrototypeRail(endpoint: Endpoint) =
            restAdapter(endpoint.baseUrl, endpoint.timeout)
                    .getPrototypeRail(endpoint.path)
}
