/*
 * Contract for publishing cast messages and exposing the relay that observers subscribe to.
 */
package com.beltera.chromecast.implementation.message.dispatcher

import com.beltera.chromecast.api.message.ChromecastMessage
import com.jakewharton.rxrelay3.Relay

interface ChromecastMessageDispatcher {
    fun publish(event: ChromecastMessage)

    fun getRelay(): Relay<ChromecastMessage>
}
