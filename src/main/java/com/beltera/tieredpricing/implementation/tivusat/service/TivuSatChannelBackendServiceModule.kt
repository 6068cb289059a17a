/*
 * Binds TivuSatChannelBackendService as the one app-wide TivuSatChannelBackendApi; the singleton
 * scope gives every injection point a single instance created on first request.
 */
package com.beltera.tieredpricing.implementation.tivusat.service

import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelBackendApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TivuSatChannelBackendServiceModule {

    @Binds
    @Singleton
    fun bindTivuSatChannelBackendApi(tivuSatChannelBackendService: TivuSatChannelBackendService): TivuSatChannelBackendApi
}
