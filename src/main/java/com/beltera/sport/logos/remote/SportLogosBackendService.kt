/*
 * Implements the logo request on top of a dynamic-URL Retrofit service. Each call obtains an
 * adapter from the endpoint's base URL and timeout, then passes the endpoint path and every filter
 * unchanged to the Retrofit interface.
 */
package com.beltera.sport.logos.remote

import com.beltera.network.DynamicUrlService
import com.beltera.sport.logos.model.SportLogosResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class SportLogosBackendService @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<SportLogosRetrofitApi>(client, gsonConverterFactory), SportLogosBackendApi {

    /**
     * Returns the Retrofit interface class that the base service builds its adapters for.
     */
    override fun getGenericParameter() = SportLogosRetrofitApi::class.java

    /**
     * The adapter is looked up on each call from the given endpoint, so separate calls can target
     * different hosts or timeouts.
     */
    override fun getLogos(
        endpoint: Endpoint,
        country: String,
        type: String,
        typeId: String?,
        width: Int?,
        height: Int?,
        imageType: String?,
        effect: String?
    ): Single<SportLogosResponse> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getLogos(
            path = endpoint.path,
            country = country,
            type = type,
            typeId = typeId,
            width = width,
            height = height,
            imageType = imageType,
            effect = effect
        )
}
