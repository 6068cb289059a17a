/*
 * Singleton no-argument callback whose invocation performs no action and returns Unit.
 */
package com.beltera.player.ui

object DaznMainPlayerViewDiagnosticsToolActionClosure : () -> Unit {
    override fun invoke() {
    }
}
