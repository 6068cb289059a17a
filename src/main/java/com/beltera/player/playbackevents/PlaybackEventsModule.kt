package com.beltera.player.playbackevents

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackEventsModule {

    @Binds
    @Singleton
    fun bindPlaybackEventsSubscriber(playbackEvents: PlaybackEvents): PlaybackEventsSubscriber
}
