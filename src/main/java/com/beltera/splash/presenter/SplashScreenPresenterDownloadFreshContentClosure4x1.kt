/*
 * Fallback for a failed faster startup that prints the error, invalidates the cache and returns
 * the presenter's replacement Single for the download-content pair.
 */
package com.beltera.splash.presenter

import com.beltera.usersession.api.model.DownloadContentResult

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterDownloadFreshContentClosure4x1(private val presenter: SplashScreenPresenter) :
    Function<Throwable, SingleSource<out Pair<DownloadContentResult, Boolean>>> {
    override fun apply(error: Throwable): SingleSource<out Pair<DownloadContentResult, Boolean>> {
        println("---------------------- fasterStartup error: $error")
        // The cache is invalidated, with the reason taken from the condition checker, before
        // handleFasterStartupError builds the replacement.
        presenter.invalidateCache(presenter.fasterStartupConditionChecker.cacheInvalidationReason())
        return presenter.handleFasterStartupError(error)
    }
}
