/*
 * Hilt module that binds PlaybackPrecisionApi to PlaybackPrecisionService in the singleton
 * component.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackPrecisionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackPrecisionServiceModule {

    @Binds
    @Singleton
    fun bindPlaybackPrecisionApi(playbackPrecisionService: PlaybackPrecisionService): PlaybackPrecisionApi
}
