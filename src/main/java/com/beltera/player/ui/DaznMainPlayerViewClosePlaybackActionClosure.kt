/*
 * Singleton callback taking a ClosePlaybackOrigin that does nothing when invoked.
 */
package com.beltera.player.ui

import com.beltera.playback.api.home.view.ClosePlaybackOrigin

object DaznMainPlayerViewClosePlaybackActionClosure : (ClosePlaybackOrigin) -> Unit {
    override fun invoke(origin: ClosePlaybackOrigin) {
    }
}
