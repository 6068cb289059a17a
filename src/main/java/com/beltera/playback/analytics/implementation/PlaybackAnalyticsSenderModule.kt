/*
 * Hilt module that supplies PlaybackAnalyticsSender wherever PlaybackAnalyticsSenderApi is
 * injected.
 */
package com.beltera.playback.analytics.implementation

import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPlaybackAnalyticsSenderApi(playbackAnalyticsSender: PlaybackAnalyticsSender): PlaybackAnalyticsSenderApi
}
