package com.beltera.analytics.api.appsflyer

/**
 * Starts and stops the Apps Flyer subscriber.
 */
interface AppsFlyerStarterApi {

    /**
     *  Observes the consent and starts the Apps Flyer SDK with the given subscriber.
     */
    fun observeConsentAndStartSdk(subscriber: Any)

    /**
     * Detach previously subscribed Apps Flyer subscriber.
     */
    fun detachAppsFlyerSubscriber(subscriber: Any)
}
