/*
 * Holds shared Chromecast connection state as mutable properties and publishes every isConnected
 * assignment through a relay.
 */
package com.beltera.chromecast.implementation.services

import com.beltera.chromecast.api.ChromecastApi
import com.beltera.tile.api.model.MiniPlayerDetails
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject

class ChromecastService @Inject constructor() :
    ChromecastApi {
    override var miniPlayerDetails: MiniPlayerDetails? = null

    override val chromecastConnectEvents: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * The relay fires before the field is stored, so a subscriber that reads isConnected during
     * delivery still sees the old value. Assigning the same value again still emits an event.
     */
    override var isConnected: Boolean = false
        set(value) {
            chromecastConnectEvents.accept(value)
            field = value
        }

    override var chromecastName: String = ""
}
