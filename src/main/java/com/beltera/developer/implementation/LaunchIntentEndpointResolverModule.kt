package com.beltera.developer.implementation

import com.beltera.developer.api.LaunchIntentEndpointResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LaunchIntentEndpointResolverModule {

    @Binds
    fun bindLaunchIntentEndpointResolverApi(launchIntentEndpointResolver: LaunchIntentEndpointResolver): LaunchIntentEndpointResolverApi
}
