package com.beltera.featureavailability.implementation.util

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EndpointValidatorModule {

    @Binds
    fun bindEndpointValidatorApi(endpointValidator: EndpointValidator): EndpointValidatorApi
}
