/*
 * Hilt module that supplies PlaybackPositionPositionUpdatesCoordinator wherever
 * PlaybackPositionUpdatesSubscriber is injected.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackPositionUpdatesSubscriber
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackPositionPositionUpdatesCoordinatorModule {

    @Binds
    fun bindPlaybackPositionUpdatesSubscriber(playbackPositionPositionUpdatesCoordinator: PlaybackPositionPositionUpdatesCoordinator): PlaybackPositionUpdatesSubscriber
}
