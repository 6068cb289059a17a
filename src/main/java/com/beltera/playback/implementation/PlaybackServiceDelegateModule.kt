/*
 * Hilt module that supplies PlaybackServiceDelegate wherever PlaybackApiDelegate is injected.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackApiDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PlaybackServiceDelegateModule {

    /**
     * This binding is unscoped, so whether an instance is reused rests only on how
     * PlaybackServiceDelegate is scoped.
     */
    @Binds
    fun bindPlaybackApiDelegate(playbackServiceDelegate: PlaybackServiceDelegate): PlaybackApiDelegate
}
