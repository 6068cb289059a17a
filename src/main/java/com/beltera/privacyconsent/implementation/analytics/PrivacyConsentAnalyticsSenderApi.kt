/*
 * Declares two analytics reports: a handled error and a forced re-consent.
 */
package com.beltera.privacyconsent.implementation.analytics

interface PrivacyConsentAnalyticsSenderApi {
    fun onHandledError(error: Throwable)

    fun onForceReConsent()
}
