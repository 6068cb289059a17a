/*
 * Callback that clears the shared back-handler flag by setting it to false.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

class MenuMenuScreenClosure2x5x4x1(
    private val isBackHandlerDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isBackHandlerDelegate.value = false
    }
}
