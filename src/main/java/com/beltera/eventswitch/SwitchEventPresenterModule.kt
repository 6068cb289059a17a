/*
 * Provides SwitchEventContract.Presenter per fragment. @FragmentScoped yields one
 * SwitchEventPresenter per fragment instance, and a fresh one for each new fragment.
 */
package com.beltera.eventswitch

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface SwitchEventPresenterModule {

    @Binds
    @FragmentScoped
    fun bindSwitchEventPresenter(switchEventPresenter: SwitchEventPresenter): SwitchEventContract.Presenter
}
