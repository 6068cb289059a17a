/*
 * Provides PlaybackEventsPublisher as PlaybackEvents, one per fragment: everything in that
 * fragment shares the instance, and a new fragment gets a new one.
 */
package com.beltera.player.playbackevents

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PlaybackEventsModule {

    @Binds
    @FragmentScoped
    fun bindPlaybackEventsPublisher(playbackEvents: PlaybackEvents): PlaybackEventsPublisher
}
