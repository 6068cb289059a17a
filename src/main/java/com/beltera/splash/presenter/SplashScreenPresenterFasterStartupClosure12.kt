/*
 * Turns StartupData into the download-content pair by running the Google-subscription check for
 * the loginData captured in the faster-startup result.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi
import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.DownloadContentResult

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterFasterStartupClosure12(
    private val loadingUseCase: LoadingUseCase,
    private val fasterStartupCheckResult: FasterStartupConditionCheckerApi.FasterStartupCheck.Result,
    private val presenter: SplashScreenPresenter
) : Function<StartupData, SingleSource<out Pair<DownloadContentResult, Boolean>>> {

    override fun apply(startupData: StartupData): SingleSource<out Pair<DownloadContentResult, Boolean>> {
        // The incoming startupData is unused, so the output depends only on the captured
        // loginData. Subscription and delivery both use the presenter's subscribeOnScheduler, so
        // the result arrives on that scheduler.
        return loadingUseCase.ifUserHasGoogleSubs(fasterStartupCheckResult.loginData)
            .observeOn(presenter.scheduler.subscribeOnScheduler())
            .subscribeOn(presenter.scheduler.subscribeOnScheduler())
    }
}
