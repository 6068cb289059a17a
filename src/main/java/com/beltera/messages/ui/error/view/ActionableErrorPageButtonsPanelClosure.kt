package com.beltera.messages.ui.error.view

/**
 * Stateless singleton, so every caller passing it as the default shares one instance and invoking
 * it changes nothing.
 */
object ActionableErrorPageButtonsPanelClosure : () -> Unit {
    // No-op default action for the buttons panel
    override fun invoke() {
    }
}
