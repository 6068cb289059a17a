/*
 * Binds PlaybackControlAnalyticsApi to one PlaybackControlAnalytics instance for the whole app,
 * shared by every caller that injects it.
 */
package com.beltera.player.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackControlAnalyticsModule {

    @Binds
    @Singleton
    fun bindPlaybackControlAnalyticsApi(playbackControlAnalytics: PlaybackControlAnalytics): PlaybackControlAnalyticsApi
}
