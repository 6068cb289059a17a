/*
 * Sends one message object to the receiver of the current session.
 */
package com.beltera.chromecast.implementation.core

/**
 * Sends a message to the cast receiver of the current session.
 */
interface ChromecastTransmitter {
    fun send(message: Any)
}
