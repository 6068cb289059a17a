/*
 * Hilt module that binds PlaybackVideoStreamPlayerContract to PlaybackVideoStreamPlayer in the
 * singleton component.
 */
package com.beltera.player.ads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackVideoStreamPlayerModule {

    @Binds
    @Singleton
    fun bindPlaybackVideoStreamPlayerContract(playbackVideoStreamPlayer: PlaybackVideoStreamPlayer): PlaybackVideoStreamPlayerContract
}
