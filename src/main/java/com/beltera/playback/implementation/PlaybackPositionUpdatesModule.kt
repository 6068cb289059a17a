/*
 * Provides one app-wide coordinator from Hilt's singleton component. The binding's type is the
 * concrete coordinator class, so callers inject that class rather than its publisher or subscriber
 * interface.
 */
package com.beltera.playback.implementation

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

class PlaybackPositionUpdatesModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class PlaybackPositionUpdatesCoordinatorInstanceModule {

        @Provides
        @Singleton
        fun providePlaybackPositionUpdatesCoordinatorInstance() = PlaybackPositionPositionUpdatesCoordinator()

    }

}
