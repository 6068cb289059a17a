/*
 * Provides ErrorActivityPresenterFactory as the presenter factory inside each activity component.
 * The binding is unscoped, so it adds no per-activity sharing of its own.
 */
package com.beltera.errors.view

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ErrorActivityPresenterFactoryModule {

    @Binds
    fun bindErrorActivityPresenterFactory(
        errorActivityPresenterFactory: ErrorActivityPresenterFactory
    ): ErrorActivityContract.Presenter.Factory
}
