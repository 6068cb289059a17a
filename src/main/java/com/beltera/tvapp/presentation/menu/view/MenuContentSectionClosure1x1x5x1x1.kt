/*
 * Handles a side menu back press. If the menu was hidden when this handler was built, it shows the
 * panel and calls setIsBackHandler. It then always sends BACK_CLICKED.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.MutableState

class MenuContentSectionClosure1x1x5x1x1(
    private val isMenuVisible: Boolean,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val setIsBackHandler: () -> Unit,
    private val sideMenuState: MutableState<SideMenuState>,
) : () -> Unit {
    override fun invoke() {
        if (!isMenuVisible) {
            toggleMenuPanelVisibility(true)
            setIsBackHandler()
        }
        sideMenuState.reactTo(SideMenuState.Event.BACK_CLICKED)
    }
}
