/*
 * Finishes the payment flow by opening home with a welcome message. The message is built from the
 * selected offer, whether an add-on was bought and whether the NFL bundle is selected. When no
 * offer is selected it cannot build the message, so it opens the splash screen and closes the
 * current screen instead.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.payments.api.PaymentFlowApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi

import javax.inject.Inject

class OpenHomeWithWelcomeMessageUseCase @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val navigator: FinishPaymentsNavigator,
    private val nflGamePassBundleApi: NFLGamePassBundleApi
) : OpenHomeUseCase {

    override fun execute(addonHasBeenBought: Boolean) {
        val offer = paymentFlowApi.getSelectedOffer()?.offer
        val isNFLPackSelected = nflGamePassBundleApi.isNflBundleSelected
        offer?.let {
            val message = signUpStepsFormatterApi.getHomeWelcomeMessage(it, addonHasBeenBought, isNFLPackSelected)
            navigator.openHome(true, message)
        } ?: run {
            navigator.openSplashScreen()
            navigator.closeScreen()
        }
    }
}
