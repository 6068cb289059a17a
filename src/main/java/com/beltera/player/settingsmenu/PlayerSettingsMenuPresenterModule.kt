/*
 * Fragment-scoped Hilt binding that supplies PlayerSettingsMenuPresenter for
 * PlayerSettingsMenuContract.Presenter, so one presenter instance is shared within each fragment's
 * component.
 */
package com.beltera.player.settingsmenu

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PlayerSettingsMenuPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPlayerSettingsMenuPresenter(playerSettingsMenuPresenter: PlayerSettingsMenuPresenter): PlayerSettingsMenuContract.Presenter
}
