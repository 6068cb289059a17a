/*
 * Hilt module that supplies UrlToEndpointConverter wherever UrlToEndpointConverterApi is injected.
 */
package com.beltera.startup.implementation.endpoint

import com.beltera.startup.api.endpoint.UrlToEndpointConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UrlToEndpointConverterModule {

    /**
     * Singleton-scoped, so one converter serves every caller.
     */
    @Binds
    @Singleton
    fun bindUrlToEndpointConverterApi(urlToEndpointConverter: UrlToEndpointConverter): UrlToEndpointConverterApi
}
