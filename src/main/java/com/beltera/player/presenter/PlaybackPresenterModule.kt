/*
 * Hilt module, installed per fragment component, that hands out PlaybackPresenter wherever
 * PlaybackContract.Presenter is injected, with one instance shared for the fragment's lifetime.
 */
package com.beltera.player.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PlaybackPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPlaybackPresenter(playbackPresenter: PlaybackPresenter): PlaybackContract.Presenter
}
