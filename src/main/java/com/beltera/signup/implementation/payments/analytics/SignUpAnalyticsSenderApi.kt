/*
 * Declares the analytics hooks for the sign-up screen, in groups for flow outcomes, field focus,
 * checkbox changes, password visibility toggles and link or button clicks.
 */
package com.beltera.signup.implementation.payments.analytics

import com.beltera.error.api.model.ErrorMessage

interface SignUpAnalyticsSenderApi {
    /**
     * Only these first two hooks take isNflFlow; every other event carries no flow flag.
     */
    fun onContinueButtonClicked(isNflFlow: Boolean)
    fun onSuccessfulSignUp(isNflFlow: Boolean)
    fun onSignUpBackendError(errorMessage: ErrorMessage)

    fun onFirstNameFocusGained()
    fun onLastNameFocusGained()
    fun onEmailFocusGained()
    fun onReEnterEmailFocusGained()
    fun onPasswordFocusGained()
    fun onReEnterPasswordFocusGained()

    fun onMarketingCheckboxStateChanged(selected: Boolean)
    fun onBettingCheckboxStateChanged(selected: Boolean)

    /**
     * passwordVisible is the visibility state that is reported as it is.
     */
    fun onPasswordToggleButtonClicked(passwordVisible: Boolean)
    fun onReenterPasswordToggleButtonClicked(passwordVisible: Boolean)

    fun onChangeRatePlanLinkClicked()
    fun onSignInCreateFreeToViewAccountSignInButtonClick()
    fun onSignUpCreateFreeToViewAccountWatchButtonClick()
}
