/*
 * As a CastStateListener, an implementation can be added to a CastContext, as ChromecastConnectors
 * does, and re-emit each state as an Int.
 */
package com.beltera.chromecast.api

import com.google.android.gms.cast.framework.CastStateListener
import io.reactivex.rxjava3.core.Observable

/**
 * Takes the cast state changes of the cast framework and relays them to its observers.
 */
interface ChromecastRelay : CastStateListener {
    fun observeCastState(): Observable<Int>
}
