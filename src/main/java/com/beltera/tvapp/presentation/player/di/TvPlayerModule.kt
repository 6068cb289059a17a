/*
 * Supplies HOME as the PlaybackDispatchSource.Origin for any injection in the Hilt singleton
 * graph. The outer object only groups the nested annotated module.
 */
package com.beltera.tvapp.presentation.player.di

import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

object TvPlayerModule {
    @Module
    @InstallIn(SingletonComponent::class)
    class PlaybackDispatchSourceModule {
        @Provides
        fun providePlaybackDispatchSourceOrigin(): PlaybackDispatchSource.Origin {
            return PlaybackDispatchSource.Origin.HOME
        }
    }
}
