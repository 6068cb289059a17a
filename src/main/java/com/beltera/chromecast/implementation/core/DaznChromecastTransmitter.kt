/*
 * Serialises any message object to JSON with Gson and sends it on one fixed namespace to the
 * current cast session.
 */
package com.beltera.chromecast.implementation.core

import com.google.android.gms.cast.framework.CastContext
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Sends the message as JSON on the app's channel; without a cast session it goes nowhere.
 */
class DaznChromecastTransmitter @Inject constructor() : ChromecastTransmitter {

    override fun send(message: Any) {
        // Every step is null-safe: with no shared context, no session manager or no current
        // session, the message is dropped without an error.
        CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.sendMessage(NAMESPACE, Gson().toJson(message))
    }

    companion object {
        /**
         * DaznChromecastSessionListener listens on this same namespace, so sending and receiving
         * use one channel.
         */
        const val NAMESPACE = "urn:x-cast:com.beltera.chromecast"
    }
}
