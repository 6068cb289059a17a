/*
 * No-argument singleton callback with an empty body; calling it has no effect.
 */
package com.beltera.player.ui

object DaznMainPlayerViewSetTrackSelectorButtonActionClosure : () -> Unit {
    override fun invoke() {
    }
}
