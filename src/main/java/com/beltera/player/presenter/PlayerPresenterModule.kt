/*
 * Fragment-scoped Hilt bindings that serve PlayerPresenter as the player contract's presenter, one
 * instance per fragment, and PlayerPresenter.Command as its command interface.
 */
package com.beltera.player.presenter

import com.beltera.player.PlayerContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PlayerPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPlayerPresenter(playerPresenter: PlayerPresenter): PlayerContract.Presenter

    /**
     * This binding carries no scope annotation, so the fragment scope on the presenter binding
     * above does not apply to it.
     */
    @Binds
    fun bindPlayerPresenterCommand(command: PlayerPresenter.Command): PlayerContract.Presenter.Command
}
