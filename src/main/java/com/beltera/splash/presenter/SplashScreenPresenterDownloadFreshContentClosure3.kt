/*
 * Success consumer for the faster-startup check that prints the check result and leaves the stream
 * unchanged.
 */
package com.beltera.splash.presenter

import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi

import io.reactivex.rxjava3.functions.Consumer

internal object SplashScreenPresenterDownloadFreshContentClosure3 : Consumer<FasterStartupConditionCheckerApi.FasterStartupCheck> {
    override fun accept(fasterStartupCheck: FasterStartupConditionCheckerApi.FasterStartupCheck) {
        println("---------------------- considerFasterStartup complete: $fasterStartupCheck")
    }
}
