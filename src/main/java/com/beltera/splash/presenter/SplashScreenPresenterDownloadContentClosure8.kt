/*
 * Ignores the incoming StartupData, loads the user profile instead and asks the presenter to
 * refresh segments with each LoginData before it goes downstream.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterDownloadContentClosure8(
    private val loadingUseCase: LoadingUseCase,
    private val presenter: SplashScreenPresenter
) : Function<StartupData, SingleSource<out LoginData>> {

    override fun apply(startupData: StartupData): SingleSource<out LoginData> {
        // The refresh runs inside doOnSuccess, so an exception from it turns this Single into an
        // error.
        return loadingUseCase.loadUserProfile()
            .doOnSuccess { loginData -> presenter.refreshSegmentsIfNeeded(loginData) }
    }
}
