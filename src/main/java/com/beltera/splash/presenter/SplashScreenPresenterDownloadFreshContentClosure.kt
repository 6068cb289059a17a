/*
 * Success callback that accepts Unit and does nothing with it.
 */
package com.beltera.splash.presenter

internal object SplashScreenPresenterDownloadFreshContentClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // result is ignored
    }
}
