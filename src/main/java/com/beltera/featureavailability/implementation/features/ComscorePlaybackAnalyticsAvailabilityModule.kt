/*
 * Installs, in the singleton component, the binding that lets Hilt satisfy
 * ComscorePlaybackAnalyticsAvailabilityApi with ComscorePlaybackAnalyticsAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ComscorePlaybackAnalyticsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ComscorePlaybackAnalyticsAvailabilityModule {

    @Binds
    @Singleton
    fun bindComscorePlaybackAnalyticsAvailabilityApi(comscorePlaybackAnalyticsAvailability: ComscorePlaybackAnalyticsAvailability): ComscorePlaybackAnalyticsAvailabilityApi
}
