/*
 * Fragment-scoped Hilt bindings that expose existing objects under a second interface by casting:
 * the playback events publisher as its subscriber, the pause-ads publisher as its subscriber, and
 * the player controls view as the external controls adapter. Each binding is @FragmentScoped, so
 * within one fragment component every consumer gets the same cast object.
 */
package com.beltera.player


import com.beltera.player.ads.pause.events.PauseAdsEventPublisher
import com.beltera.player.ads.pause.events.PauseAdsEventSubscriber
import com.beltera.player.controls.ExternalPlayerControlsAdapterApi
import com.beltera.player.controls.PlayerControlsContract
import com.beltera.player.playbackevents.PlaybackEventsPublisher
import com.beltera.player.playbackevents.PlaybackEventsSubscriber

import dagger.hilt.android.scopes.FragmentScoped
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

class PlayerModule {

    @Module
    @InstallIn(FragmentComponent::class)
    class PlayerEventsPublisherModule {

        @Provides
        @FragmentScoped
        fun providePlaybackEventsSubscriber(playbackEventsPublisher: PlaybackEventsPublisher): PlaybackEventsSubscriber = playbackEventsPublisher as PlaybackEventsSubscriber

        @Provides
        @FragmentScoped
        fun providePauseAdsEventsSubscriber(pauseAdsEventsPublisher: PauseAdsEventPublisher): PauseAdsEventSubscriber = pauseAdsEventsPublisher as PauseAdsEventSubscriber

        /**
         * Requires the bound PlayerControlsContract.View to also implement
         * ExternalPlayerControlsAdapterApi, otherwise injection throws ClassCastException.
         */
        @Provides
        @FragmentScoped
        fun provideExternalControlsAdapterApi(controls: PlayerControlsContract.View): ExternalPlayerControlsAdapterApi = controls as ExternalPlayerControlsAdapterApi
    }
}
