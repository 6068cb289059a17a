package com.beltera.tvapp.presentation.player.view

import androidx.compose.ui.input.key.KeyEvent

// Leaves every key event unhandled.
object PlayerScreenDecoupledPlayerScreenClosure2 : (KeyEvent) -> Boolean {
    /**
     * Returning false lets the event continue to other handlers instead of consuming it.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean = false
}
