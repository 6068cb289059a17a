/*
 * Builds the one OkHttpClient shared across the app from interceptors and collaborators that other
 * Hilt modules provide. Application interceptors see the request in the order they are added and
 * see the response in reverse order. So the header, query-parameter, gzip and MarcoPolo steps have
 * already changed a request before CacheInterceptor runs, and CacheInterceptor is the first of
 * them to get the response back. Debug builds also log full bodies and keep OkHttp's default read
 * timeout. Other builds use a 30-second read timeout and no logging.
 */
package com.beltera.network.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.beltera.environment.api.EnvironmentApi
import com.beltera.monitoring.api.MonitoringApi
import com.beltera.network.interceptors.CacheInterceptor
import com.beltera.network.interceptors.GzipInterceptor
import com.beltera.network.interceptors.HeaderRequestInterceptor
import com.beltera.network.interceptors.MarcoPoloInterceptor
import com.beltera.network.interceptors.QueryParamRequestInterceptor
import com.fullstory.FS

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class NetworkClientModule {

    companion object

    @Provides
    @Singleton
    fun provideOkHttpClient(headerInterceptor: HeaderRequestInterceptor,
                            queryParamInterceptor: QueryParamRequestInterceptor,
                            gzipInterceptor: GzipInterceptor,
                            marcoPoloInterceptor: MarcoPoloInterceptor,
                            cachingInterceptor: CacheInterceptor,
                            monitoringApi: MonitoringApi,
                            bandwidthMeasuringEventListener: EventListener,
                            environmentApi: EnvironmentApi
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Called before any app interceptor is added, so anything it registers comes ahead of
            // them in the chain.
            FS.okhttp_addInterceptors(this)  //fullstory interceptor
            connectTimeout(30, TimeUnit.SECONDS)
            // This order matters: GzipInterceptor compresses the body that earlier interceptors
            // left in place, and CacheInterceptor reads the response before any earlier
            // interceptor sees it.
            addInterceptor(headerInterceptor)
            addInterceptor(queryParamInterceptor)
            addInterceptor(gzipInterceptor)
            addInterceptor(marcoPoloInterceptor)
            addInterceptor(cachingInterceptor)

            eventListener(bandwidthMeasuringEventListener)

            // In debug mode the logger is added last, so it logs the final outgoing request,
            // including any gzip-compressed body, and it logs the raw response.
            if (environmentApi.isDebugMode()) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            } else {
                readTimeout(30, TimeUnit.SECONDS)
            }

            // The monitoring API gets the builder after every other setting is in place, just
            // before build().
            monitoringApi.setupWithOkHttp(this)

        }.build()
    }
}
