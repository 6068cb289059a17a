/*
 * Fragment-scoped Hilt binding, visible only in this Kotlin module, so that every injection of the
 * key moments menu presenter within one fragment gets the same PlayerKeyMomentsMenuPresenter.
 */
package com.beltera.player.settingsmenu

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
internal interface PlayerKeyMomentsMenuPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPlayerKeyMomentsMenuPresenter(playerKeyMomentsMenuPresenter: PlayerKeyMomentsMenuPresenter): PlayerKeyMomentsMenuContract.Presenter
}
