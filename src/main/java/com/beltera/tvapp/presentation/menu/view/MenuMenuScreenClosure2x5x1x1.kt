/*
 * Callback that stores the given sub menu item in the shared state, replacing any earlier value,
 * so readers of that state recompose.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem

class MenuMenuScreenClosure2x5x1x1(
    private val currentSubMenuItemBuffer: MutableState<SportSubMenuItem?>,
) : (SportSubMenuItem) -> Unit {
    override fun invoke(item: SportSubMenuItem) {
        currentSubMenuItemBuffer.value = item
    }
}
