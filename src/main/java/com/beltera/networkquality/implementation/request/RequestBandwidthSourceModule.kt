package com.beltera.networkquality.implementation.request

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface RequestBandwidthSourceModule {

    @Binds
    @Singleton
    fun bindDownloadSpeedProcessor(requestBandwidthSource: RequestBandwidthSource): DownloadSpeedProcessor
}
