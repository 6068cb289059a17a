/*
 * Receives the raw message strings the cast receiver sends.
 */
package com.beltera.chromecast.implementation.core

/**
 * Takes the messages the cast receiver sends.
 */
interface ChromecastReceiver {
    fun onMessageReceived(message: String)
}
