/*
 * A BiFunction that joins two StartupData values and returns the first; the second is received but
 * discarded.
 */
package com.beltera.splash.presenter

import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.functions.BiFunction

internal object SplashScreenPresenterFasterStartupClosure7 : BiFunction<StartupData, StartupData, StartupData> {
    override fun apply(
        loading: StartupData,
        data: StartupData
    ): StartupData {
        return loading
    }
}
