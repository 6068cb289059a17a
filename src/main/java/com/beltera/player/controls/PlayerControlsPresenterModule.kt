/*
 * Provides PlayerControlsContract.Presenter as PlayerControlsPresenter, one instance per fragment,
 * shared by everything that fragment's component injects.
 */
package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PlayerControlsPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPlayerControlsPresenter(playerControlsPresenter: PlayerControlsPresenter): PlayerControlsContract.Presenter
}
