/*
 * Hilt module that binds the public PlaybackPrecisionConverterApi to PlaybackPrecisionConverter in
 * the singleton component.
 */
package com.beltera.playback.implementation.model.converter

import com.beltera.playback.api.model.converter.PlaybackPrecisionConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PlaybackPrecisionConverterModule {

    @Binds
    @Singleton
    fun bindPlaybackPrecisionConverterApi(playbackPrecisionConverter: PlaybackPrecisionConverter): PlaybackPrecisionConverterApi
}
