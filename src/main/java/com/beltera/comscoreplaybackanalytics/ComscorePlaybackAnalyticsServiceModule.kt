/*
 * Hilt binding that gives every ComscorePlaybackAnalyticsApi injection the one
 * ComscorePlaybackAnalyticsService held by the singleton component.
 */
package com.beltera.comscoreplaybackanalytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ComscorePlaybackAnalyticsServiceModule {

    /**
     * No body is needed; Dagger generates the code that hands the service out as the interface.
     */
    @Binds
    @Singleton
    fun bindComscorePlaybackAnalyticsApi(comscorePlaybackAnalyticsService: ComscorePlaybackAnalyticsService): ComscorePlaybackAnalyticsApi
}
