/*
 * Turns consent-manager callbacks into a single marketing on/off signal for the marketing consent
 * publisher.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.MarketingConsentChangesPublisher
import com.beltera.privacyconsent.api.ConsentChangeObserver
import com.beltera.privacyconsent.api.model.ConsentResult
import javax.inject.Inject

class AppsFlyerConsentChangeObserver @Inject constructor(
    private val marketingConsentChangesPublisher: MarketingConsentChangesPublisher
) : ConsentChangeObserver {

    companion object {
        private const val MARKETING_CONSENT_GROUP_ID = "C0004"
    }

    override fun onConsentChanged(consentGroup: String?, result: ConsentResult) {
        // Changes to any other group, or to a null group, are ignored.
        if (consentGroup == MARKETING_CONSENT_GROUP_ID) {
            // Only ACCEPTED counts as consent, and any other result sends false.
            val isMarketingConsentEnabled = result == ConsentResult.ACCEPTED
            marketingConsentChangesPublisher.onMarketingConsentChanged(isMarketingConsentEnabled)
        }
    }

    /**
     * Accept-all and reject-all are forwarded directly, without checking the group.
     */
    override fun onConsentAcceptAll() {
        marketingConsentChangesPublisher.onMarketingConsentChanged(true)
    }

    override fun onConsentRejectAll() {
        marketingConsentChangesPublisher.onMarketingConsentChanged(false)
    }
}
