/*
 * No-argument singleton callback; invoking it does nothing and returns Unit.
 */
package com.beltera.player.ui

object DaznMainPlayerViewFullScreenActionClosure : () -> Unit {
    override fun invoke() {
    }
}
