/*
 * Hilt module that supplies PlaybackUnauthorizedTokenRenewal wherever
 * PlaybackUnauthorizedTokenRenewalUseCase is injected.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackUnauthorizedTokenRenewalUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackUnauthorizedTokenRenewalModule {

    @Binds
    @Singleton
    fun bindPlaybackUnauthorizedTokenRenewalUseCase(playbackUnauthorizedTokenRenewal: PlaybackUnauthorizedTokenRenewal): PlaybackUnauthorizedTokenRenewalUseCase
}
