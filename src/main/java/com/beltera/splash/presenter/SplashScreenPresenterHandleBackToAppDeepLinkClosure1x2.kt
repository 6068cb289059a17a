/*
 * Failure callback for login while handling a back-to-app deep link: it runs the supplied next
 * action, then reports an unsuccessful autologin.
 */
package com.beltera.splash.presenter

import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.error.api.model.DAZNError
import com.beltera.mobile.analytics.AutologinResult

internal class SplashScreenPresenterHandleBackToAppDeepLinkClosure1x2(
    private val doNextAction: () -> Unit,
    private val presenter: SplashScreenPresenter,
    private val data: BackToAppDeepLinkData
) : (DAZNError) -> Unit {

    override fun invoke(daznError: DAZNError) {
        doNextAction()
        // The report carries the tracking id, then the error's raw response code, code message,
        // raw service code and message text, in that order.
        presenter.autologinAnalytics(
            AutologinResult.RESULT_UNSUCCESSFUL_AUTOLOGIN,
                data.trackingId, daznError.errorMessage.errorCode.rawResponseCode(),
                daznError.errorMessage.codeMessage,
                daznError.errorMessage.errorCode.rawServiceCode(),
                daznError.errorMessage.message
        )
    }
}
