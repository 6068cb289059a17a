/*
 * A stateless singleton key-event callback that reports each KeyEvent as handled by returning
 * true.
 */
package com.beltera.tvapp.presentation.remotelysignout.view

import androidx.compose.ui.input.key.KeyEvent

object RemotelySignOutScreenRemotelySignOutScreenClosure : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Consumes every key event
        return true
    }
}
