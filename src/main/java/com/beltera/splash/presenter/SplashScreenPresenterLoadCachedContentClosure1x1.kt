/*
 * A Function that discards the StartupData it receives and emits the LoginData given at
 * construction, so the stream carries that login onward.
 */
package com.beltera.splash.presenter

import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.functions.Function

internal class SplashScreenPresenterLoadCachedContentClosure1x1(
    private val loginData: LoginData
) : Function<StartupData, LoginData> {
    override fun apply(startupData: StartupData): LoginData = loginData
}
