/*
 * Contributes MetricsBandwidthSource to the multibound Set<BandwidthSource>;
 * RequestBandwidthSourceModule adds another entry to the same set, so consumers of the set see
 * both.
 */
package com.beltera.networkquality.implementation.playback

import com.beltera.networkquality.implementation.BandwidthSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface MetricsBandwidthSourceModule {

    @Binds
    @IntoSet
    fun bindBandwidthSourceIntoSet(metricsBandwidthSource: MetricsBandwidthSource): BandwidthSource
}
