/*
 * Hilt module that binds PlaybackCodecsApi to PlaybackCodecsService in the singleton component.
 */
package com.beltera.playback.codecs.implementation

import com.beltera.playback.codecs.api.PlaybackCodecsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackCodecsServiceModule {

    @Binds
    @Singleton
    fun bindPlaybackCodecsApi(playbackCodecsService: PlaybackCodecsService): PlaybackCodecsApi
}
