/*
 * An error Consumer that, for any Throwable, stores in local preferences that the gift code was
 * not redeemed.
 */
package com.beltera.splash.presenter

import io.reactivex.rxjava3.functions.Consumer

internal class SplashScreenPresenterStartAwaitingPacTokenClosure1x3(
    private val presenter: SplashScreenPresenter
) : Consumer<Throwable> {
    override fun accept(it: Throwable) = presenter.localPreferencesApi.setIsGiftCodeRedeemed(false)
}
