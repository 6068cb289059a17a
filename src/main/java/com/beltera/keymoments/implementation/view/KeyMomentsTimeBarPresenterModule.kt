/*
 * Binds the time bar's presenter contract to KeyMomentsTimeBarPresenter once per fragment, so
 * every injection within the same fragment shares one presenter and its state.
 */
package com.beltera.keymoments.implementation.view

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface KeyMomentsTimeBarPresenterModule {

    @Binds
    @FragmentScoped
    fun bindKeyMomentsTimeBarPresenter(keyMomentsTimeBarPresenter: KeyMomentsTimeBarPresenter): KeyMomentsTimeBarContract.Presenter
}
