/*
 * BillingStatus events enter through publish and reach anyone subscribed to the exposed relay.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.BillingStatus
import com.jakewharton.rxrelay3.Relay

interface BillingStatusDispatcher {
    /**
     * Publish [event] to the relay.
     */
    fun publish(event: BillingStatus)

    val relay: Relay<BillingStatus>
}
