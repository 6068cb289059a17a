/*
 * Exposes RequestBandwidthSource under two types: as the app-wide DownloadSpeedProcessor and as
 * one entry in Set<BandwidthSource>, next to MetricsBandwidthSource.
 */
package com.beltera.networkquality.implementation.request

import com.beltera.networkquality.implementation.BandwidthSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface RequestBandwidthSourceModule {

    @Binds
    @Singleton
    fun bindDownloadSpeedProcessor(requestBandwidthSource: RequestBandwidthSource): DownloadSpeedProcessor

    /**
     * The singleton scope above applies only to the DownloadSpeedProcessor binding, not to this
     * set entry.
     */
    @Binds
    @IntoSet
    fun bindBandwidthSourceIntoSet(requestBandwidthSource: RequestBandwidthSource): BandwidthSource
}
