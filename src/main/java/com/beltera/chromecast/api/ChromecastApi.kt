/*
 * Exposes mutable cast state that the session listener writes (isConnected, chromecastName). A
 * PublishRelay emits only to current subscribers and never terminates.
 */
package com.beltera.chromecast.api

import com.beltera.tile.api.model.MiniPlayerDetails
import com.jakewharton.rxrelay3.PublishRelay

/**
 * State of the Chromecast session shared between the cast receiver callbacks and the mini player.
 */
interface ChromecastApi {
    var miniPlayerDetails: MiniPlayerDetails?
    val chromecastConnectEvents: PublishRelay<Boolean>
    var isConnected: Boolean
    var chromecastName: String
}
