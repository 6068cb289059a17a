/*
 * Receives notice that marketing consent was turned on or off.
 */
package com.beltera.analytics.api

interface MarketingConsentChangesPublisher {
    fun onMarketingConsentChanged(enabled: Boolean)
}
