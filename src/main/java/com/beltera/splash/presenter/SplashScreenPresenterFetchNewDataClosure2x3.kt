/*
 * A Consumer that, given Unit, stops the presenter's performance trace for downloading content on
 * the splash screen.
 */
package com.beltera.splash.presenter

import com.beltera.analytics.api.events.TraceEvent
import io.reactivex.rxjava3.functions.Consumer

internal class SplashScreenPresenterFetchNewDataClosure2x3(
    private val presenter: SplashScreenPresenter
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        presenter.performanceMonitorApi.stopTrace(TraceEvent.DOWNLOAD_CONTENT_ON_SPLASH_SCREEN)
    }

}
