/*
 * Forwards sign-up screen events to MobileAnalyticsSender, with exactly one call for each event.
 * The continue and success events take their subscription type from isNflFlow through
 * getSubscriptionType. Backend errors are first turned into a category, a type and a response by
 * ErrorEvent. All other events pass their flags straight through or send a fixed subscription
 * type.
 */
package com.beltera.signup.implementation.payments.analytics

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.error.api.model.ErrorMessage
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.SubscriptionType
import javax.inject.Inject

class SignUpAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : SignUpAnalyticsSenderApi {
    override fun onContinueButtonClicked(isNflFlow: Boolean) {
        mobileAnalyticsSender.onSignUpContinueButtonClicked(getSubscriptionType(isNflFlow))
    }

    override fun onSuccessfulSignUp(isNflFlow: Boolean) {
        // The second argument is always sent as null for a successful sign-up.
        mobileAnalyticsSender.onSignUpSuccessful(getSubscriptionType(isNflFlow), null)
    }

    override fun onSignUpBackendError(errorMessage: ErrorMessage) {
        // Builds the analytics fields from the error's codeMessage, and only its category, type
        // and response reach the sender.
        val event = ErrorEvent.fromCodeMessage(errorMessage.codeMessage)
        mobileAnalyticsSender.onSignUpBackendError(
            event.category,
            event.type,
            event.response
        )
    }

    /**
     * The field focus events take no isNflFlow, so they always report SubscriptionType.DAZN, even
     * during an NFL flow, with a null second argument.
     */
    override fun onFirstNameFocusGained() {
        mobileAnalyticsSender.onSignUpFirstNameFocusGained(SubscriptionType.DAZN, null)
    }

    override fun onLastNameFocusGained() {
        mobileAnalyticsSender.onSignUpLastNameFocusGained(SubscriptionType.DAZN, null)
    }

    override fun onEmailFocusGained() {
        mobileAnalyticsSender.onSignUpEmailFocusGained(SubscriptionType.DAZN, null)
    }

    override fun onReEnterEmailFocusGained() {
        mobileAnalyticsSender.onSignUpReEnterEmailFocusGained(SubscriptionType.DAZN, null)
    }

    override fun onPasswordFocusGained() {
        mobileAnalyticsSender.onSignUpPasswordFocusGained(SubscriptionType.DAZN, null)
    }

    override fun onReEnterPasswordFocusGained() {
        // This focus event passes no subscription type or extra argument, unlike the five focus
        // events above it.
        mobileAnalyticsSender.onSignUpReEnterPasswordFocusGained()
    }

    override fun onMarketingCheckboxStateChanged(selected: Boolean) {
        mobileAnalyticsSender.onSignUpMarketingCheckboxStateChanged(selected)
    }

    override fun onBettingCheckboxStateChanged(selected: Boolean) {
        mobileAnalyticsSender.onSignUpBettingCheckboxStateChanged(selected)
    }

    override fun onPasswordToggleButtonClicked(passwordVisible: Boolean) {
        mobileAnalyticsSender.onSignUpPasswordToggleButtonClicked(passwordVisible)
    }

    override fun onReenterPasswordToggleButtonClicked(passwordVisible: Boolean) {
        mobileAnalyticsSender.onSignUpReenterPasswordToggleButtonClicked(passwordVisible)
    }

    override fun onChangeRatePlanLinkClicked() {
        mobileAnalyticsSender.onSignUpChangeRatePlanLinkClicked()
    }

    override fun onSignInCreateFreeToViewAccountSignInButtonClick() {
        mobileAnalyticsSender.onSignInCreateFreeToViewAccountSignInButtonClick()
    }

    override fun onSignUpCreateFreeToViewAccountWatchButtonClick() {
        mobileAnalyticsSender.onSignUpCreateFreeToViewAccountWatchButtonClick()
    }

    /**
     * Maps the flow flag to a subscription type: true gives NFL, and false gives DAZN.
     */
    fun getSubscriptionType(isNflFlow: Boolean) = if (isNflFlow) {
        SubscriptionType.NFL
    } else {
        SubscriptionType.DAZN
    }
}
