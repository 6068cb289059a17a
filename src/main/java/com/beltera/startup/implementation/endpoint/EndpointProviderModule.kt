package com.beltera.startup.implementation.endpoint

import com.beltera.startup.api.endpoint.EndpointProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EndpointProviderModule {

    @Binds
    fun bindEndpointProviderApi(endpointProvider: EndpointProvider): EndpointProviderApi
}
