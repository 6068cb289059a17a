/*
 * Adapts the Cast library's MessageReceivedCallback to ChromecastReceiver;
 * DaznChromecastSessionListener registers it on each started or resumed session.
 */
package com.beltera.chromecast.implementation.core

import android.app.Application
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import javax.inject.Inject

/**
 * The app's channel on a cast session: each message of the receiver goes to the chromecast receiver.
 */
class DaznChromecastMessageReceivedCallback @Inject constructor(
    context: Application,
    private val receiver: ChromecastReceiver
) : Cast.MessageReceivedCallback {

    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
        // The device and namespace are dropped; only the raw string goes on to the receiver.
        receiver.onMessageReceived(message)
    }
}
