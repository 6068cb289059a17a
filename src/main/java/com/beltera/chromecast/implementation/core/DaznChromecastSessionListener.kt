/*
 * Called by DaznSessionManagerListener for started, resumed and ended sessions. On start it
 * registers the message callback, updates ChromecastApi, publishes CONNECTED and sends analytics;
 * on end it clears the flag, publishes DISCONNECTED and sends analytics.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.analytics.api.SilentLogger
import com.beltera.chromecast.api.ChromecastApi
import com.beltera.chromecast.api.ChromecastSender
import com.beltera.chromecast.api.message.ChromecastStatus
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher
import com.beltera.chromecast.implementation.services.ChromecastAnalyticsSenderApi
import com.google.android.gms.cast.framework.CastSession
import java.io.IOException
import javax.inject.Inject

/**
 * On a session: listens to the receiver's messages on the app's channel and publishes the connection.
 */
class DaznChromecastSessionListener @Inject constructor(
    private val chromecastApi: ChromecastApi,
    private val channel: DaznChromecastMessageReceivedCallback,
    private val chromecastAnalyticsSenderApi: ChromecastAnalyticsSenderApi,
    private val silentLogger: SilentLogger,
    chromecastSender: ChromecastSender,
    private val chromecastStatusDispatcher: ChromecastStatusDispatcher
) {

    fun onSessionStarted(castSession: CastSession) {
        try {
            // Listens on the same namespace the transmitter sends on, so messages on that channel
            // reach the receiver. An IOException is only logged, and the session still counts as
            // connected.
            castSession.setMessageReceivedCallbacks(DaznChromecastTransmitter.NAMESPACE, channel)
        } catch (exception: IOException) {
            silentLogger.logError(exception)
        }
        // A session with no device gives an empty name rather than null.
        chromecastApi.chromecastName = castSession.castDevice?.friendlyName.orEmpty()
        chromecastApi.isConnected = true
        // State is set before the status is published, so a subscriber that reads isConnected when
        // CONNECTED arrives sees true.
        chromecastStatusDispatcher.publish(ChromecastStatus.CONNECTED)
        chromecastAnalyticsSenderApi.onSessionStarted()
    }

    fun onSessionEnded() {
        // chromecastName is left as it was; only the flag, the status and the analytics change
        // when a session ends.
        chromecastApi.isConnected = false
        chromecastStatusDispatcher.publish(ChromecastStatus.DISCONNECTED)
        chromecastAnalyticsSenderApi.onSessionEnded()
    }
}
