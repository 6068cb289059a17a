/*
 * Supplies ActionableErrorFragmentPresenter as ActionableErrorContract.Presenter inside a
 * fragment; with no scope annotation, every injection creates a fresh presenter.
 */
package com.beltera.messages.ui.error

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface ActionableErrorFragmentPresenterModule {

    @Binds
    fun bindActionableErrorFragmentPresenter(actionableErrorFragmentPresenter: ActionableErrorFragmentPresenter): ActionableErrorContract.Presenter
}
