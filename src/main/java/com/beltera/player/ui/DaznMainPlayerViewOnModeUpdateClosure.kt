/*
 * Singleton callback accepting a PlayerViewMode and ignoring it entirely.
 */
package com.beltera.player.ui

import com.beltera.playback.api.PlayerViewMode

object DaznMainPlayerViewOnModeUpdateClosure : (PlayerViewMode) -> Unit {
    override fun invoke(mode: PlayerViewMode) {
    }
}
