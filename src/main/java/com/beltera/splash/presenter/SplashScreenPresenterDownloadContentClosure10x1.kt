/*
 * Consumer for the download-content result that ignores the pair, asks the presenter to initialize
 * Contentful and then prints a completion marker.
 */
package com.beltera.splash.presenter

import com.beltera.usersession.api.model.DownloadContentResult

import io.reactivex.rxjava3.functions.Consumer

internal class SplashScreenPresenterDownloadContentClosure10x1(
    private val presenter: SplashScreenPresenter
) : Consumer<Pair<DownloadContentResult, Boolean>> {

    override fun accept(downloadData: Pair<DownloadContentResult, Boolean>) {
        presenter.initializeContentful()
        println("---------------------- initializeContentful complete")
    }
}
