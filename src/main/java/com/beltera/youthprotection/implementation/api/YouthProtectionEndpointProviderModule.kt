/*
 * Resolves YouthProtectionEndpointProviderApi to YouthProtectionEndpointProvider, held as one
 * instance in the application component and shared by every class that injects it.
 */
package com.beltera.youthprotection.implementation.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface YouthProtectionEndpointProviderModule {

    @Binds
    @Singleton
    fun bindYouthProtectionEndpointProviderApi(youthProtectionEndpointProvider: YouthProtectionEndpointProvider): YouthProtectionEndpointProviderApi
}
