/*
 * Supplies BandwidthMeasuringEventListener as the OkHttp EventListener with no scope, so each
 * injection creates a new listener instance.
 */
package com.beltera.networkquality.implementation.request

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.EventListener

@Module
@InstallIn(SingletonComponent::class)
internal interface BandwidthMeasuringEventListenerModule {

    @Binds
    fun bindEventListener(bandwidthMeasuringEventListener: BandwidthMeasuringEventListener): EventListener
}
