/*
 * Implements ContentItemBackendApi on top of DynamicUrlService, building the Retrofit client from
 * each call's endpoint rather than from a fixed base URL. The injected OkHttpClient and Gson
 * converter go to the base class. Each request takes the base URL and timeout from the Endpoint
 * and passes the endpoint path and query values to ContentItemRetrofitApi.
 */
package com.beltera.contentitem.implementation.feed

import android.annotation.SuppressLint

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

internal class ContentItemServiceFeed @Inject constructor(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory) : DynamicUrlService<ContentItemRetrofitApi>(client, gsonConverterFactory), ContentItemBackendApi {



    @SuppressLint("CheckResult")
    override fun getContentItem(endpoint: Endpoint, id: String, languageCode: String, country: String, platform: String): Single<TilePojo> {
        // The adapter is cast to ContentItemRetrofitApi, the class that getGenericParameter
        // returns, so a different adapter type would fail here with a ClassCastException.
        return (restAdapter(endpoint.baseUrl, endpoint.timeout) as ContentItemRetrofitApi).getContentItem(endpoint.path, id, languageCode, country, platform)
    }

    override fun getGenericParameter(): Class<ContentItemRetrofitApi> {
        return ContentItemRetrofitApi::class.java
    }

}
