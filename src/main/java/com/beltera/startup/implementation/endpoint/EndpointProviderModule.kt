/*
 * Hilt module that supplies EndpointProvider as the app's EndpointProviderApi.
 */
package com.beltera.startup.implementation.endpoint

import com.beltera.startup.api.endpoint.EndpointProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EndpointProviderModule {

    /**
     * Singleton scope: every EndpointProviderApi user reaches the same provider instance, whether
     * it calls initialize or get.
     */
    @Binds
    @Singleton
    fun bindEndpointProviderApi(endpointProvider: EndpointProvider): EndpointProviderApi
}
