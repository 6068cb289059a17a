/*
 * Hilt module that binds PlaybackApi to PlaybackService in the singleton component.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackServiceModule {

    @Binds
    @Singleton
    fun bindPlaybackApi(playbackService: PlaybackService): PlaybackApi
}
