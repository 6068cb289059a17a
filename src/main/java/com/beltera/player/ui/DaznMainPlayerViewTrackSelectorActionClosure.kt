/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.beltera.player.ui

object DaznMainPlayerViewTrackSelectorActionClosure : () -> Unit {
    override fun invoke() {
    }
}
