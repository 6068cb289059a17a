/*
 * Sends privacy consent problems and forced re-consent to analytics. A handled error goes first to
 * the silent logger and then to the mobile analytics sender as an event that carries only a
 * description. A forced re-consent is forwarded as a single sender call.
 */
package com.beltera.privacyconsent.implementation.analytics

import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class PrivacyConsentAnalyticsSenderService @Inject constructor(
    private val silentLogger: SilentLogger,
    private val newRelicApi: NewRelicApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : PrivacyConsentAnalyticsSenderApi {

    override fun onHandledError(error: Throwable) {
        silentLogger.logError(error)
        // A null error message becomes an empty string, so the event is still sent, with a blank
        // description.
        sendErrorEvent(error.message.orEmpty())
    }

    private fun sendErrorEvent(description: String) = mobileAnalyticsSender.onPrivacyConsentError(description)
    override fun onForceReConsent() = mobileAnalyticsSender.onPrivacyConsentForceReConsentInJapan()
}
