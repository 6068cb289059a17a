/*
 * Lets activity-level code inject HomeErrorContract.Presenter and receive HomeErrorsPresenter,
 * with no scope added by this binding.
 */
package com.beltera.home.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface HomeErrorsPresenterModule {

    @Binds
    fun bindHomeErrorsPresenter(homeErrorsPresenter: HomeErrorsPresenter): HomeErrorContract.Presenter
}
