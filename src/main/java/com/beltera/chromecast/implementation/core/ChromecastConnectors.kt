/*
 * Registers the injected cast state relay with a given CastContext. ChromecastProxy calls connect
 * at most once per proxy, guarded by its isConnected flag.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.chromecast.api.ChromecastRelay
import com.google.android.gms.cast.framework.CastContext
import javax.inject.Inject

/**
 * Connects the cast state relay to the cast context.
 */
class ChromecastConnectors @Inject constructor(private val castStateListener: ChromecastRelay) {

    fun connect(castContext: CastContext) {
        castContext.addCastStateListener(castStateListener)
    }
}
