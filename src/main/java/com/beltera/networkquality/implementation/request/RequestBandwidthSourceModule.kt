package com.beltera.networkquality.implementation.request

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RequestBandwidthSourceModule {

    @Binds
    fun bindDownloadSpeedProcessor(requestBandwidthSource: RequestBandwidthSource): DownloadSpeedProcessor
}
