/*
 * Puts the presenter's blocking platform requests into the download-content chain and re-emits the
 * same pair only after that Completable completes.
 */
package com.beltera.splash.presenter

import com.beltera.usersession.api.model.DownloadContentResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterDownloadContentClosure10x2(
    private val presenter: SplashScreenPresenter
) : Function<Pair<DownloadContentResult, Boolean>, SingleSource<out Pair<DownloadContentResult, Boolean>>> {

    override fun apply(
        downloadContentResult: Pair<DownloadContentResult, Boolean>
    ): SingleSource<out Pair<DownloadContentResult, Boolean>> {
        println("---------------------- blockingPlatformRequests start")
        // The first argument comes from the result's hasGoogleSubscription, and the second is
        // always false. If the Completable fails, the pair is not emitted and the error goes
        // downstream.
        return presenter.blockingPlatformRequests
            .invoke(downloadContentResult.first.hasGoogleSubscription, false)
            .andThen(Single.just(downloadContentResult))
            .doOnSuccess { println("---------------------- blockingPlatformRequests complete") }
    }
}
