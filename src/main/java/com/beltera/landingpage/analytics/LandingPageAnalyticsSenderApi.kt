/*
 * Declares the landing page analytics callbacks: two error reports and two click reports.
 */
package com.beltera.landingpage.analytics

interface LandingPageAnalyticsSenderApi {

    fun onErrorPaymentPlansUnavailable()

    fun onErrorGoogleAccountWithActiveSubscription()

    fun onSignInClicked()

    fun onCreateAccountClicked()

}
