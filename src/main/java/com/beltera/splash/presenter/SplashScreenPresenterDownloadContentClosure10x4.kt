/*
 * Consumer for the download-content result that starts a FullStory session and then logs the
 * app-started event with false, in that order. Markers are printed around both calls, and the pair
 * is unused.
 */
package com.beltera.splash.presenter

import com.beltera.usersession.api.model.DownloadContentResult

import io.reactivex.rxjava3.functions.Consumer

internal class SplashScreenPresenterDownloadContentClosure10x4(private val presenter: SplashScreenPresenter) :
    Consumer<Pair<DownloadContentResult, Boolean>> {
    override fun accept(p: Pair<DownloadContentResult, Boolean>) {
        println("---------------------- startFullStorySession start")
        presenter.fullStoryAnalyticsSenderApi.startFullStorySession()
        presenter.logAppStartedEventUseCaseApi.invoke(false)
        println("---------------------- startFullStorySession complete")
    }
}
