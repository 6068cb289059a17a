/*
 * Success callback for login while handling a back-to-app deep link: it runs the supplied next
 * action, then reports a successful autologin tagged with the deep link's tracking id.
 */
package com.beltera.splash.presenter

import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.mobile.analytics.AutologinResult
import com.beltera.usersession.api.model.LoginData

internal class SplashScreenPresenterHandleBackToAppDeepLinkClosure1x1(
    private val doNextAction: () -> Unit,
    private val presenter: SplashScreenPresenter,
    private val data: BackToAppDeepLinkData
) : (LoginData) -> Unit {

    override fun invoke(loginData: LoginData) {
        doNextAction()
        presenter.autologinAnalytics(AutologinResult.RESULT_SUCCESSFUL_AUTOLOGIN, data.trackingId)
    }
}
