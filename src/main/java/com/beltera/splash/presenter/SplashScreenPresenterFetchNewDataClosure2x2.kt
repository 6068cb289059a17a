/*
 * An RxJava Function that ignores its Unit input and starts a content download on the presenter,
 * emitting a pair of the download result and a Boolean.
 */
package com.beltera.splash.presenter

import com.beltera.usersession.api.model.DownloadContentResult
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal class SplashScreenPresenterFetchNewDataClosure2x2(
    private val presenter: SplashScreenPresenter
) : Function<Unit, SingleSource<out Pair<DownloadContentResult, Boolean>>> {
    override fun apply(unit: Unit): SingleSource<out Pair<DownloadContentResult, Boolean>> {
        println("---------------------- downloadContent started")
        // Gets a loading use case from the provider with false and passes it to downloadContent,
        // whose Single becomes this stage's output.
        return presenter.downloadContent(
            presenter.loadingUseCaseProvider.getLoadingUseCase(false)
        )
    }

}
