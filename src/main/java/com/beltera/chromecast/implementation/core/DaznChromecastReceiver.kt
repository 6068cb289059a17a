/*
 * Entry point for incoming receiver strings: each one is parsed into a message and handed to the
 * message dispatcher in one step.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.chromecast.implementation.message.converter.ChromecastMessageParser
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastMessageDispatcher
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher
import javax.inject.Inject

/**
 * Parses each message of the cast receiver and dispatches it (the message dispatcher passes player statuses on to
 * the status dispatcher).
 */
class DaznChromecastReceiver @Inject constructor(
    private val messageDispatcher: ChromecastMessageDispatcher,
    chromecastStatusDispatcher: ChromecastStatusDispatcher,
    private val messageParser: ChromecastMessageParser
) : ChromecastReceiver {

    override fun onMessageReceived(message: String) {
        // Each string is parsed and published exactly once, and the parser's result goes to the
        // dispatcher with no filtering here.
        messageDispatcher.publish(messageParser.getMessage(message))
    }
}
