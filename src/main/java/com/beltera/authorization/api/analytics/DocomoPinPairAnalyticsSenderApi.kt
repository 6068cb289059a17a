/*
 * Analytics callbacks for the PIN pairing screen's events; only the successful sign-in carries a
 * duration, as a Float.
 */
package com.beltera.authorization.api.analytics

interface DocomoPinPairAnalyticsSenderApi {

    fun onBackButtonClicked()

    fun onDocomoPinPairScreenOpened()

    fun onSignInResultSuccessfulByDocomoPin(duration: Float)

    fun onDocomoPinExpiredErrorButtonClick()
}
