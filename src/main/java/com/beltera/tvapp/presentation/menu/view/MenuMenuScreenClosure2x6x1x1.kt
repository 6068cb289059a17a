/*
 * Dismiss callback. It hides the given portability pop-up, then sets the shared avoid-tile-focus
 * flag back to false.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

import com.beltera.tvapp.presentation.menu.viewmodel.MenuViewModel

class MenuMenuScreenClosure2x6x1x1(
    private val portabilityPopUp: MenuViewModel.PortabilityPopUp,
    private val shouldAvoidTileFocusDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        portabilityPopUp.hide()
        shouldAvoidTileFocusDelegate.value = false
    }
}
