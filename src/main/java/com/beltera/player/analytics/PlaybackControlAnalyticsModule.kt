package com.beltera.player.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackControlAnalyticsModule {

    @Binds
    fun bindPlaybackControlAnalyticsApi(playbackControlAnalytics: PlaybackControlAnalytics): PlaybackControlAnalyticsApi
}
