/*
 * Builds a Retrofit implementation of the interface returned by getGenericParameter() and keeps it
 * until the base URL changes. Each rebuild uses the shared OkHttpClient, or a copy with its
 * connect and read timeouts overridden, and registers a synchronous RxJava3 call adapter plus the
 * given converter.
 */
package com.beltera.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class DynamicUrlService<T> constructor(
    val client: OkHttpClient,
    val converter: Converter.Factory = GsonConverterFactory.create()
) {

    private var restAdapter: T? = null
    private var currentBaseUrl: String? = null

    fun restAdapter(
        baseUrl: String,
        timeoutMillis: Long? = null
    ): T {
        // A new timeout alone does not trigger a rebuild: with the same base URL, the adapter
        // built with the earlier timeout comes back.
        if (restAdapter == null || baseUrl != currentBaseUrl) {
            currentBaseUrl = baseUrl
            restAdapter = buildRetrofitAPI(getGenericParameter(), prepareNewClientIfNecessary(timeoutMillis))
        }

        return restAdapter!!
    }

    private fun prepareNewClientIfNecessary(timeoutMillis: Long?) =
        timeoutMillis?.let {
            client.newBuilder()
                .connectTimeout(it, TimeUnit.MILLISECONDS)
                .readTimeout(it, TimeUnit.MILLISECONDS)
                .build()
        } ?: client

    abstract fun getGenericParameter(): Class<T>

    /**
     * Reads currentBaseUrl, so restAdapter must set it before calling this.
     */
    private fun buildRetrofitAPI(
        clazz: Class<T>,
        client: OkHttpClient
    ): T = Retrofit.Builder()
        .client(client)
        .baseUrl(currentBaseUrl!!)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(converter)
        .build()
        .create(clazz)
}
