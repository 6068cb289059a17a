/*
 * Binds the splash contract's presenter and parent in the activity component, where MainActivity's
 * injected presenter is resolved. Neither binding adds a scope.
 */
package com.beltera

import com.beltera.splash.presenter.SplashScreenPresenter
import com.beltera.splash.view.SplashScreenContract
import com.beltera.tvapp.presentation.splash.SplashParent
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class SplashScreenModule {

    @Binds
    abstract fun bindsSplashScreenPresenter(presenter: SplashScreenPresenter): SplashScreenContract.Presenter

    @Binds
    abstract fun bindsSplashScreenParent(parent: SplashParent): SplashScreenContract.Parent
}
