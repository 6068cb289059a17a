package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ComscorePlaybackAnalyticsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ComscorePlaybackAnalyticsAvailabilityModule {

    @Binds
    fun bindComscorePlaybackAnalyticsAvailabilityApi(comscorePlaybackAnalyticsAvailability: ComscorePlaybackAnalyticsAvailability): ComscorePlaybackAnalyticsAvailabilityApi
}
