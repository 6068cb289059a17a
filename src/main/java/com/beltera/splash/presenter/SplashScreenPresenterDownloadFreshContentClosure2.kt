/*
 * Error callback that accepts a DAZNError and discards it, so nothing is reported.
 */
package com.beltera.splash.presenter

import com.beltera.error.api.model.DAZNError

internal object SplashScreenPresenterDownloadFreshContentClosure2 : (DAZNError) -> Unit {
    override fun invoke(error: DAZNError) {
        // error is ignored
    }
}
