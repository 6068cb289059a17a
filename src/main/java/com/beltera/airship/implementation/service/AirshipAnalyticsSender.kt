/*
 * Routes analytics calls to Airship. Only screen changes and purchases reach Airship; event
 * logging, user id and user property calls are accepted and ignored.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.service.AirshipAnalyticsSenderApi
import com.beltera.airship.api.service.AirshipEventsFactoryApi
import com.beltera.analytics.api.UserProperty
import com.beltera.extensions.doNothing
import com.beltera.payments.api.model.Offer
import com.urbanairship.analytics.CustomEvent
import javax.inject.Inject

class AirshipAnalyticsSender @Inject constructor(private val airshipApi: AirshipApi,
                                                 private val eventsFactory: AirshipEventsFactoryApi) : AirshipAnalyticsSenderApi {
    override fun logEvent(event: String, params: Map<String, Any?>) = doNothing()
    /**
     * Only the screen name is forwarded; the event name and params are dropped.
     */
    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) = airshipApi.setScreenName(screenName)
    override fun setUserId(userId: String?) = doNothing()
    override fun setUserProperty(property: UserProperty, value: String) = doNothing()
    override fun setUserProperty(property: UserProperty, value: Boolean) = doNothing()
    override fun setUserProperty(property: UserProperty, value: Int) = doNothing()
    override fun clearUserProperty(property: UserProperty) = doNothing()

    /**
     * The purchase event is built by the events factory and sent through the private send
     * extension below, which hands it to airshipApi.sendEvent.
     */
    override fun sendPurchaseEvent(offer: Offer) {
        eventsFactory.getPurchaseEvent(offer).send()
    }

    private fun CustomEvent.send() {
        airshipApi.sendEvent(this)
    }
}
