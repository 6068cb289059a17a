/*
 * Zero-argument callback with an empty body; invoking it has no effect.
 */
package com.beltera.player.presenter

object PlaybackPresenterStartPeriodicMulticastStatusUpdateClosure4 : () -> Unit {
    override fun invoke() {
        // No action
    }
}
