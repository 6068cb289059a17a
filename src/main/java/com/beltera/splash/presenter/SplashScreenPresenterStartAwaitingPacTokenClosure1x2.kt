/*
 * A Consumer that, on receiving a gift code verify body, stores in local preferences that the gift
 * code was redeemed.
 */
package com.beltera.splash.presenter

import com.beltera.payments.api.model.GiftCodeVerifyBody
import io.reactivex.rxjava3.functions.Consumer

internal class SplashScreenPresenterStartAwaitingPacTokenClosure1x2(
    private val presenter: SplashScreenPresenter
) : Consumer<GiftCodeVerifyBody> {
    override fun accept(it: GiftCodeVerifyBody) = presenter.localPreferencesApi.setIsGiftCodeRedeemed(true)
}
