/*
 * Fetches translated strings over HTTP for a caller-supplied Endpoint. The inherited restAdapter
 * builds a Retrofit client from the endpoint's base URL and timeout, typed by getGenericParameter.
 * The call then passes the endpoint path plus language, region and platform through unchanged.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.translatedstrings.api.TranslatedStringsRetrofitApi
import com.beltera.translatedstrings.api.TranslatedStringsServiceFeedApi
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

open class TranslatedStringsServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<TranslatedStringsRetrofitApi>(client, gsonConverterFactory), TranslatedStringsServiceFeedApi {

    override fun getTranslatedStrings(
        endpoint: Endpoint,
        languageCode: String,
        region: String,
        platform: String
    ): Single<TranslatedStringsResponse> =
        (restAdapter(endpoint.baseUrl, endpoint.timeout)
                as TranslatedStringsRetrofitApi)
            .getTranslatedStrings(
                endpoint.path,
                languageCode,
                region,
                platform
            )

    /**
     * Tells the generic base class which Retrofit interface to create.
     */
    override fun getGenericParameter(): Class<TranslatedStringsRetrofitApi> = TranslatedStringsRetrofitApi::class.java
}
