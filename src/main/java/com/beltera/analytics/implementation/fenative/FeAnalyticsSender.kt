/*
 * Bridges events from the fe_native EventManager to Firebase analytics. Once registerEventListener
 * has been called, each event that is flagged firebase and not marked deprecated is logged under
 * its own name. Its payload is merged with the session context first.
 */
package com.beltera.analytics.implementation.fenative

import com.beltera.analytics.api.fenative.FeAnalyticsApi
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import com.beltera.fe_native.EventManager
import javax.inject.Inject

class FeAnalyticsSender @Inject constructor(
    private val firebaseAnalyticsSender: FirebaseAnalyticsSenderApi,
    private val eventManager: EventManager
) : FeAnalyticsApi {

    override fun registerEventListener() {
        eventManager.addEventListener({ eventData, eventMeta, sessionContext ->
            if (eventMeta.deprecated) {
                return@addEventListener
            }

            if (eventMeta.firebase) {
                addFirebaseAnalyticsSender(
                    eventData.eventName,
                    preparePayload(eventData.payload, sessionContext)
                )
            }
        })
    }

    /**
     * Payload keys win over matching context keys, because the right side of Map plus takes
     * precedence; context {a=1,b=2} with payload {b=3} gives {a=1,b=3}. A null context returns the
     * payload unchanged.
     */
    fun preparePayload(payload: Map<String, Any>, contextLoad: Map<String, Any>?): Map<String, Any> {
        return contextLoad?.let {
            contextLoad + payload
        } ?: payload
    }

    fun addFirebaseAnalyticsSender(eventName: String, payload: Map<String, Any>) {
        firebaseAnalyticsSender.logEvent(eventName, payload)
    }
}
