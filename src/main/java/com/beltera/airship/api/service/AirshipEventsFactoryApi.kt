/*
 * Builds the Airship custom event that records the purchase of an Offer.
 */
package com.beltera.airship.api.service

import com.beltera.payments.api.model.Offer
import com.urbanairship.analytics.CustomEvent

interface AirshipEventsFactoryApi {

    fun getPurchaseEvent(offer: Offer): CustomEvent
}
