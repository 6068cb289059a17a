/*
 * Makes NetworkQualityService the one app-wide NetworkQualityApi, so any class injecting the
 * interface shares the same instance and whatever state it holds.
 */
package com.beltera.networkquality.implementation

import com.beltera.networkquality.api.NetworkQualityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NetworkQualityServiceModule {

    @Binds
    @Singleton
    fun bindNetworkQualityApi(networkQualityService: NetworkQualityService): NetworkQualityApi
}
