package com.beltera.safemode.feed

import com.beltera.network.DynamicUrlService
import com.beltera.safemode.feed.model.SafeModeStatusPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Returns Safe Mode status and fallback status
 */
class SafeModeServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<SafeModeRetrofitApi>(client, gsonConverterFactory), SafeModeBackendApi {

    /**
     * Asks the inherited restAdapter for a SafeModeRetrofitApi set up with the endpoint's base URL
     * and timeout, then GETs the endpoint's path; because the result type is Response, non-2xx
     * replies arrive as values, not as errors.
     */
    override fun getSafeModeStatus(endpoint: Endpoint): Single<Response<Map<String, SafeModeStatusPojo>>> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getSafeModeStatus(endpoint.path)

    /**
     * Same flow for the fallback endpoint, whose body is a flat string-to-string map.
     */
    override fun getSafeModeFallbackStatus(endpoint: Endpoint): Single<Response<Map<String, String>>> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getSafeModeFallbackStatus(endpoint.path)

    /**
     * Supplies the Retrofit interface class to DynamicUrlService explicitly, since its type
     * argument is erased at runtime.
     */
    override fun getGenericParameter(): Class<SafeModeRetrofitApi> = SafeModeRetrofitApi::class.java
}
