package com.beltera.playback.implementation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

class PlaybackPositionUpdatesModule {

    /**
     * Singleton scope gives the publisher and subscriber sides one shared coordinator instance.
     */
    @Module
    class PlaybackPositionUpdatesCoordinatorInstanceModule {

        @Provides
        @Singleton
        fun providePlaybackPositionUpdatesCoordinatorInstance() = PlaybackPositionPositionUpdatesCoordinator()

    }

}
