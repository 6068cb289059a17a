/*
 * Makes LaunchIntentEndpointResolver the single LaunchIntentEndpointResolverApi implementation in
 * the application component, so all injected callers share the same resolver.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.LaunchIntentEndpointResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LaunchIntentEndpointResolverModule {

    @Binds
    @Singleton
    fun bindLaunchIntentEndpointResolverApi(launchIntentEndpointResolver: LaunchIntentEndpointResolver): LaunchIntentEndpointResolverApi
}
