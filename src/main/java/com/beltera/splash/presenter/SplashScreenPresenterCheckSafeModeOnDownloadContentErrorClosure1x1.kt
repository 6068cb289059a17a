/*
 * Holds a presenter and a download-content error, and passes that same error to the presenter's
 * safe-mode-disabled handler when invoked.
 */
package com.beltera.splash.presenter

import com.beltera.error.api.model.DAZNError

internal class SplashScreenPresenterCheckSafeModeOnDownloadContentErrorClosure1x1(
    private val presenter: SplashScreenPresenter,
    private val originalError: DAZNError,
) : () -> Unit {

    override operator fun invoke() {
        presenter.handleDownloadContentErrorWithSafeModeDisabled(originalError)
    }
}
