/*
 * Feeds consent answers to the observer and watches the marketing consent it drives through the
 * processor's stream, using RxJava's test observers.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.privacyconsent.api.model.ConsentResult
import org.junit.Test

/** AppsFlyer tracks only with marketing consent. */
class AppsFlyerConsentChangeObserverTest {

    private val consent = MarketingConsentProcessor()
    private val observer = AppsFlyerConsentChangeObserver(consent)

    @Test
    fun `only the marketing group's answer changes the marketing consent`() {
        val changes = consent.observeMarketingConsentStatus().test()

        observer.onConsentChanged("C0002", ConsentResult.ACCEPTED)
        observer.onConsentChanged("C0004", ConsentResult.ACCEPTED)
        observer.onConsentChanged("C0004", ConsentResult.REJECTED)
        observer.onConsentChanged(null, ConsentResult.ACCEPTED)

        // Of the four calls only the two for C0004 emit; the other group and the null group change
        // nothing.
        changes.assertValues(true, false)
    }

    @Test
    fun `accept all and reject all apply to marketing, and a late listener gets the latest answer`() {
        consent.observeMarketingConsentStatus().test().assertNoValues()

        observer.onConsentAcceptAll()
        observer.onConsentRejectAll()

        // A subscriber arriving after both calls gets only the latest answer, false, while before
        // any answer there was none.
        consent.observeMarketingConsentStatus().test().assertValues(false)
    }
}
