/*
 * Contract for publishing connection and session statuses and exposing the relay that carries
 * them.
 */
package com.beltera.chromecast.implementation.message.dispatcher

import com.beltera.chromecast.api.message.ChromecastStatus
import com.jakewharton.rxrelay3.Relay

interface ChromecastStatusDispatcher {
    fun publish(status: ChromecastStatus)

    fun getRelay(): Relay<ChromecastStatus>
}
