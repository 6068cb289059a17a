package com.beltera.player.playbackevents

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackEventsModule {

    @Binds
    fun bindPlaybackEventsSubscriber(playbackEvents: PlaybackEvents): PlaybackEventsSubscriber
}
