/*
 * Success callback for the startup data that prints the loaded value and leaves the stream
 * unchanged.
 */
package com.beltera.splash.presenter

import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.functions.Consumer

internal object SplashScreenPresenterDownloadContentClosure : Consumer<StartupData> {
    override fun accept(startupData: StartupData) {
        println("---------------------- loadStartupData complete: $startupData")
    }
}
