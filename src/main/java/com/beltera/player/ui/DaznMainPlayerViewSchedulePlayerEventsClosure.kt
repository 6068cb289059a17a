/*
 * Relays every received PlayerEvent to onPlayerEvent on the held view, which it keeps referenced.
 */
package com.beltera.player.ui

import com.beltera.player.configurator.PlayerEvent

class DaznMainPlayerViewSchedulePlayerEventsClosure(private val view: DaznMainPlayerView) : (PlayerEvent) -> Unit {

    override fun invoke(event: PlayerEvent) {
        view.onPlayerEvent(event)
    }
}
