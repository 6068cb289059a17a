/*
 * Extends the general analytics sender with a purchase event built from an Offer.
 */
package com.beltera.airship.api.service

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.payments.api.model.Offer

interface AirshipAnalyticsSenderApi : AnalyticsSenderApi {

    fun sendPurchaseEvent(offer: Offer)
}
