/*
 * Presenter for the screen shown while a Google Billing payment is being registered. On attach it
 * reports the screen to analytics, shows a translated loading message and starts
 * CheckPaymentStatusUseCase, passing itself as both subscriber key and listener. A success opens
 * home through OpenHomeUseCase. A failure needs nothing here, because the use case opens the error
 * screen itself. On detach the scheduler subscriptions keyed by this presenter are disposed.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.SignUpType
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.implementation.nflfreemium.SignUpStateApi
import com.beltera.signup.implementation.payments.presentation.paymentregistration.view.PaymentRegistrationContract.Presenter
import com.beltera.signup.implementation.payments.presentation.paymentregistration.view.PaymentRegistrationContract.View
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class GoogleBillingPaymentRegistrationPresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val navigator: FinishPaymentsNavigator,
    private val checkPaymentStatusUseCase: CheckPaymentStatusUseCase,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val openHomeUseCase: OpenHomeUseCase,
    private val signUpStateApi: SignUpStateApi
) : Presenter(), CheckPaymentStatusUseCase.GoogleBillingRegistrationSubscriptionListener {

    override fun attachView(view: View) {
        super.attachView(view)
        // The subscription type is NFL when the sign-up state is in the NFL flow and DAZN
        // otherwise; the freemium flag is true only for the NFL_FREEMIUM sign-up type.
        mobileAnalyticsSender.onScreenNameSet(ScreenName.GOOGLE_PAYMENT_VIEW, getSubType(signUpStateApi.isNFLFlow), isFreemiumSignUp())
        view.setProgressMessage(translatedStringsResourceApi.getString(TranslatedStringsKeys.google_play_loading_experience))
        // No one-time flag is passed, so this screen always starts recurring subscription
        // registration.
        checkPaymentStatusUseCase.execute(this, this, signUpStateApi.isNFLFlow)
    }

    override fun detachView() {
        // Disposing before super.detachView stops billing statuses from reaching this presenter
        // once its view is gone.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun onGoogleBillingRegistrationSubscriptionSuccess() {
        openHomeUseCase.execute()
    }

    override fun onGoogleBillingRegistrationSubscriptionFailure() { doNothing() }

    private fun isFreemiumSignUp() = signUpStateApi.signUpType == SignUpType.NFL_FREEMIUM

    private fun getSubType(isNflFlow: Boolean) = if (isNflFlow) SubscriptionType.NFL else SubscriptionType.DAZN
}
