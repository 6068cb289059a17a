/*
 * Binds the home message presenter contract to HomeMessagePresenter for each activity, and since
 * the binding is unscoped, reuse within an activity depends on the presenter class.
 */
package com.beltera.home.message

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface HomeMessagePresenterModule {

    @Binds
    fun bindHomeMessagePresenter(homeMessagePresenter: HomeMessagePresenter): HomeMessageContract.Presenter
}
