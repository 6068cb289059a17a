/*
 * Hilt module that binds PlaybackBackendApi to PlaybackServiceFeed in the singleton component.
 */
package com.beltera.playback.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackServiceFeedModule {

    @Binds
    @Singleton
    fun bindPlaybackBackendApi(playbackServiceFeed: PlaybackServiceFeed): PlaybackBackendApi
}
