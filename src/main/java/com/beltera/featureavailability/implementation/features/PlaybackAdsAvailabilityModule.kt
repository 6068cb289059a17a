package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackAdsAvailabilityModule {

    @Binds
    fun bindPlaybackAdsAvailabilityApi(playbackAdsAvailability: PlaybackAdsAvailability): PlaybackAdsAvailabilityApi
}
