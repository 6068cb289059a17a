package com.beltera.playback.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackPrecisionServiceFeedModule {

    @Binds
    fun bindPlaybackPrecisionBackendApi(playbackPrecisionServiceFeed: PlaybackPrecisionServiceFeed): PlaybackPrecisionBackendApi
}
