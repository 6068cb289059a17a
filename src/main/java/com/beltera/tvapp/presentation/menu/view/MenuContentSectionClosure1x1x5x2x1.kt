/*
 * Opens the side menu panel, then sends FOCUS_GAINED to the side menu state, in that order, on
 * each call.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

class MenuContentSectionClosure1x1x5x2x1(
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val sideMenuState: MutableState<SideMenuState>,
) : () -> Unit {
    override fun invoke() {
        toggleMenuPanelVisibility(true)
        sideMenuState.reactTo(SideMenuState.Event.FOCUS_GAINED)
    }
}
