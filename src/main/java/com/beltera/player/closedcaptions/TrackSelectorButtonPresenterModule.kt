/*
 * Provides TrackSelectorButtonContract.Presenter inside each fragment's component; the binding is
 * unscoped, so every injection point gets its own TrackSelectorButtonPresenter rather than a
 * shared one.
 */
package com.beltera.player.closedcaptions

import com.beltera.playback.api.closedcaptions.TrackSelectorButtonContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TrackSelectorButtonPresenterModule {

    @Binds
    fun bindTrackSelectorButtonPresenter(trackSelectorButtonPresenter: TrackSelectorButtonPresenter): TrackSelectorButtonContract.Presenter
}
