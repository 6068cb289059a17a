package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackPrecisionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackPrecisionServiceModule {

    @Binds
    fun bindPlaybackPrecisionApi(playbackPrecisionService: PlaybackPrecisionService): PlaybackPrecisionApi
}
