/*
 * Analytics callbacks for a screen offering two sign-in providers, reporting when it opens, each
 * choice and going back.
 */
package com.beltera.authorization.api.analytics

interface DualSignInAnalyticsSenderApi {

    fun onDualSignInScreenOpened()

    fun onSignInWithDaznClicked()

    fun onSignInWithDocomoClicked()

    fun onBackButtonClicked()
}
